// Stand-in for com.hyphenate.chat.EMClient (Hyphenate chat SDK), whose native code and chat server
// are absent here: a small local chat client. The signed-in user's groups, conversations and push
// configs are kept in memory and dropped on logout.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient instance = new EMClient();

    private final EMPushManager pushManager = new EMPushManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatManager chatManager = new EMChatManager();

    public static EMClient getInstance() {
        return instance;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /**
     * Ends the session on a worker thread and calls back there. There is no push device token to
     * unbind here, so unbindToken changes nothing.
     */
    public void logout(boolean unbindToken, final EMCallBack callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                pushManager.clear();
                groupManager.clear();
                chatManager.clear();
                callback.onSuccess();
            }
        }).start();
    }
}

// Stand-in for com.hyphenate.chat.EMGroup (Hyphenate chat SDK): a group the local chat client
// (EMClient) knows, with its message-blocking state.
package com.hyphenate.chat;

public class EMGroup {
    private final String groupName;
    volatile boolean msgBlocked;

    EMGroup(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isMsgBlocked() {
        return msgBlocked;
    }
}

// Stand-in for com.hyphenate.chat.EMPushManager (Hyphenate chat SDK), part of the local chat
// client (EMClient): there is no push server, so fetching makes the user's configs once and keeps
// them until logout.
package com.hyphenate.chat;

public class EMPushManager {
    private volatile EMPushConfigs configs;

    /** The configs fetched so far, or null before the first fetch. */
    public EMPushConfigs getPushConfigs() {
        return configs;
    }

    public synchronized EMPushConfigs getPushConfigsFromServer() {
        if (configs == null) {
            configs = new EMPushConfigs();
        }
        return configs;
    }

    void clear() {
        configs = null;
    }
}

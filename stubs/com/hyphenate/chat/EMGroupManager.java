// Stand-in for com.hyphenate.chat.EMGroupManager (Hyphenate chat SDK), part of the local chat
// client (EMClient): the groups it knows, in memory. A call on a group it does not know throws
// HyphenateException.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EMGroupManager {
    private final Map<String, EMGroup> groups = new ConcurrentHashMap<>();

    /** The known group, or null. */
    public EMGroup getGroup(String groupId) {
        return groupId == null ? null : groups.get(groupId);
    }

    /**
     * Not in the SDK, which syncs the user's groups from its chat server. Here the app tells the
     * client of a group its own server lists for the user (the service groups) when it opens that
     * group's chat. A group already known keeps its state.
     */
    public EMGroup loadGroup(String groupId, String groupName) {
        EMGroup fresh = new EMGroup(groupName);
        EMGroup old = groups.putIfAbsent(groupId, fresh);
        return old != null ? old : fresh;
    }

    /** Removes the group and its conversation. */
    public void destroyGroup(String groupId) throws HyphenateException {
        known(groupId);
        groups.remove(groupId);
        EMClient.getInstance().chatManager().removeConversation(groupId);
    }

    public void blockGroupMessage(String groupId) throws HyphenateException {
        known(groupId).msgBlocked = true;
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        known(groupId).msgBlocked = false;
    }

    /** Nothing here posts announcements, so a known group's announcement is empty. */
    public String fetchGroupAnnouncement(String groupId) throws HyphenateException {
        known(groupId);
        return "";
    }

    private EMGroup known(String groupId) throws HyphenateException {
        EMGroup group = getGroup(groupId);
        if (group == null) {
            throw new HyphenateException("群组不存在: " + groupId);
        }
        return group;
    }

    void clear() {
        groups.clear();
    }
}

// Stand-in for com.hyphenate.chat.EMChatManager (Hyphenate chat SDK), part of the local chat
// client (EMClient): the user's conversations, in memory. With no chat server, a sent message is
// kept in its conversation and goes nowhere else.
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    /** The conversation with id (a user or a group), made when missing if createIfNotExists. */
    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    /** A copy, keyed by conversation id, in the order they were made. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public void sendMessage(EMMessage message) {
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
        getConversation(message.getTo(), type, true).appendMessage(message);
    }

    synchronized void removeConversation(String id) {
        conversations.remove(id);
    }

    synchronized void clear() {
        conversations.clear();
    }
}

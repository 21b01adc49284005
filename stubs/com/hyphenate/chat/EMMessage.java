// Stand-in for com.hyphenate.chat.EMMessage (Hyphenate chat SDK): a text message the user sends
// through the local chat client (EMClient).
package com.hyphenate.chat;

public class EMMessage {
    public enum ChatType {Chat, GroupChat}

    private final String to;
    private final EMTextMessageBody body;
    private final long msgTime = System.currentTimeMillis();
    private ChatType chatType = ChatType.Chat;

    private EMMessage(String to, EMTextMessageBody body) {
        this.to = to;
        this.body = body;
    }

    /** A text message to a user or, with setChatType(GroupChat), to a group. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(to, new EMTextMessageBody(content));
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public String getTo() {
        return to;
    }

    public EMTextMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }
}

// Stand-in for com.hyphenate.easeui.EaseConstant (EaseUI): the chat screen's extras, as the app's
// Constant (which extends this class) and its chat classes use them.
package com.hyphenate.easeui;

public class EaseConstant {
    /** The id of the user or group to chat with. */
    public static final String EXTRA_USER_ID = "userId";
    /** CHATTYPE_SINGLE or CHATTYPE_GROUP. */
    public static final String EXTRA_CHAT_TYPE = "chatType";

    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
}

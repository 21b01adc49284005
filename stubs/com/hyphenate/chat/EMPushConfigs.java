// Stand-in for com.hyphenate.chat.EMPushConfigs (Hyphenate chat SDK): the user's push settings,
// held by EMPushManager. The app only keeps a reference, so it carries no fields.
package com.hyphenate.chat;

public class EMPushConfigs {
}

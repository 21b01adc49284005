/*
 * Supplies the app's shared string constants. It inherits everything from EaseConstant and adds
 * account-state tags, broadcast-style action names, list item identifiers and keys for stored user
 * values, so callers reach all of them through one class.
 */
package cn.com.calrezo.babytalk.doctor;

import com.hyphenate.easeui.EaseConstant;

public class Constant extends EaseConstant{
    
    /**
     * The three account-state values are exact string tags, so any code comparing against them
     * must use these constants rather than retyped text; for example, the conflict state is
     * "conflict", not "account_conflict".
     */
    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_CONFLICT = "conflict";
    public static final String ACCOUNT_FORBIDDEN = "user_forbidden";
    
    /**
     * Action name strings: a sender and a receiver only match when both use the same constant.
     */
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";


    //新的朋友
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    //群聊
    public static final String GROUP_USERNAME = "item_groups";
    //聊天室
    public static final String CHAT_ROOM = "item_chatroom";
    //机器人
    public static final String CHAT_ROBOT = "item_robots";


    /**
     * Unlike the constants above, these keys are not final, so an assignment anywhere changes the
     * key that every later reader uses.
     */
    public static String USER_ID = "USER_ID";
    public static String USER_PHONE = "USER_PHONE";  //用户手机号
    public static String USER_PASS = "USER_PASS";  //用户密码
    public static String CITYEN = "CITYEN";  //用户城市英文
    public static String CITY = "CITY";  //用户城市
    public static String IS_LOGIN = "IS_LOGIN1";
    public static String IS_CACHALE = "IS_CACHALE01";  //是否有缓存数据
    public static String IS_HUANXIN_LOGIN = "IS_HUANXIN_LOGIN";  //环信是否登陆
    public static String LATEST_MAIL_MSG_TIME = "LATEST_MAIL_MSG_TIME";  //最新的信件消息返回时间
    public static String SETTING_JPUSH = "SETTING_JPUSH";
}

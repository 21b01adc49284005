/*
 * A serializable bean for one friend-circle notice: who acted, on which topic, when, and whether
 * it was a praise. Plain getters and setters, no logic.
 */
package cn.com.calrezo.babytalk.doctor.bean.pyq;

import java.io.Serializable;

/**
 * A friend-circle notice: someone praised (zan) or commented on the doctor's topic.
 */
public class WeMessage implements Serializable {
    private String friendId;
    private String friendName;
    private String content;
    /**
     * A primitive boolean that defaults to false, so a notice built without the flag reads as not
     * a praise.
     */
    private boolean zan;
    /**
     * A primitive int that reads 0 when never set.
     */
    private int topicId;
    /**
     * Kept as a String and never parsed.
     */
    private String time;

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isZan() {
        return zan;
    }

    public void setZan(boolean zan) {
        this.zan = zan;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

/*
 * Records one praise on a topic: its own numeric id, the topic id, the user's id and name, and two
 * creation-time strings, all read and written through plain accessors.
 */
package cn.com.calrezo.babytalk.doctor.bean.pyq;

import java.io.Serializable;

public class WePraise implements Serializable {

    /**
     * The praise id is an int, while the user id is a String.
     */
    private int id; // 点赞ID
    private int TopicId; // 话题ID
    private String UserId; // 用户ID
    private String UserName; //用户名称
    private String CreateTime;//创建时间
    /**
     * A second creation-time string, set and read independently of CreateTime.
     */
    private String CreateTime2;

    public void setId(int id) {
        this.id = id;
    }

    public void setTopicId(int topicId) {
        TopicId = topicId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getId() {
        return id;
    }

    public int getTopicId() {
        return TopicId;
    }

    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateTime2() {
        return CreateTime2;
    }

    public void setCreateTime2(String createTime2) {
        CreateTime2 = createTime2;
    }
}

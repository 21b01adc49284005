/*
 * Mutable holder for a service string, an unread count kept as a String, a last user id, and lists
 * of WeReply and WePraise objects. Every field stays null until its setter runs.
 */
package cn.com.calrezo.babytalk.doctor.bean.event;

import cn.com.calrezo.babytalk.doctor.bean.pyq.WePraise;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WeReply;

import java.util.List;

public class WebSocketEvent {
    private String Service; //服务
    private String UnreadCount; //未读消息
    private String LastUserId;
    private List<WeReply> Replies; //回复
    private List<WePraise> Praise; //点赞


    public void setService(String service) {
        Service = service;
    }

    public void setUnreadCount(String unreadCount) {
        UnreadCount = unreadCount;
    }

    public void setLastUserId(String lastUserId) {
        LastUserId = lastUserId;
    }

    public String getService() {
        return Service;
    }

    public String getUnreadCount() {
        return UnreadCount;
    }

    public String getLastUserId() {
        return LastUserId;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getReplies.
     */
    public void setReplies(List<WeReply> replies) {
        Replies = replies;
    }

    public List<WeReply> getReplies() {
        return Replies;
    }

    public void setPraise(List<WePraise> praise) {
        Praise = praise;
    }

    public List<WePraise> getPraise() {
        return Praise;
    }
}

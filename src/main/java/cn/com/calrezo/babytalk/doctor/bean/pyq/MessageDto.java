/*
 * Groups three lists for one payload: WeTopics, WePraise and WeReply objects. Plain accessors
 * store and return each list by reference, and each stays null until set.
 */
package cn.com.calrezo.babytalk.doctor.bean.pyq;

import java.io.Serializable;
import java.util.List;

/**
 * Its fields have the same shape as WeMessageY's three lists.
 */
public class MessageDto implements Serializable {
    private List<WeTopics> Topics;
    private List<WePraise> Praise;
    private List<WeReply> Replies;

    public List<WeTopics> getTopics() {
        return Topics;
    }

    public void setTopics(List<WeTopics> topics) {
        Topics = topics;
    }

    public List<WePraise> getPraise() {
        return Praise;
    }

    public void setPraise(List<WePraise> praise) {
        Praise = praise;
    }

    public List<WeReply> getReplies() {
        return Replies;
    }

    public void setReplies(List<WeReply> replies) {
        Replies = replies;
    }
}

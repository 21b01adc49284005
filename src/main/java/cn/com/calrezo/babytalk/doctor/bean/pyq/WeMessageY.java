/*
 * Holds lists of WeTopics, WePraise and WeReply objects. WeMessageBase.getData builds one by
 * parsing its JSON text, and the accessors then store and return those lists by reference.
 */
package cn.com.calrezo.babytalk.doctor.bean.pyq;

import java.io.Serializable;
import java.util.List;

public class WeMessageY implements Serializable {

    private List<WeTopics> Topics;
    private List<WePraise> Praise;
    private List<WeReply> Replies;

    public void setTopics(List<WeTopics> topics) {
        Topics = topics;
    }

    public void setPraise(List<WePraise> praise) {
        Praise = praise;
    }

    public void setReplies(List<WeReply> replies) {
        Replies = replies;
    }

    public List<WeTopics> getTopics() {
        return Topics;
    }

    public List<WePraise> getPraise() {
        return Praise;
    }

    public List<WeReply> getReplies() {
        return Replies;
    }
}

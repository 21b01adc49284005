/*
 * Extends BaseOutput with a data field holding a list of MessageTopics, read and written directly.
 */
package cn.com.calrezo.babytalk.doctor.bean.pyq;

import java.util.List;

public class MessageTopicsBase extends BaseOutput {
    private List<MessageTopics> data;

    public void setData(List<MessageTopics> data) {
        this.data = data;
    }

    public List<MessageTopics> getData() {
        return data;
    }
}

/*
 * Extends BaseOutput with a data field holding a list of WeReply objects.
 */
package cn.com.calrezo.babytalk.doctor.bean.pyq;

import java.util.List;

public class WeReplyBase extends BaseOutput {
    private List<WeReply> data;

    public void setData(List<WeReply> data) {
        this.data = data;
    }

    public List<WeReply> getData() {
        return data;
    }
}

/*
 * Response wrapper that adds a list of WeTopics, null until set, to what BaseOutput provides.
 */
package cn.com.calrezo.babytalk.doctor.bean.pyq;

import java.util.List;

public class WeTopicsBase extends BaseOutput {

    private List<WeTopics> data;

    public void setData(List<WeTopics> data) {
        this.data = data;
    }

    public List<WeTopics> getData() {
        return data;
    }
}

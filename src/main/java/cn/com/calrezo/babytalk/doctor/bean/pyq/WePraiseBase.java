/*
 * Extends BaseOutput with a data field holding a list of WePraise objects.
 */
package cn.com.calrezo.babytalk.doctor.bean.pyq;

import java.util.List;

public class WePraiseBase extends BaseOutput {

    private List<WePraise> data;

    public void setData(List<WePraise> data) {
        this.data = data;
    }

    public List<WePraise> getData() {
        return data;
    }
}

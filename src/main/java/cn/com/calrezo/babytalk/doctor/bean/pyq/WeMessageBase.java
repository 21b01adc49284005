/*
 * Keeps data as a JSON string and parses it into a fresh WeMessageY on each getData call.
 */
package cn.com.calrezo.babytalk.doctor.bean.pyq;

import com.alibaba.fastjson.JSON;

public class WeMessageBase extends BaseOutput {

    private String data;

    public WeMessageY getData() {
        return JSON.parseObject(data.toString(), WeMessageY.class);
    }

    public void setData(String data) {
        this.data = data;
    }
}

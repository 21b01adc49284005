package cn.com.calrezo.babytalk.doctor.bean.pyq;

/**
 * The friend circle's reply: status (200 = success) and msg, the text to show otherwise.
 * Subclasses add their data.
 */
public class BaseOutput {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

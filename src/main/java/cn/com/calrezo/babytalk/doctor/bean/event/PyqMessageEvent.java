/*
 * Holds one int type, set once by the constructor and never changed.
 */
package cn.com.calrezo.babytalk.doctor.bean.event;

public class PyqMessageEvent {
    private int type;

    public int getType() {
        return type;
    }

    public PyqMessageEvent(int type) {

        this.type = type;
    }
}

/*
 * Holds a single int position that the constructor fixes, with no setter.
 */
package cn.com.calrezo.babytalk.doctor.bean.event;

public class LookEvent {
    private int position;

    public int getPosition() {
        return position;
    }

    public LookEvent(int position) {

        this.position = position;
    }
}

/*
 * Serializable holder of one int position, set only by the constructor and read back through
 * getPosition.
 */
package cn.com.calrezo.babytalk.doctor.bean.event;

import java.io.Serializable;

public class PhotoEvent implements Serializable {
    private int position;

    public int getPosition() {
        return position;
    }

    public PhotoEvent(int position) {

        this.position = position;
    }
}

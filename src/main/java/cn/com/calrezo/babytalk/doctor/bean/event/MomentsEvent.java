/*
 * Carries one serializable int fixed at construction; getType returns the value stored in the
 * activityName field.
 */
package cn.com.calrezo.babytalk.doctor.bean.event;

import java.io.Serializable;

public class MomentsEvent implements Serializable {
    private int activityName;

    public MomentsEvent(int activityName) {
        this.activityName = activityName;
    }

    public int getType() {
        return activityName;
    }
}

/*
 * Wraps one mutable flag, isBaby, which the constructor sets and setBaby can change later.
 */
package cn.com.calrezo.babytalk.doctor.bean.event;

public class EventResWeek {

    boolean isBaby;

    public EventResWeek(boolean isBaby){
        this.isBaby=isBaby;
    }

    public boolean isBaby() {
        return isBaby;
    }

    public void setBaby(boolean baby) {
        isBaby = baby;
    }
}

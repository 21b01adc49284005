/*
 * Bundles a position, a WeTopics object, a name string and an int start type into one serializable
 * value. It has no setters, so the constructor used fixes all four.
 */
package cn.com.calrezo.babytalk.doctor.bean.event;

import cn.com.calrezo.babytalk.doctor.bean.pyq.WeTopics;

import java.io.Serializable;

public class WeDetailEvent implements Serializable {
    private int position;
    private String activityName;
    private WeTopics weTopics;
    private int startType; // 启动类型

    /**
     * Returns the activityName string passed to the constructor.
     */
    public String getType() {
        return activityName;
    }

    public int getStartType() {
        return startType;
    }

    public WeTopics getWeTopics() {
        return weTopics;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Leaves startType at its default of 0, so getStartType returns 0 for events built this way.
     */
    public WeDetailEvent(int position, WeTopics weTopics, String activityName) {
        this.position = position;
        this.weTopics = weTopics;
        this.activityName = activityName;
    }

    public WeDetailEvent(int position, WeTopics weTopics, String activityName, int startType) {
        this.position = position;
        this.weTopics = weTopics;
        this.startType = startType;
        this.activityName = activityName;
    }

}

/*
 * A serializable bean for one group entry, with plain getters and setters and no logic.
 */
package cn.com.calrezo.babytalk.doctor.bean;

import java.io.Serializable;

/**
 * A service group of the doctor (group/list, keys "1" pregnancy and "2" children).
 * emgroupId is the chat group id.
 */
public class Group implements Serializable {
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int id;
    /**
     * Kept separate from id: id is the numeric record key, while this String identifies the chat
     * group.
     */
    private String emgroupId;
    private String name;
    /**
     * Kept as a String, so type codes are compared as text.
     */
    private String type;
    private String avatar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmgroupId() {
        return emgroupId;
    }

    public void setEmgroupId(String emgroupId) {
        this.emgroupId = emgroupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

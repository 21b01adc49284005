package cn.com.calrezo.babytalk.doctor.bean.suifang;

import java.io.Serializable;

/**
 * The person a follow-up visit belongs to; avatar is a full URL.
 */
public class Parent implements Serializable {
    private String name;
    private String avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

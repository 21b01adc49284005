/*
 * A serializable bean for one sent letter, with plain getters and setters and no logic. Title,
 * message and the recipient fields are stored as strings, the images as a list of strings.
 */
package cn.com.calrezo.babytalk.doctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A broadcast or private letter the doctor sent (getPushMsg).
 */
public class MailList implements Serializable {
    private int id;
    private String title;
    private String message;
    private String notifyName;
    private String notifyType;
    /**
     * A primitive int that defaults to 0; it sits beside numList, which is kept as a single
     * unsplit String.
     */
    private int numType;
    private String numList;
    /**
     * No initial value, so the getter returns null for a letter built without images; callers
     * should check before iterating.
     */
    private List<String> images;
    /**
     * A single String, unlike the images list.
     */
    private String voice;
    /**
     * Kept as text and never parsed here; any ordering or formatting is up to the caller.
     */
    private String createdAt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNotifyName() {
        return notifyName;
    }

    public void setNotifyName(String notifyName) {
        this.notifyName = notifyName;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public int getNumType() {
        return numType;
    }

    public void setNumType(int numType) {
        this.numType = numType;
    }

    public String getNumList() {
        return numList;
    }

    public void setNumList(String numList) {
        this.numList = numList;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}

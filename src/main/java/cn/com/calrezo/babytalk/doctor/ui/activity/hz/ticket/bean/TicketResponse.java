/*
 * Plain data holder for coupon rows, read and written only through its getters and setters. The
 * same class carries both the coupon list and the per-patient issue records, and any field that is
 * not set keeps its Java default of 0 or null. It implements Serializable, so an instance can
 * travel in an Intent extra or Bundle.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.bean;

import java.io.Serializable;

/**
 * A coupon (getList: id, icon, title, authorname, sendCount) or a coupon given to a patient
 * (getRecordList: icon, userName, dueDate, createdAt, authorname, isUsed "0" unused).
 */
public class TicketResponse implements Serializable {
    private int id;
    private String icon;
    private String title;
    private String authorname;
    private int sendCount;
    private String userName;
    private String dueDate;
    private String createdAt;
    /**
     * Kept as a string, so callers must compare it as text, for example "0".equals(isUsed), rather
     * than as a number or boolean; it stays null when the row never set it.
     */
    private String isUsed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthorname() {
        return authorname;
    }

    public void setAuthorname(String authorname) {
        this.authorname = authorname;
    }

    public int getSendCount() {
        return sendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }
}

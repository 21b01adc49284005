/*
 * A serializable bean for one follow-up visit, with plain getters and setters and no logic of its
 * own. Times are kept as strings, the scores as primitive ints, and the patient as a nested
 * Parent.
 */
package cn.com.calrezo.babytalk.doctor.bean;

import cn.com.calrezo.babytalk.doctor.bean.suifang.Parent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A follow-up visit record (getVisitList). The comment and the three scores (1-5) come from the
 * patient. imageList and videoList start empty, so a record sent without them can still be edited.
 */
public class VisitList implements Serializable {
    private int id;
    private String createdAt;
    private String beginTime;
    private String closeTime;
    private String contentText;
    private String adviseText;
    /**
     * The list starts empty, but the setters accept any list, including null. Once a setter has
     * replaced a list, the empty default no longer holds.
     */
    private List<String> imageList = new ArrayList<>();
    private List<String> videoList = new ArrayList<>();
    private String commentText;
    private String processStatus;
    /**
     * A primitive int that reads 0 when never set, which falls outside the 1-5 range the patient
     * gives. The other two scores behave the same way.
     */
    private int scoreSpeed;
    private int scoreManner;
    private int scoreSpecial;
    /**
     * Null when never set, so name and avatar lookups should check for it first.
     */
    private Parent parent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getAdviseText() {
        return adviseText;
    }

    public void setAdviseText(String adviseText) {
        this.adviseText = adviseText;
    }

    public List<String> getImageList() {
        // Returns the stored list, not a copy. Adding or removing items through it changes this
        // record.
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<String> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<String> videoList) {
        this.videoList = videoList;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public int getScoreSpeed() {
        return scoreSpeed;
    }

    public void setScoreSpeed(int scoreSpeed) {
        this.scoreSpeed = scoreSpeed;
    }

    public int getScoreManner() {
        return scoreManner;
    }

    public void setScoreManner(int scoreManner) {
        this.scoreManner = scoreManner;
    }

    public int getScoreSpecial() {
        return scoreSpecial;
    }

    public void setScoreSpecial(int scoreSpecial) {
        this.scoreSpecial = scoreSpecial;
    }

    public Parent getParent() {
        return parent;
    }

    public void setParent(Parent parent) {
        this.parent = parent;
    }
}

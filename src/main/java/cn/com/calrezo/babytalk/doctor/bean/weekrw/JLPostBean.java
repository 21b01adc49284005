/*
 * A bean that carries one visit record to the server, along with a nested bean for each scale
 * result. The serializer reads the getters, so each getter name sets one JSON key. The primitive
 * ints are always written, while the lists go out as [] when left empty. Neither the outer bean
 * nor the nested one holds any logic.
 */
package cn.com.calrezo.babytalk.doctor.bean.weekrw;

import java.util.ArrayList;
import java.util.List;

/**
 * A visit record to upload (addVisit / updateVisit), sent as JSON.toJSONString of this bean:
 * the keys are the property names; nulls are left out. The lists start empty, so uploads can add
 * to them at once.
 */
public class JLPostBean {
    /**
     * A String here, while VisitList.id is an int. Leaving it null leaves the key out of the JSON.
     */
    private String id;
    private String advise;
    private String adviseText;
    private String content;
    private String contentText;
    private String jobnumber;
    private String beginTime;
    private String closeTime;
    private String nextTime;
    /**
     * A primitive int: it is always written and reads 0 when never set, so the server cannot tell
     * "not set" from 0.
     */
    private int isDone;
    /**
     * Same as isDone: it is always written, as 0 by default.
     */
    private int type;
    private String idcard;
    /**
     * An empty list is written as [], not left out. Only a setter that stores null removes the
     * key.
     */
    private List<String> imageList = new ArrayList<>();
    private List<String> videoList = new ArrayList<>();
    /**
     * The getter returns the stored list, so callers fill it in place instead of building a new
     * list and calling the setter.
     */
    private List<EvaluationListPost> evaluationList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdvise() {
        return advise;
    }

    public void setAdvise(String advise) {
        this.advise = advise;
    }

    public String getAdviseText() {
        return adviseText;
    }

    public void setAdviseText(String adviseText) {
        this.adviseText = adviseText;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getJobnumber() {
        return jobnumber;
    }

    public void setJobnumber(String jobnumber) {
        this.jobnumber = jobnumber;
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

    public String getNextTime() {
        return nextTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public int getIsDone() {
        return isDone;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public List<String> getImageList() {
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

    public List<EvaluationListPost> getEvaluationList() {
        return evaluationList;
    }

    public void setEvaluationList(List<EvaluationListPost> evaluationList) {
        this.evaluationList = evaluationList;
    }

    /**
     * One scale in the record: its name, the option picked, the photo urls (start empty).
     */
    public static class EvaluationListPost {
        /**
         * A static nested class, so instances can be built and serialized without an outer
         * JLPostBean.
         */
        private String evaliationName;
        /**
         * The picked option, kept as text. When null, the serializer leaves the key out of this
         * entry.
         */
        private String optionStatus;
        /**
         * Starts empty, so photo URLs can be added as each upload finishes. It is written as []
         * when no photo was added.
         */
        private List<String> imageList = new ArrayList<>();

        public String getEvaliationName() {
            return evaliationName;
        }

        public void setEvaliationName(String evaliationName) {
            this.evaliationName = evaliationName;
        }

        public String getOptionStatus() {
            return optionStatus;
        }

        public void setOptionStatus(String optionStatus) {
            this.optionStatus = optionStatus;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }
    }
}

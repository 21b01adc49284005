/*
 * Carries one question-and-answer record as plain String and int fields, each with a getter and
 * setter that store and return the value unchanged, with no checks or conversions. Because it is
 * Serializable it can travel whole in an Intent or Bundle, which requires every field to stay
 * serializable; all current fields are String or int. Timestamps and dates are kept as text and
 * never parsed here, so their format is whatever the supplier used.
 */
package cn.com.calrezo.babytalk.doctor.bean.wenda;

import java.io.Serializable;

/**
 * A question a patient asked the doctor, with the answer once given (围观 = read by others).
 * questionerTag: 0 the mother herself, 1 in pregnancy (questionerDate = due date), else a baby
 * (questionerDate = birthday). Image urls are comma-separated relative paths.
 */
public class OnLooker implements Serializable {
    /**
     * Unset int fields read as 0, so a record built without setId has id 0.
     */
    private int id;
    private String questioner;
    private String questionerName;
    private String questionerIdCard;
    private String questionerBabyName;
    private String questionerBabyIdCard;
    /**
     * Because an int defaults to 0, a record whose tag was never set reads as a question from the
     * mother herself rather than as unknown.
     */
    private int questionerTag;
    private String questionerDate;
    /**
     * Stored as one string; splitting on commas and resolving the relative paths is left to the
     * caller.
     */
    private String questionerImageUrl;
    private String questionContent;
    private String createdAt;
    /**
     * An int flag stored as received; nothing in this class reads or checks its values.
     */
    private int privacy;
    private String huanxinId;
    private String avatar;
    private String doctorMobile;
    private String doctorName;
    /**
     * Answer-side fields run from here through attachUrl; for a question with no answer yet they
     * stay null unless the supplier fills them.
     */
    private String answerContent;
    /**
     * answerTime is text like createdAt, and this class never compares or orders the two.
     */
    private String answerTime;
    private String doctorImageUrl;
    /**
     * Each of these is a single string; this class does not interpret any list format inside it.
     */
    private String doctorVoiceUrl;
    private String attachTitle;
    private String attachUrl;
    /**
     * mark and readCount have no bounds or increment logic here; their setters accept any int,
     * including negative values.
     */
    private int mark;
    private int readCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestioner() {
        return questioner;
    }

    public void setQuestioner(String questioner) {
        this.questioner = questioner;
    }

    public String getQuestionerName() {
        return questionerName;
    }

    public void setQuestionerName(String questionerName) {
        this.questionerName = questionerName;
    }

    public String getQuestionerIdCard() {
        return questionerIdCard;
    }

    public void setQuestionerIdCard(String questionerIdCard) {
        this.questionerIdCard = questionerIdCard;
    }

    public String getQuestionerBabyName() {
        return questionerBabyName;
    }

    public void setQuestionerBabyName(String questionerBabyName) {
        this.questionerBabyName = questionerBabyName;
    }

    public String getQuestionerBabyIdCard() {
        return questionerBabyIdCard;
    }

    public void setQuestionerBabyIdCard(String questionerBabyIdCard) {
        this.questionerBabyIdCard = questionerBabyIdCard;
    }

    public int getQuestionerTag() {
        return questionerTag;
    }

    public void setQuestionerTag(int questionerTag) {
        this.questionerTag = questionerTag;
    }

    public String getQuestionerDate() {
        return questionerDate;
    }

    public void setQuestionerDate(String questionerDate) {
        this.questionerDate = questionerDate;
    }

    public String getQuestionerImageUrl() {
        return questionerImageUrl;
    }

    public void setQuestionerImageUrl(String questionerImageUrl) {
        this.questionerImageUrl = questionerImageUrl;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public String getHuanxinId() {
        return huanxinId;
    }

    public void setHuanxinId(String huanxinId) {
        this.huanxinId = huanxinId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDoctorMobile() {
        return doctorMobile;
    }

    public void setDoctorMobile(String doctorMobile) {
        this.doctorMobile = doctorMobile;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public String getDoctorImageUrl() {
        return doctorImageUrl;
    }

    public void setDoctorImageUrl(String doctorImageUrl) {
        this.doctorImageUrl = doctorImageUrl;
    }

    public String getDoctorVoiceUrl() {
        return doctorVoiceUrl;
    }

    public void setDoctorVoiceUrl(String doctorVoiceUrl) {
        this.doctorVoiceUrl = doctorVoiceUrl;
    }

    public String getAttachTitle() {
        return attachTitle;
    }

    public void setAttachTitle(String attachTitle) {
        this.attachTitle = attachTitle;
    }

    public String getAttachUrl() {
        return attachUrl;
    }

    public void setAttachUrl(String attachUrl) {
        this.attachUrl = attachUrl;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }
}

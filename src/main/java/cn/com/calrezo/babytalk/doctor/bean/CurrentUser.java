/*
 * A serializable holder for the login reply's fields. Each field has a plain getter and setter,
 * with no checks or conversions. WebService.postLog reads huanxinId, mobile and appName from the
 * object WebService holds.
 */
package cn.com.calrezo.babytalk.doctor.bean;

import java.io.Serializable;

/**
 * The logged-in doctor, from the login reply. Cached under "CurrentUser" and held by WebService.
 * appName picks the region branch of most screens; huanxinId is "d_" + heleNum.
 */
public class CurrentUser implements Serializable {
    private String huanxinId;
    /**
     * Kept next to huanxinId as its credential and returned as it was stored.
     */
    private String huanxinPwd;
    /**
     * The number that huanxinId is formed from, per the class comment.
     */
    private String heleNum;
    private String mobile;
    private String name;
    private String nickName;
    private String gender;
    private String hospitalName;
    /**
     * A String compared by callers; no value is checked here, so any text the reply holds is kept.
     */
    private String appName;
    private String jobCode;
    private String idNum;
    private String avatar;
    /**
     * A primitive int, so it reads 0 when never set. An unset value cannot be told apart from an
     * explicit 0.
     */
    private int docAgree;
    /**
     * Also a primitive int that defaults to 0; the String fields default to null instead.
     */
    private int groupAdmin;

    public String getHuanxinId() {
        return huanxinId;
    }

    public void setHuanxinId(String huanxinId) {
        this.huanxinId = huanxinId;
    }

    public String getHuanxinPwd() {
        return huanxinPwd;
    }

    public void setHuanxinPwd(String huanxinPwd) {
        this.huanxinPwd = huanxinPwd;
    }

    public String getHeleNum() {
        return heleNum;
    }

    public void setHeleNum(String heleNum) {
        this.heleNum = heleNum;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getDocAgree() {
        return docAgree;
    }

    public void setDocAgree(int docAgree) {
        this.docAgree = docAgree;
    }

    public int getGroupAdmin() {
        return groupAdmin;
    }

    public void setGroupAdmin(int groupAdmin) {
        this.groupAdmin = groupAdmin;
    }
}

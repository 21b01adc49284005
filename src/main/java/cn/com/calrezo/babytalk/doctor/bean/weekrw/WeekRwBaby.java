/*
 * Holds one row of the weekly visit list as ten String fields, each with a plain getter and setter
 * that store and return the value unchanged. Nothing here validates, parses or converts a value,
 * so ages, dates and numbers stay in whatever text form the source supplied. Fields that are never
 * set stay null, so code reading a child must expect the pregnancy fields to be null, and the
 * other way round.
 */
package cn.com.calrezo.babytalk.doctor.bean.weekrw;

import java.io.Serializable;

/**
 * A person due a visit this week: a child (babyName, agestr, address, cardNo) or a
 * pregnant woman (personname, processStatus, homeaddress, idcard), in one bean.
 */
public class WeekRwBaby implements Serializable {
    private String babyName;
    private String agestr;
    private String address;
    private String cardNo;
    private String personname;
    private String processStatus;
    private String homeaddress;
    private String idcard;
    /**
     * No code here ties the phone number or beginTime to either kind of person; beginTime is kept
     * as text and never parsed.
     */
    private String mobilenumber;
    private String beginTime;

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getAgestr() {
        return agestr;
    }

    public void setAgestr(String agestr) {
        this.agestr = agestr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public String getHomeaddress() {
        return homeaddress;
    }

    public void setHomeaddress(String homeaddress) {
        this.homeaddress = homeaddress;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }
}

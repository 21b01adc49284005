/*
 * Serializable data holder for one app entry: an id, names, a province, a description, several URL
 * fields, image links, contact numbers, a status string and a list of AppLbts. Most accessors just
 * store and return a field. Two getters fill in a default when the field is null and write that
 * default back, so reading them changes the object itself and what it serializes.
 */
package cn.com.calrezo.babytalk.doctor.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppData implements Serializable {
    /**
     * A primitive int, so an entry that was never given an id reads 0 rather than null.
     */
    private int id;
    private String name;
    private String province;
    private String cnName;
    private String description;
    private String baseUrl;
    private String yyUrl;
    private String mzUrl;
    private String mzUrl2;
    private String mzUrl3;
    private String image;
    private String newimageurl;

    private String mobile;
    private String mobileDesc;

    private String qq1;

    private String status;

    /**
     * May stay null until getLbts is first called.
     */
    private List<AppLbts> lbts;

    public String getMzUrl3() {
        return mzUrl3;
    }

    public void setMzUrl3(String mzUrl3) {
        this.mzUrl3 = mzUrl3;
    }

    public void setNewimageurl(String newimageurl) {
        this.newimageurl = newimageurl;
    }

    public String getNewimageurl() {
        return newimageurl;
    }

    public String getMzUrl2() {
        return mzUrl2;
    }

    public void setMzUrl2(String mzUrl2) {
        this.mzUrl2 = mzUrl2;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setYyUrl(String yyUrl) {
        this.yyUrl = yyUrl;
    }

    public void setMzUrl(String mzUrl) {
        this.mzUrl = mzUrl;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setQq1(String qq1) {
        this.qq1 = qq1;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileDesc(String mobileDesc) {
        this.mobileDesc = mobileDesc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLbts(List<AppLbts> lbts) {
        this.lbts = lbts;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCnName() {
        return cnName;
    }

    public String getDescription() {
        return description;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getYyUrl() {
        return yyUrl;
    }

    public String getMzUrl() {
        return mzUrl;
    }

    public String getImage() {
        return image;
    }

    public String getQq1() {
        return qq1;
    }

    /**
     * A null mobile is replaced by the placeholder "0000-00000000", which is stored, so later
     * calls and serialization see the placeholder too. An empty string is not null and is returned
     * unchanged.
     */
    public String getMobile() {
        if (mobile == null) {
            mobile = "0000-00000000";
        }
        return mobile;
    }

    public String getMobileDesc() {
        return mobileDesc;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Creates and stores an empty ArrayList when none was set, so callers can iterate or add
     * without a null check. Items added through the returned list go into this object's own list.
     */
    public List<AppLbts> getLbts() {
        if (lbts == null) {
            lbts = new ArrayList<>();
        }
        return lbts;
    }
}

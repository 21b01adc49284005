/*
 * Holds one post as a serializable bean whose setters store raw values and whose getters normalise
 * several of them on read. getDietList parses a stored JSON array string into Diet objects with
 * fastjson. getAuthorName masks a name made of exactly 11 digits, and getContent URL-decodes the
 * stored text as UTF-8. getImages, getVideo and getDietList write a default back into their field
 * when it is null, so calling a getter can change the object's state before it is serialized. The
 * other accessors pass values through unchanged.
 */
package cn.com.calrezo.babytalk.doctor.bean.pyq;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeTopics implements Serializable {

    private boolean isAd;

    private int Id; //话题主键
    private String AuthorId;//作者ID
    private String AuthorName;//作者昵称
    private String Content;//内容
    private List<String> Images; //图片
    private String Video; //视频
    private int ReceiveType;//接收类型
    private String Longitude;//经度
    private String Latitude;//纬度
    private String Position;// 地点
    private int PraiseCount;//点赞次数
    private String CreateTime;//创建时间
    private String CreateTime2;//创建时间
    private int ReplyCount;//回复人数
    private int PublicType;
    private String PeriodText;
    private String sharedTitle, sharedUrl;
    private boolean isOffical;
    /**
     * Holds raw JSON array text rather than a parsed list; getDietList parses it again on every
     * call.
     */
    private String dietList;

    private String status;
    private boolean HasPraise;  //当前用户是否点赞过

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setIsAd(boolean isAd) {
        this.isAd = isAd;
    }

    /**
     * A null field is stored back as "", and "" yields a fresh empty ArrayList. Any other text
     * goes to JSON.parseArray, so each call returns a new list and changes made to that list are
     * not kept in this object.
     */
    public List<Diet> getDietList() {
        if (dietList == null) {
            dietList = "";
        }
        if (dietList.equals("")) {
            return new ArrayList<>();
        }
        return JSON.parseArray(dietList.toString(), Diet.class);
    }

    public void setDietList(String dietList) {
        this.dietList = dietList;
    }

    public boolean isIsadmin() {
        return isOffical;
    }

    public void setIsOffical(boolean isOffical) {
        this.isOffical = isOffical;
    }

    public String getSharedTitle() {
        return sharedTitle;
    }

    public void setSharedTitle(String sharedTitle) {
        this.sharedTitle = sharedTitle;
    }

    public String getSharedUrl() {
        return sharedUrl;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }

    public String getPeriodText() {
        return PeriodText;
    }

    public void setPeriodText(String periodText) {
        PeriodText = periodText;
    }

    public void setPublicType(int publicType) {
        PublicType = publicType;
    }

    public int getPublicType() {
        return PublicType;
    }

    public void setHasPraise(boolean hasPraise) {
        HasPraise = hasPraise;
    }

    public boolean isHasPraise() {
        return HasPraise;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public void setReplyCount(int replyCount) {
        ReplyCount = replyCount;
    }

    public String getPosition() {
        return Position;
    }

    public int getReplyCount() {
        return ReplyCount;
    }

    public void setAuthorId(String authorId) {
        AuthorId = authorId;
    }

    public void setAuthorName(String authorName) {
        AuthorName = authorName;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setImages(List<String> images) {
        Images = images;
    }

    public void setVideo(String video) {
        Video = video;
    }

    public void setReceiveType(int receiveType) {
        ReceiveType = receiveType;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setPraiseCount(int praiseCount) {
        PraiseCount = praiseCount;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateTime2(String createTime2) {
        CreateTime2 = createTime2;
    }


    public int getId() {
        return Id;
    }

    public String getAuthorId() {
        return AuthorId;
    }

    /**
     * Only the returned value is masked; the field keeps the raw name. Pattern "[0-9]*" with
     * matches() requires every character to be a digit, and the length check makes the 3+4+4
     * groups of the replacement cover the whole string, so "13812345678" becomes "138****5678".
     * Null, shorter, longer or mixed names come back exactly as stored.
     */
    public String getAuthorName() {
        String password = AuthorName;
        Pattern p;
        // An 11-digit name is treated as a phone number and masked
        if (password != null && password.length() == 11) {
            p = Pattern.compile("[0-9]*");
            Matcher m = p.matcher(password);
            if (m.matches()) return password.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return AuthorName;
    }

    /**
     * Decoding follows URLDecoder rules, so "a%20b+c" reads as "a b c". A bad escape such as a
     * trailing "%" raises IllegalArgumentException, which is caught and logged, and the undecoded
     * text is returned instead; null stays null.
     */
    public String getContent() {
        try {
            return Content != null ? URLDecoder.decode(Content, "UTF-8") : Content;
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return Content;
    }

    public List<String> getImages() {
        if (Images == null) {
            // The new list is stored in the field, so later calls return the same instance and
            // items added to it become part of this object.
            Images = new ArrayList<>();
        }
        return Images;
    }

    /**
     * Null is stored back as "". String.replace removes every ".mp4" occurrence, not just a
     * suffix, so "clip.mp4" gives "clip"; the field itself keeps the extension.
     */
    public String getVideo() {
        if (Video == null) {
            Video = "";
        }
        return Video.replace(".mp4", "");
    }

    public int getReceiveType() {
        return ReceiveType;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public int getPraiseCount() {
        return PraiseCount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateTime2() {
        return CreateTime2;
    }


}

/*
 * Holds one topic with its author, text content, image list, video, location as longitude and
 * latitude strings, creation times, praise and reply counts, and the praise and reply lists
 * themselves. Accessors read and write the capitalized fields directly, except getImages, which
 * creates an empty list on first use. The counts and the lists are separate fields, and nothing in
 * this class keeps ReplyCount equal to the size of Replies or PraiseCount equal to the size of
 * Praises.
 */
package cn.com.calrezo.babytalk.doctor.bean.pyq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageTopics implements Serializable{

    private int ReplyCount;
    private int Id;
    private String Position;
    /**
     * Praise flag, read through isHasPraise rather than a getHasPraise method.
     */
    private boolean HasPraise;
    private String AuthorId;
    private String AuthorName;
    private String Content;
    private List<String> Images;
    private String Video;
    /**
     * ReceiveType and PublicType are plain ints, and this class checks no range for them.
     */
    private int ReceiveType;
    private String Longitude;
    private String Latitude;
    private int PraiseCount;
    private String CreateTime;
    /**
     * A second creation-time string, set independently of CreateTime.
     */
    private String CreateTime2;
    private List<WePraise> Praises;
    private List<WeReply> Replies;
    private int PublicType;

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

    public String getAuthorName() {
        return AuthorName;
    }

    public String getContent() {
        return Content;
    }

    public List<String> getImages() {
        // Replaces a null list with a new empty ArrayList and stores it, so callers never receive
        // null here and items they add persist in the topic; a topic whose images were never set
        // returns the same empty list on every later call.
        if (Images == null)
            Images = new ArrayList<String>();
        return Images;
    }

    public String getVideo() {
        return Video;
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

    /**
     * Unlike getImages, returns null when no praise list was set; getReplies behaves the same way.
     */
    public List<WePraise> getPraises() {
        return Praises;
    }

    public void setPraises(List<WePraise> praises) {
        Praises = praises;
    }

    public List<WeReply> getReplies() {
        return Replies;
    }

    public void setReplies(List<WeReply> replies) {
        Replies = replies;
    }
}

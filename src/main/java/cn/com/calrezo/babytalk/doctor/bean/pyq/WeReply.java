/*
 * Holds one reply on a topic: author and receiver ids and names, content and creation times. Two
 * getters transform on read. getAuthorName masks a name made of exactly eleven digits, and
 * getContent URL-decodes the stored text as UTF-8, falling back to the raw text if decoding fails.
 */
package cn.com.calrezo.babytalk.doctor.bean.pyq;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeReply implements Serializable {

    private int Id;
    private int TopicId; //话题ID
    private String AuthorId; //作者ID
    private String AuthorName; //作者名字
    private String Content; //评论内容
    private String ReceiverId; //被回复人ID
    private String ReceiverName ;   //被回复人名称
    private String CreateTime;   //创建时间
    private String CreateTime2;

    public void setCreateTime2(String createTime2) {
        CreateTime2 = createTime2;
    }

    public String getCreateTime2() {
        return CreateTime2;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public void setTopicId(int topicId) {
        TopicId = topicId;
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

    public void setReceiverId(String receiverId) {
        ReceiverId = receiverId;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getId() {
        return Id;
    }

    public int getTopicId() {
        return TopicId;
    }

    public String getAuthorId() {
        return AuthorId;
    }

    public String getAuthorName() {
        // A null name is stored back as an empty string, so this getter never returns null.
        if (AuthorName == null) {
            AuthorName = "";
        }
        // 11位纯数字（手机号）时隐藏中间四位
        if (AuthorName.length() == 11) {
            // matches() requires the whole name to be digits, so together with the length test
            // only exactly eleven digits are masked.
            Pattern pattern = Pattern.compile("[0-9]*");
            Matcher isNum = pattern.matcher(AuthorName);
            if (isNum.matches()) {
                // Keeps the first three and last four digits: "12345678901" becomes "123****8901".
                return AuthorName.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }
        }

        return AuthorName;
    }

    public String getContent() {
        // Null content is returned as null without decoding.
        if (Content != null) {
            try {
                // Decoding turns "%20" and "+" into spaces, so "a%20b" reads as "a b"; a malformed
                // escape such as "%zz" throws IllegalArgumentException.
                return URLDecoder.decode(Content, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // After printing the stack trace, falls through to return the undecoded text.
                e.printStackTrace();
            }
        }
        return Content;
    }


    public String getReceiverId() {
        return ReceiverId;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public String getCreateTime() {
        return CreateTime;
    }
}

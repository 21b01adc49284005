/*
 * A serializable bean for one ledger row, with plain getters and setters and no logic. The numeric
 * fields are primitive ints and the time is kept as a String.
 */
package cn.com.calrezo.babytalk.doctor.bean;

import java.io.Serializable;

/**
 * One 乐豆 ledger row: action (e.g. "FRIENDSAY") and its text (remark), points won, time.
 */
public class WalletHistory implements Serializable {
    private int id;
    private String mobile;
    private String action;
    private String remark;
    /**
     * A primitive int, so a row built without a score reads 0.
     */
    private int score;
    /**
     * Kept as text and never parsed; any sorting by time is up to the caller.
     */
    private String createdAt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}

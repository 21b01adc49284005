/*
 * Serializable holder for five summary figures: totals asked and answered, the ask fee, totalLeDou
 * and the average score. Every value is kept as a String, so callers do any parsing or number
 * formatting. Each getter returns exactly what its setter stored, or null if the setter was never
 * called.
 */
package cn.com.calrezo.babytalk.doctor.bean.wenda;

import java.io.Serializable;

public class LetterInfo implements Serializable {

    private String totalAsked;
    private String totalAnswered;
    private String askFee;
    private String totalLeDou;
    private String averageScore;

    public String getTotalAsked() {
        return totalAsked;
    }

    public void setTotalAsked(String totalAsked) {
        this.totalAsked = totalAsked;
    }

    public String getTotalAnswered() {
        return totalAnswered;
    }

    public void setTotalAnswered(String totalAnswered) {
        this.totalAnswered = totalAnswered;
    }

    public String getAskFee() {
        return askFee;
    }

    public void setAskFee(String askFee) {
        this.askFee = askFee;
    }

    public String getTotalLeDou() {
        return totalLeDou;
    }

    public void setTotalLeDou(String totalLeDou) {
        this.totalLeDou = totalLeDou;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }
}

/*
 * Holds one diet record in String fields: ids, free-text remarks, suggestion and summary, times,
 * status, intake and a set of per-food-group score codes. Most accessors read and write fields
 * directly, but the score getters translate codes: "1", "2" and "3" map to Chinese labels for
 * suitable, too much and too little or on the low side. Any other value, null included, maps to
 * the label for unknown. Some food groups expose both a raw getScoreX and a label getX, while
 * others expose only a getScoreX that already returns the label.
 */
package cn.com.calrezo.babytalk.doctor.bean.pyq;

import java.io.Serializable;

public class Diet implements Serializable {
    private String id;
    private String topicid;
    private String authorid; // 用户id
    private String dietianid;
    private String remarks; // 其他备注
    private String suggest; // 营养建议
    private String summary; // 营养小结
    /**
     * Overall score; getScoreAll replaces null or empty with "0" when it is read.
     */
    private String scoreAll;
    /**
     * Each per-group score holds a code "1", "2" or "3" that the label getters below read; other
     * values are shown as unknown.
     */
    private String scoreCarbohydrate;
    private String scoreFishMeatEggBean;
    private String scoreEnergy;
    private String scoreFat;
    private String scoreProtein;
    private String scoreGrainPotato;
    private String scoreFruit;
    private String scoreVegetable;
    private String scoreMilk;
    /**
     * Creation time and the time the diet was recorded, both kept as text and not parsed here.
     */
    private String createtime;// 创建时间
    private String marktime; //营养记录的时间
    private String status ;     //状态
    private String positiontype;
    private String intake;//摄入量
    private String needSuggest; //营养师意见

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopicid() {
        return topicid;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public String getAuthorid() {
        return authorid;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }


    public String getDietianid() {
        return dietianid;
    }

    public void setDietianid(String dietianid) {
        this.dietianid = dietianid;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }


    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getScoreAll() {
        // Writes "0" back into the field, so after one call the stored value is no longer null or
        // empty; for example null becomes "0", and a later getScoreAll returns "0" without
        // reassigning.
        if (scoreAll == null || "".equals(scoreAll)) {
            scoreAll = "0";
        }
        return scoreAll;
    }

    public void setScoreAll(String scoreAll) {
        this.scoreAll = scoreAll;
    }

    /**
     * Returns the raw carbohydrate code; getCarbohydrate gives the readable label for the same
     * field.
     */
    public String getScoreCarbohydrate() {
        return scoreCarbohydrate;
    }


    /**
     * Maps the carbohydrate code to a label. Code "3" gives the label for too little, while the
     * other label getters use the one for on the low side. Example: "2" gives the too-much label,
     * and "4" or null gives unknown.
     */
    public String getCarbohydrate() {
        if ("1".equals(scoreCarbohydrate)) {
            return "适宜";
        } else if ("2".equals(scoreCarbohydrate)) {
            return "过多";
        } else if ("3".equals(scoreCarbohydrate)) {
            return "过少";
        }
        return "未知";
    }

    /**
     * Unlike the carbohydrate, energy, fat and protein getters, this getScore method returns the
     * label, not the raw code; no getter returns the raw fish, meat, egg and bean code.
     */
    public String getScoreFishMeatEggBean() {
        if ("1".equals(scoreFishMeatEggBean)) {
            return "适宜";
        } else if ("2".equals(scoreFishMeatEggBean)) {
            return "过多";
        } else if ("3".equals(scoreFishMeatEggBean)) {
            return "偏少";
        }
        return "未知";
    }

    public String getScoreEnergy() {
        return scoreEnergy;
    }

    /**
     * Label form of scoreEnergy; getScoreEnergy above returns the raw code.
     */
    public String getEnergy() {
        if ("1".equals(scoreEnergy)) {
            return "适宜";
        } else if ("2".equals(scoreEnergy)) {
            return "过多";
        } else if ("3".equals(scoreEnergy)) {
            return "偏少";
        }
        return "未知";
    }

    public void setScoreEnergy(String scoreEnergy) {
        this.scoreEnergy = scoreEnergy;
    }

    public void setScoreFishMeatEggBean(String scoreFishMeatEggBean) {
        this.scoreFishMeatEggBean = scoreFishMeatEggBean;
    }

    public void setScoreCarbohydrate(String scoreCarbohydrate) {
        this.scoreCarbohydrate = scoreCarbohydrate;
    }

    public String getScoreFat() {
        return scoreFat;
    }

    public void setScoreFat(String scoreFat) {
        this.scoreFat = scoreFat;
    }

    /**
     * Same mapping as getEnergy, applied to scoreFat; getScoreFat returns the raw code.
     */
    public String getFat() {
        if ("1".equals(scoreFat)) {
            return "适宜";
        } else if ("2".equals(scoreFat)) {
            return "过多";
        } else if ("3".equals(scoreFat)) {
            return "偏少";
        }
        return "未知";
    }

    public String getScoreProtein() {
        return scoreProtein;
    }

    /**
     * Label form of scoreProtein, with the same three codes and the unknown fallback.
     */
    public String getProtein() {
        if ("1".equals(scoreProtein)) {
            return "适宜";
        } else if ("2".equals(scoreProtein)) {
            return "过多";
        } else if ("3".equals(scoreProtein)) {
            return "偏少";
        }
        return "未知";
    }

    public void setScoreProtein(String scoreProtein) {
        this.scoreProtein = scoreProtein;
    }

    /**
     * Returns a label rather than the code, like the fruit, vegetable and milk getters that
     * follow; for example "1" gives the label for suitable.
     */
    public String getScoreGrainPotato() {
        if ("1".equals(scoreGrainPotato)) {
            return "适宜";
        } else if ("2".equals(scoreGrainPotato)) {
            return "过多";
        } else if ("3".equals(scoreGrainPotato)) {
            return "偏少";
        }
        return "未知";
    }

    public void setScoreGrainPotato(String scoreGrainPotato) {
        this.scoreGrainPotato = scoreGrainPotato;
    }

    /**
     * Label for the fruit code; a code such as "0" matches none of the three and gives unknown.
     */
    public String getScoreFruit() {
        if ("1".equals(scoreFruit)) {
            return "适宜";
        } else if ("2".equals(scoreFruit)) {
            return "过多";
        } else if ("3".equals(scoreFruit)) {
            return "偏少";
        }
        return "未知";
    }

    public void setScoreFruit(String scoreFruit) {
        this.scoreFruit = scoreFruit;
    }

    public String getScoreVegetable() {
        if ("1".equals(scoreVegetable)) {
            return "适宜";
        } else if ("2".equals(scoreVegetable)) {
            return "过多";
        } else if ("3".equals(scoreVegetable)) {
            return "偏少";
        }
        return "未知";
    }

    public void setScoreVegetable(String scoreVegetable) {
        this.scoreVegetable = scoreVegetable;
    }

    /**
     * Label for the milk code, with the same mapping as the other label getters.
     */
    public String getScoreMilk() {
        if ("1".equals(scoreMilk)) {
            return "适宜";
        } else if ("2".equals(scoreMilk)) {
            return "过多";
        } else if ("3".equals(scoreMilk)) {
            return "偏少";
        }
        return "未知";
    }

    public void setScoreMilk(String scoreMilk) {
        this.scoreMilk = scoreMilk;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getMarktime() {
        return marktime;
    }

    public void setMarktime(String marktime) {
        this.marktime = marktime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPositiontype() {
        return positiontype;
    }

    public void setPositiontype(String positiontype) {
        this.positiontype = positiontype;
    }

    public String getIntake() {
        return intake;
    }

    public void setIntake(String intake) {
        this.intake = intake;
    }

    public String getNeedSuggest() {
        return needSuggest;
    }

    public void setNeedSuggest(String needSuggest) {
        this.needSuggest = needSuggest;
    }
}

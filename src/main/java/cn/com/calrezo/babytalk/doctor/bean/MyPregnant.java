/*
 * Serializable record of one patient entry: name, age, contact and id-card data, visit doctor,
 * visit and prenatal dates, risk fields, a week number and display and selection flags. Several
 * getters substitute or rewrite values on read, and some store the result back into the field. An
 * index letter is derived from the name's first character with HanziToPinyin and cached in
 * initialLetter. It is computed on first read, or again whenever setName is called.
 */
package cn.com.calrezo.babytalk.doctor.bean;

import android.text.TextUtils;

import com.hyphenate.util.HanziToPinyin;

import java.io.Serializable;
import java.util.ArrayList;

public class MyPregnant implements Serializable {

    private String personname;
    private String dateofprenatal;
    private String age;
    private String agestr;
    private String mobilenumber;
    private String idcard;
    private String patientid;
    private String visitdoctorname;
    private String visitdoctorcode;
    private int hasbind;
    private String visitdate;

    /**
     * Defaults to false; isCheck below defaults to true.
     */
    private boolean isShow;
    private String highriskdetail;
    private String pinyin;
    private String level;

    private String highriskdic;

    /**
     * An Integer rather than an int, so an unset week reads null and unboxing it into an int would
     * throw.
     */
    private Integer yunWeek;

    private int hashudong;

    private String mothername;

    public String getHighriskdic() {
        return highriskdic;
    }

    public void setHighriskdic(String highriskdic) {
        this.highriskdic = highriskdic;
    }

    public String getMothername() {
        return mothername;
    }

    public void setMothername(String mothername) {
        this.mothername = mothername;
    }

    public int getHashudong() {
        return hashudong;
    }

    public void setHashudong(int hashudong) {
        this.hashudong = hashudong;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Integer getYunWeek() {
        return yunWeek;
    }

    public void setYunWeek(Integer yunWeek) {
        this.yunWeek = yunWeek;
    }

    /**
     * Falls back to dateofprenatal when visitdate is null or empty, so one getter covers both
     * fields.
     */
    public String getVisitdate() {
        if (visitdate != null && !visitdate.isEmpty()) {
            return visitdate;
        }
        return dateofprenatal;
    }

    public void setVisitdate(String visitdate) {
        this.visitdate = visitdate;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Tries highriskdetail first, then level, then "". For example, detail "" with level "2"
     * yields "2", and both null yields "".
     */
    public String getHighriskdetail() {
        if (highriskdetail != null && !highriskdetail.isEmpty()) {
            return highriskdetail;
        }
        if (level == null) {
            return "";
        }
        return level;
    }

    public void setHighriskdetail(String highriskdetail) {
        this.highriskdetail = highriskdetail;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getAgestr() {
        return agestr;
    }

    public void setAgestr(String agestr) {
        this.agestr = agestr;
    }

    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public String getDateofprenatal() {
        return dateofprenatal;
    }

    public void setDateofprenatal(String dateofprenatal) {
        this.dateofprenatal = dateofprenatal;
    }

    /**
     * Rewrites the stored age on read: "" becomes "0", and null becomes "". Traced across calls, a
     * null age reads "" on the first call and "0" on the next, because the stored "" then matches
     * the first branch.
     */
    public String getAge() {
        if ("".equals(age)) {
            age = "0";
        } else if (age == null) {
            age = "";
        }
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * The exact literal "无" is replaced by "" and stored. Any other value, including null, is
     * returned as is.
     */
    public String getMobilenumber() {
        String number = "无";
        if (number.equals(mobilenumber)) {
            mobilenumber = "";
        }
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getPatientid() {
        return patientid;
    }

    public void setPatientid(String patientid) {
        this.patientid = patientid;
    }

    public String getVisitdoctorname() {
        return visitdoctorname;
    }

    public void setVisitdoctorname(String visitdoctorname) {
        this.visitdoctorname = visitdoctorname;
    }

    public String getVisitdoctorcode() {
        return visitdoctorcode;
    }

    public void setVisitdoctorcode(String visitdoctorcode) {
        this.visitdoctorcode = visitdoctorcode;
    }

    public int getHasbind() {
        return hasbind;
    }

    public void setHasbind(int hasbind) {
        this.hasbind = hasbind;
    }

    /**
     * Recomputes initialLetter at once, whereas setPersonname leaves it untouched, so a letter
     * already computed keeps its earlier value after setPersonname.
     */
    public void setName(String username) {
        this.personname = username;
        setUserInitialLetter();
    }

    public String getName() {
        return personname;
    }

    /**
     * A null value means the letter has not been computed yet; getInitialLetter computes it on
     * demand.
     */
    protected String initialLetter;

    public String getInitialLetter() {
        if (initialLetter == null) {
            setUserInitialLetter();
        }
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    /**
     * An empty or null name yields "#". Otherwise the helper class below picks the letter from the
     * first character only.
     */
    public void setUserInitialLetter(){
        if (!TextUtils.isEmpty(getName())) {
            // 取姓名首字的拼音首字母, 数字或非字母归为 "#"
            final class GetInitialLetter {
                String getLetter(String name) {
                    if (TextUtils.isEmpty(name)) {
                        return "#";
                    }
                    // A leading digit maps to "#" before any pinyin lookup, so "7th" gives "#".
                    if (Character.isDigit(name.toLowerCase().charAt(0))) {
                        return "#";
                    }
                    // Converts only the first character; the first token's target supplies the
                    // letter.
                    ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(name.substring(0, 1));
                    if (tokens != null && tokens.size() > 0 && tokens.get(0).target.length() > 0) {
                        String letter = tokens.get(0).target.substring(0, 1).toUpperCase();
                        char c = letter.charAt(0);
                        // Only A–Z survive the uppercase step, so a target starting with "z" gives
                        // "Z". Anything else, or an empty token list, falls through to "#".
                        if (c >= 'A' && c <= 'Z') {
                            return letter;
                        }
                    }
                    return "#";
                }
            }
            setInitialLetter(new GetInitialLetter().getLetter(getName()));
        }else {
            setInitialLetter("#");
        }
    }

    /**
     * Package-private and true by default, so new entries start selected.
     */
    boolean isCheck = true;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}

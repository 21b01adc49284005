/*
 * Holds one time-slot entry. Its two four-argument constructors fill different field sets: one
 * takes a count, did, date and percent, the other a week, time, date2 and time2. Fields not passed
 * stay null or 0 until set. Unlike the other beans it does not implement Serializable.
 */
package cn.com.calrezo.babytalk.doctor.bean;

public class OrderTime {

    private String date;
    private int did;

    private String percent;
    private int count;

    private String time;
    private String time2;

    private String date2;
    private String week;

    public String getTime2() {
        return time2;
    }

    public void setTime2(String time2) {
        this.time2 = time2;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public int getCount() {
        return count;
    }

    public int getDid() {
        return did;
    }

    public String getPercent() {
        return percent;
    }

    /**
     * Fills only count, did, date and percent; time, time2, date2 and week stay null.
     */
    public OrderTime(int count, int did, String date, String percent) {
        this.count = count;
        this.did = did;
        this.date = date;
        this.percent = percent;
    }

    /**
     * Leaves every field at its default for later setter calls.
     */
    public OrderTime() {
    }

    /**
     * Parameter order is week, time, date2, time2, unlike the field order. It is told apart from
     * the other constructor by taking four Strings instead of (int, int, String, String).
     */
    public OrderTime(String week, String time, String date2, String time2) {
        this.time = time;
        this.time2 = time2;
        this.date2 = date2;
        this.week = week;
    }



    public void setWeek(String week){
        this.week = week;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public void setDate2(String date2) {
        this.date2 = date2;
    }
    public String getWeek() {
        return week;
    }
    public String getDate() {
        return date;
    }

    public String getDate2() {
        return date2;
    }
}

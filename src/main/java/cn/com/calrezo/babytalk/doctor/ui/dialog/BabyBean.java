/*
 * Holds one record's three string fields, each with a plain getter and setter and no checks;
 * BabyListDialog's adapter reads them to fill one list row per record.
 */
package cn.com.calrezo.babytalk.doctor.ui.dialog;

public class BabyBean {

    private String SHENFENZHM;
    private String XINGMING;
    private String CHUSHENGRQ;

    public String getSHENFENZHM() {
        return SHENFENZHM;
    }

    public void setSHENFENZHM(String SHENFENZHM) {
        this.SHENFENZHM = SHENFENZHM;
    }

    public String getXINGMING() {
        return XINGMING;
    }

    public void setXINGMING(String XINGMING) {
        this.XINGMING = XINGMING;
    }

    public String getCHUSHENGRQ() {
        return CHUSHENGRQ;
    }

    public void setCHUSHENGRQ(String CHUSHENGRQ) {
        this.CHUSHENGRQ = CHUSHENGRQ;
    }
}

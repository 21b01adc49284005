/*
 * Serializable record of one order item for a patient. It holds ids for the record, order, patient
 * and item, a huanxinId, a status both as a number and as text, creation and update times as
 * strings, and the patient's name and mobile. Two further groups each hold a name, a time and a
 * mobile number: one for the plan and one for the operation. A plan-admin flag and a checkout type
 * complete the record. Nothing is derived: each getter returns its field as set, so unset numbers
 * read 0, the flag reads false and strings read null.
 */
package cn.com.calrezo.babytalk.doctor.bean;

import java.io.Serializable;

public class OrderRecord implements Serializable {
    /**
     * The ids are primitive longs, so a missing id reads 0 and cannot be told apart from a real 0.
     */
    private long id;
    private long orderId;
    private long patientId;
    private String huanxinId;
    private long itemId;
    private String itemName;
    /**
     * status and statusCH are independent: setting one leaves the other unchanged, so a caller
     * changing the status must set both to keep them in step.
     */
    private int status;
    private String statusCH;
    /**
     * Times stay as the strings given; this class neither parses nor checks their format.
     */
    private String createdAt;
    private String updatedAt;
    private String patientName;
    private String mobile;

    /**
     * Read through isPlanAdmin, following the boolean getter convention, not through a get method.
     */
    private boolean planAdmin;

    /**
     * The plan group keeps its name, mobile and time in separate fields, each set on its own.
     */
    private String planDocName; //客户计划
    private String planMobile;
    private String planTime;

    /**
     * Mirrors the plan group for the operation side, with its own name, time and mobile.
     */
    private String operationDocName; //运营计划
    private String operationTime;
    private String operationMobile;

    /**
     * A plain int with no range check here; an unset value reads 0.
     */
    private int checkoutType;

    public void setCheckoutType(int checkoutType) {
        this.checkoutType = checkoutType;
    }

    public int getCheckoutType() {
        return checkoutType;
    }

    public void setOperationDocName(String operationDocName) {
        this.operationDocName = operationDocName;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public void setOperationMobile(String operationMobile) {
        this.operationMobile = operationMobile;
    }

    public String getOperationDocName() {
        return operationDocName;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public String getOperationMobile() {
        return operationMobile;
    }

    public void setPlanMobile(String planMobile) {
        this.planMobile = planMobile;
    }

    public void setPlanDocName(String planDocName) {
        this.planDocName = planDocName;
    }

    public String getPlanMobile() {
        return planMobile;
    }

    public String getPlanDocName() {
        return planDocName;
    }

    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public void setHuanxinId(String huanxinId) {
        this.huanxinId = huanxinId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setStatusCH(String statusCH) {
        this.statusCH = statusCH;
    }

    public void setPlanAdmin(boolean planAdmin) {
        this.planAdmin = planAdmin;
    }

    public long getId() {
        return id;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getPatientId() {
        return patientId;
    }

    public String getHuanxinId() {
        return huanxinId;
    }

    public long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatusCH() {
        return statusCH;
    }

    public boolean isPlanAdmin() {
        return planAdmin;
    }
}

/*
 * Holds the summary of one repair order for a list row: repair and tec names, contacts, order
 * number, car number and type, an estimated delivery time and three numeric ids. Each value is set
 * and read only through its own accessor.
 */
package com.dalmefen.gjnk.bean;

public class RepairListBean {
    private String repairName;
    private String tecName;
    /**
     * statusId, orderNoId and qualityStatusId are primitive ints, so a missing value reads as 0. A
     * reader that treats 0 as a real status cannot tell it apart from an unset one.
     */
    private int statusId;
    private String contacts;
    /**
     * orderNo is the order's text number and orderNoId is its numeric id. They are stored
     * separately, and nothing here keeps them consistent.
     */
    private String orderNo;
    private String carNum;
    private String carType;
    /**
     * The delivery time is a plain string, so it keeps whatever format the setter received, with
     * no parsing or validation.
     */
    private String estimatedDeliveryTime;
    private int orderNoId;
    private int qualityStatusId;

    public int getQualityStatusId() {
        return qualityStatusId;
    }

    public void setQualityStatusId(int qualityStatusId) {
        this.qualityStatusId = qualityStatusId;
    }

    public int getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(int orderNoId) {
        this.orderNoId = orderNoId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTecName() {
        return tecName;
    }

    public void setTecName(String tecName) {
        this.tecName = tecName;
    }

    public String getRepairName() {
        return repairName;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getEstimatedDeliveryTime() {
        return estimatedDeliveryTime;
    }

    public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
        this.estimatedDeliveryTime = estimatedDeliveryTime;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }
}

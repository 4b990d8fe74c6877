/*
 * Holds the summary of one repair order: its id and number, the tecName and repairName strings,
 * contact and car text, a status as both an id and a display name, and five time strings for
 * estimated delivery, factory entry, quality check, settlement and factory exit. Every accessor
 * passes its value through unchanged, so whoever fills the bean decides the format and order of
 * the times. It shares the names orderNoId, orderStatusId and statusId with OrderBean, but it is a
 * separate class and nothing converts between the two.
 */
package com.dalmefen.gjnk.bean;

public class MyRepairBean {

    private int orderNoId;
    private String orderNo;
    private String tecName;
    private String repairName;
    private String contacts;
    private String carNum;
    private String carType;
    private String estimatedDeliveryTime;
    /**
     * orderStatusId and orderStatusName are independent fields; setting the id never changes the
     * name, so a caller that updates one must also update the other.
     */
    private int orderStatusId;
    private String orderStatusName;
    /**
     * statusId is a separate int from orderStatusId, and nothing here ties the two together.
     */
    private int statusId;
    /**
     * The times are Strings, so an unset one is null, and nothing checks that, for example, entry
     * comes before exit.
     */
    private String outFactoryTime;
    private String intoFactoryTime;
    private String qualityTime;
    private String settlementTime;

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

    public int getOrderStatusId() {
        return orderStatusId;
    }

    public void setOrderStatusId(int orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getOutFactoryTime() {
        return outFactoryTime;
    }

    public void setOutFactoryTime(String outFactoryTime) {
        this.outFactoryTime = outFactoryTime;
    }

    public String getIntoFactoryTime() {
        return intoFactoryTime;
    }

    public void setIntoFactoryTime(String intoFactoryTime) {
        this.intoFactoryTime = intoFactoryTime;
    }

    public String getQualityTime() {
        return qualityTime;
    }

    public void setQualityTime(String qualityTime) {
        this.qualityTime = qualityTime;
    }

    public String getSettlementTime() {
        return settlementTime;
    }

    public void setSettlementTime(String settlementTime) {
        this.settlementTime = settlementTime;
    }
}

/*
 * One row of a quality-check order list: order number and numeric id, technician, repair, owner
 * and car text, several times kept as strings, a quality description, and the order status as both
 * a name and an id. Each accessor reads or writes its field directly, and nothing is parsed or
 * validated.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class WaitQualityListBean implements Serializable {
    private String orderNo;//订单编号
    private String tecName;//技师名称
    private String repairName;//维修名称
    private String contacts;//车主
    private String carNum;//车牌号
    private String carType;//车型
    /**
     * orderNoId is held as a long, so ids above the int maximum of 2,147,483,647 are kept intact.
     * It reads 0 when unset.
     */
    private long orderNoId;//订单Id
    /**
     * All time fields are plain strings, so their format is whatever the caller supplies. Ordering
     * or comparing them as times needs parsing outside this class.
     */
    private String finishTime;//完工时间
    private String distanceTime;//送检时间
    private String intoFactoryTime;//进厂时间
    private String estimatedDeliveryTime;//预交车时间
    /**
     * The field name is capitalized, but the getter and setter still expose the property as
     * qualityDescription. The setter assigns without this. because the lowercase parameter does
     * not shadow the field.
     */
    private String QualityDescription;//质检描述
    private String qualityTime;//质检完成时间
    private String settlementTime;//结算时间
    private String orderStatusName;//订单状态
    /**
     * orderStatusName and orderStatusId are set separately, and nothing here derives one from the
     * other or checks that they agree.
     */
    private int orderStatusId;//订单状态Id

    /**
     * The settlement time behaves like the other time strings: it is null until set and is
     * returned exactly as stored.
     */
    public String getSettlementTime() {
        return settlementTime;
    }

    public void setSettlementTime(String settlementTime) {
        this.settlementTime = settlementTime;
    }

    public long getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(long orderNoId) {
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

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getDistanceTime() {
        return distanceTime;
    }

    public void setDistanceTime(String distanceTime) {
        this.distanceTime = distanceTime;
    }

    public String getIntoFactoryTime() {
        return intoFactoryTime;
    }

    public void setIntoFactoryTime(String intoFactoryTime) {
        this.intoFactoryTime = intoFactoryTime;
    }

    public String getEstimatedDeliveryTime() {
        return estimatedDeliveryTime;
    }

    public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
        this.estimatedDeliveryTime = estimatedDeliveryTime;
    }

    public String getQualityDescription() {
        return QualityDescription;
    }

    public void setQualityDescription(String qualityDescription) {
        QualityDescription = qualityDescription;
    }

    public String getQualityTime() {
        return qualityTime;
    }

    public void setQualityTime(String qualityTime) {
        this.qualityTime = qualityTime;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public int getOrderStatusId() {
        return orderStatusId;
    }

    public void setOrderStatusId(int orderStatusId) {
        this.orderStatusId = orderStatusId;
    }
}

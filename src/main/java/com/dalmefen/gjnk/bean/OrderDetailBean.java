/*
 * Holds one appointment order as Serializable plain fields. These are numeric ids (orderId,
 * carNumId, brandId, lineId, modelId, repairId, channelType) next to text fields such as carNum,
 * brandName, repairName and channelName, plus the contact, the booked date and time as separate
 * strings, a message and a phone-order flag. No method does more than read or write one field.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * An appointment (booking) order.
 */
public class OrderDetailBean implements Serializable {
    /**
     * 0 until set, and that default cannot be told apart from a real id of 0.
     */
    private int orderId;
    private int carNumId;
    private int brandId;
    private int lineId;
    private int modelId;
    private int repairId;
    /**
     * A numeric code, while channelName holds text; the class does not tie the two, so setting one
     * leaves the other unchanged.
     */
    private int channelType;
    private String carNum;
    private String phone;
    private String contacts;
    private String carType;
    private String brandName;
    /**
     * orderDate and orderTime are separate Strings with no parsing or format check here, so a
     * caller that needs one moment must join and parse them itself.
     */
    private String orderDate;
    private String orderTime;
    private String repairName;
    private String channelName;
    private String orderMessage;
    /**
     * The accessors are isPhoneOrder and setPhoneOrder, the bean naming for a boolean, so a tool
     * that maps properties by accessor sees a property called phoneOrder.
     */
    private boolean isPhoneOrder;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getCarNumId() {
        return carNumId;
    }

    public void setCarNumId(int carNumId) {
        this.carNumId = carNumId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public int getRepairId() {
        return repairId;
    }

    public void setRepairId(int repairId) {
        this.repairId = repairId;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getRepairName() {
        return repairName;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getOrderMessage() {
        return orderMessage;
    }

    public void setOrderMessage(String orderMessage) {
        this.orderMessage = orderMessage;
    }

    public boolean isPhoneOrder() {
        return isPhoneOrder;
    }

    /**
     * Writes the same field the getter reads; only the parameter name drops the is prefix.
     */
    public void setPhoneOrder(boolean phoneOrder) {
        this.isPhoneOrder = phoneOrder;
    }
}

/*
 * Holds the detail view of one order: ids for the order, status and picture, a pay flag, the order
 * number and status name, vehicle, contact and staff strings, several time strings, an order
 * message, the price and the intake mileage. Each field has one getter and setter with no checks
 * or conversions, so the bean mirrors only what was stored into it.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class ApiShowOrderDetailsBean implements Serializable {


    /**
     * payFlag is an int, not a boolean, so any integer can be stored; 0 is its value when never
     * set.
     */
    private int orderNoId,orderStatusId,picId,payFlag;
    /**
     * orderStatusName is stored next to orderStatusId and neither is derived from the other, so
     * they can disagree if only one is set.
     */
    private String orderNo,orderStatusName,carType,carNum,
            contacts,phone,tecName,adviser,intoFactoryTime,estimatedDeliveryTime,outFactoryTime,qualityTime,
            settlementTime,orderMessage;
    /**
     * orderPrice is a double with no rounding, so summing prices gives binary floating-point
     * results, for example 0.1 plus 0.2 gives 0.30000000000000004.
     */
    private double orderPrice,intoFactoryMileage;

    public int getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(int payFlag) {
        this.payFlag = payFlag;
    }

    public double getIntoFactoryMileage() {
        return intoFactoryMileage;
    }

    public void setIntoFactoryMileage(double intoFactoryMileage) {
        this.intoFactoryMileage = intoFactoryMileage;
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

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    /**
     * phone is kept as a String, so leading zeros and separators stay exactly as they were set.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTecName() {
        return tecName;
    }

    public void setTecName(String tecName) {
        this.tecName = tecName;
    }

    public String getAdviser() {
        return adviser;
    }

    public void setAdviser(String adviser) {
        this.adviser = adviser;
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

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    /**
     * The intake, expected delivery, out, quality and settlement times are free text; nothing here
     * orders them or checks that the out time follows the intake time.
     */
    public String getOutFactoryTime() {
        return outFactoryTime;
    }

    public void setOutFactoryTime(String outFactoryTime) {
        this.outFactoryTime = outFactoryTime;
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

    public String getOrderMessage() {
        return orderMessage;
    }

    public void setOrderMessage(String orderMessage) {
        this.orderMessage = orderMessage;
    }
}

/*
 * Represents an order awaiting a check: order number and ids, vehicle data, technician data, the
 * adviser, time strings, an order message, two accessory id strings and two flags. Each field is
 * reached only through its own getter and setter with no checks, so the bean stores exactly what
 * the caller or mapper sets.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class ApiWaitCheckOrdersBean implements Serializable {

    /**
     * accessoriesId and realAccessoriesId are Strings here, whereas ApiRepairAccessoriesBean holds
     * accessoriesId as an int, so moving values between them needs parsing, and Integer.parseInt
     * throws NumberFormatException on a non-numeric string.
     */
    private String  orderNo,carType,carNum,intoFactoryTime,tecCode,tecName,
            estimatedDeliveryTime,orderMessage,accessoriesId,realAccessoriesId,adviser;

    private int orderNoId,lineId,modelId,tecId,orderStatusId,picId;

    /**
     * Both boolean accessors drop the is prefix, so the JavaBeans properties are change and
     * generalAccessories while the fields keep isChange and isGeneralAccessories.
     */
    private boolean isChange,isGeneralAccessories;

    /**
     * Mileage is a long here but a double in ApiRepairOrdersBean and ApiShowOrderDetailsBean, so
     * it cannot hold a fraction: a value of 8000.9 must be rounded or cut to fit.
     */
    private long intoFactoryMileage;

    public String getAdviser() {
        return adviser;
    }

    public void setAdviser(String adviser) {
        this.adviser = adviser;
    }

    public long getIntoFactoryMileage() {
        return intoFactoryMileage;
    }

    public void setIntoFactoryMileage(long intoFactoryMileage) {
        this.intoFactoryMileage = intoFactoryMileage;
    }

    public boolean isGeneralAccessories() {
        return isGeneralAccessories;
    }

    public void setGeneralAccessories(boolean generalAccessories) {
        isGeneralAccessories = generalAccessories;
    }

    public String getAccessoriesId() {
        return accessoriesId;
    }

    public void setAccessoriesId(String accessoriesId) {
        this.accessoriesId = accessoriesId;
    }

    /**
     * realAccessoriesId is stored independently of accessoriesId; setting one never copies into or
     * clears the other.
     */
    public String getRealAccessoriesId() {
        return realAccessoriesId;
    }

    public void setRealAccessoriesId(String realAccessoriesId) {
        this.realAccessoriesId = realAccessoriesId;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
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

    public String getIntoFactoryTime() {
        return intoFactoryTime;
    }

    public void setIntoFactoryTime(String intoFactoryTime) {
        this.intoFactoryTime = intoFactoryTime;
    }

    public int getTecId() {
        return tecId;
    }

    public void setTecId(int tecId) {
        this.tecId = tecId;
    }

    public String getTecCode() {
        return tecCode;
    }

    public void setTecCode(String tecCode) {
        this.tecCode = tecCode;
    }

    public String getTecName() {
        return tecName;
    }

    public void setTecName(String tecName) {
        this.tecName = tecName;
    }

    public String getEstimatedDeliveryTime() {
        return estimatedDeliveryTime;
    }

    public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
        this.estimatedDeliveryTime = estimatedDeliveryTime;
    }

    /**
     * orderStatusId defaults to 0 until set, and no range of status values is enforced.
     */
    public int getOrderStatusId() {
        return orderStatusId;
    }

    public void setOrderStatusId(int orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public String getOrderMessage() {
        return orderMessage;
    }

    public void setOrderMessage(String orderMessage) {
        this.orderMessage = orderMessage;
    }
}

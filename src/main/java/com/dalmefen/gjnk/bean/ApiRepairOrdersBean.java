/*
 * Describes one repair order as flat mutable state: order number and id, vehicle type, plate and
 * mileage, technician id, code and name, the adviser, quality notes, status and picture ids, and
 * date-like text fields. Each value has one getter and setter that assign it with no checks, so
 * the bean carries only what a caller or mapper put in.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class ApiRepairOrdersBean implements Serializable {



    /**
     * The time fields are plain Strings; nothing here parses or checks their format, so comparing
     * or sorting them relies on whatever text was stored.
     */
    private String  orderNo,adviser,qualityExplain,carType,carNum,intoFactoryTime,tecCode,tecName,
                    estimatedDeliveryTime,clientFeedback;

    /**
     * Ids default to 0 when never set, which cannot be told apart here from an explicit 0.
     */
    private int orderNoId,lineId,modelId,tecId,orderStatusId,picId,qualityStatusId;


    /**
     * Mileage is a double here but a long in ApiWaitCheckOrdersBean, so copying it across needs a
     * cast that drops the fraction, for example 12345.6 becoming 12345.
     */
    private double intoFactoryMileage;


    public String getClientFeedback() {
        return clientFeedback;
    }

    public void setClientFeedback(String clientFeedback) {
        this.clientFeedback = clientFeedback;
    }

    public double getIntoFactoryMileage() {
        return intoFactoryMileage;
    }

    public void setIntoFactoryMileage(double intoFactoryMileage) {
        this.intoFactoryMileage = intoFactoryMileage;
    }

    public String getAdviser() {
        return adviser;
    }

    public void setAdviser(String adviser) {
        this.adviser = adviser;
    }

    public String getQualityExplain() {
        return qualityExplain;
    }

    public void setQualityExplain(String qualityExplain) {
        this.qualityExplain = qualityExplain;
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

    /**
     * tecId, tecCode and tecName are independent fields; setting one does not update the others.
     */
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

    public int getQualityStatusId() {
        return qualityStatusId;
    }

    public void setQualityStatusId(int qualityStatusId) {
        this.qualityStatusId = qualityStatusId;
    }
}

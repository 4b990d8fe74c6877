/*
 * Gathers the car details of a request into one mutable, Serializable record. Each field is set
 * and returned as given, with no checks or conversions between fields.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class RequestCarInfo implements Serializable {
    //    "brandId":"",//品牌
//            "lineId":"",//车系
//            "modelId":"",//车型
//            "chassisNo":"",//车架号
//            "engineNum":"",//发动机号
//            "buyTime":"",//购买时间
//            "carSort":"",//车辆分类
//            "userNature":"",//用车性质
    private int brandId;
    /**
     * The three ids are primitive ints, so an unset brand, line or model reads as 0 and is passed
     * on as an ordinary value. Nothing here checks that the model belongs to the line or the line
     * to the brand.
     */
    private int lineId;
    private int modelId;
    private String chassisNo;
    private String engineNum;
    /**
     * buyTime is a string, so the value is kept in whatever format the setter received and is
     * never parsed.
     */
    private String buyTime;
    private String carSort;
    private String userNature;
    /**
     * owner and intoFactoryMileage are not in the field list above. The mileage is a double, so it
     * can hold fractions and reads 0.0 when unset, while owner stays null.
     */
    private String owner;
    private double intoFactoryMileage;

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

    public String getChassisNo() {
        return chassisNo;
    }

    public void setChassisNo(String chassisNo) {
        this.chassisNo = chassisNo;
    }

    public String getEngineNum() {
        return engineNum;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getCarSort() {
        return carSort;
    }

    public void setCarSort(String carSort) {
        this.carSort = carSort;
    }

    public String getUserNature() {
        return userNature;
    }

    public void setUserNature(String userNature) {
        this.userNature = userNature;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public double getIntoFactoryMileage() {
        return intoFactoryMileage;
    }

    public void setIntoFactoryMileage(double intoFactoryMileage) {
        this.intoFactoryMileage = intoFactoryMileage;
    }
}

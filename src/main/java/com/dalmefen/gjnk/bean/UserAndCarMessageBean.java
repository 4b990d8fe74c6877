/*
 * Holds one customer together with one car. userId is an int, while carId, brandId, lineId and
 * modelId are Strings; these sit beside display names, phone, picture, user name, a member code
 * and a selection flag. The accessors are plain, with no checks.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * A customer with one of his cars (getStoreUserCarMsg).
 */
public class UserAndCarMessageBean implements Serializable {
    private int userId;
    /**
     * These ids are Strings, unlike userId and the ids in OrderDetailBean. Passing one where an
     * int is needed calls for Integer.parseInt, which throws NumberFormatException on null or on
     * an empty string.
     */
    private String carId;
    private String brandId;
    private String lineId;
    private String modelId;
    private String carNum;
    private String brandName;
    private String lineName;
    private String modelName;
    private String phone;
    private String picture;
    private String userName;
    private int isSalesman; // > 0: member
    private boolean press; // selected row

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the int code, not a boolean. A caller tests it as the field comment says, so 2
     * counts as a member just like 1.
     */
    public int isSalesman() {
        return isSalesman;
    }

    public void setIsSalesman(int isSalesman) {
        this.isSalesman = isSalesman;
    }

    public boolean isPress() {
        return press;
    }

    /**
     * The flag marks only this bean; no code here clears it on other beans.
     */
    public void setPress(boolean press) {
        this.press = press;
    }
}

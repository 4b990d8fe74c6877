/*
 * Holds the search conditions as plain fields. Every text filter is null until set, and
 * searchDateType starts at 0, which is none of the codes in its field comment.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * Search conditions of my orders.
 */
public class SearchParamBean implements Serializable {
    private int searchDateType; // 1 today, 2 this month, 3 three months
    /**
     * startDate and endDate are Strings with no format or order check, so an end date earlier than
     * the start is stored as given.
     */
    private String startDate;
    private String endDate;
    /**
     * Each of these filters is independent free text; leaving one null is the only way this class
     * records that the condition is unused.
     */
    private String customerPhone;
    private String carNum;
    private String orderNo;
    private String tecName;
    private String adviser;

    public int getSearchDateType() {
        return searchDateType;
    }

    /**
     * The setter accepts any int and does not limit it to the three commented codes.
     */
    public void setSearchDateType(int searchDateType) {
        this.searchDateType = searchDateType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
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

    public String getAdviser() {
        return adviser;
    }

    public void setAdviser(String adviser) {
        this.adviser = adviser;
    }
}

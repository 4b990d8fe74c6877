/*
 * Holds one order awaiting check: its id, status id, number, contact, phone, car and factory-entry
 * time, plus two flags, isChange and isDetail. Because it extends IntentBean, an instance can be
 * handed through BaseMvpActivity.startActivity.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * An order waiting for check; also what WaitCheckDetailActivity is opened with.
 */
public class WaitCheckListBean extends IntentBean implements Serializable {
    private int orderNoId;
    /**
     * A bare int with no named values in this class; 0 until set.
     */
    private int orderStatusId;
    private String orderNo;
    private String contacts;
    private String phone;
    private String carNum;
    private String carType;
    /**
     * Kept as an unparsed String.
     */
    private String intoFactoryTime;
    /**
     * Both flags are false until set and are accessed through isChange/setChange and
     * isDetail/setDetail.
     */
    private boolean isChange;
    private boolean isDetail;

    public int getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(int orderNoId) {
        this.orderNoId = orderNoId;
    }

    public int getOrderStatusId() {
        return orderStatusId;
    }

    public void setOrderStatusId(int orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getIntoFactoryTime() {
        return intoFactoryTime;
    }

    public void setIntoFactoryTime(String intoFactoryTime) {
        this.intoFactoryTime = intoFactoryTime;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        this.isChange = change;
    }

    public boolean isDetail() {
        return isDetail;
    }

    public void setDetail(boolean detail) {
        this.isDetail = detail;
    }
}

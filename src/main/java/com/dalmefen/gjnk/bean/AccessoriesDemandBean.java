/*
 * Serializable holder that groups one order's identifiers with its list of accessory rows, so the
 * whole set can be passed as one extra. Serializing it also serializes every element, which works
 * because ApiAccessoriesInfosListBean is Serializable too.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 配件标价实体类
 */
public class AccessoriesDemandBean implements Serializable {
    private long orderNoId;
    private String orderNo;
    private String carNum;
    private String confirmTime;
    private int type;
    /**
     * The list is stored and returned by reference, so edits made through the getter, or to the
     * list that was passed in, change this bean's contents. It stays null until set, and its
     * concrete list class must itself be serializable.
     */
    private List<ApiAccessoriesInfosListBean> accessoriesList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ApiAccessoriesInfosListBean> getAccessoriesList() {
        return accessoriesList;
    }

    public void setAccessoriesList(List<ApiAccessoriesInfosListBean> accessoriesList) {
        this.accessoriesList = accessoriesList;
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

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }
}

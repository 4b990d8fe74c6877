/*
 * Pairs an order id with a package id as two ints, both 0 until set; nothing here checks that the
 * package belongs to the order.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * Which package of which order the package details screen shows.
 */
public class RequestWaitCheckBean implements Serializable {
    private int orderNoId;
    private int packageId;

    public int getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(int orderNoId) {
        this.orderNoId = orderNoId;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }
}

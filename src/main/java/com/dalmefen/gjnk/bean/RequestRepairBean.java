package com.dalmefen.gjnk.bean;

/**
 * Carries only an order id, which is 0 unless set.
 */
public class RequestRepairBean {
    int orderNoId;

    public int getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(int orderNoId) {
        this.orderNoId = orderNoId;
    }
}

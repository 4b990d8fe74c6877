/*
 * Bundles what the check-photo screen needs when it opens: a picture record id, the order id, the
 * order number id, and a flag for whether it was opened from the car check info.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * What the check-photo screen (CheckOutsideActivity) is opened with.
 */
public class CheckCarBean implements Serializable {
    private int id; // picture record id, 0 = none yet
    private int orderId;
    private int orderNoId;
    /**
     * The getter and setter drop the is prefix, following boolean bean style.
     */
    private boolean isFromeCheckCarInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(int orderNoId) {
        this.orderNoId = orderNoId;
    }

    public boolean isFromeCheckCarInfo() {
        return isFromeCheckCarInfo;
    }

    public void setFromeCheckCarInfo(boolean fromeCheckCarInfo) {
        this.isFromeCheckCarInfo = fromeCheckCarInfo;
    }
}

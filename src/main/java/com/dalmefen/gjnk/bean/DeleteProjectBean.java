/*
 * Holds an order number id, a repair order id and a client confirmation status, each an int with
 * plain accessors. ApiProjectInfosListBean has repairOrderId and clientConfirmStatus fields of the
 * same names and types, so those values copy across one to one.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class DeleteProjectBean implements Serializable {
    private int orderNoId;
    private int repairOrderId;
    private int clientConfirmStatus;

    public int getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(int orderNoId) {
        this.orderNoId = orderNoId;
    }

    public int getRepairOrderId() {
        return repairOrderId;
    }

    public void setRepairOrderId(int repairOrderId) {
        this.repairOrderId = repairOrderId;
    }

    public int getClientConfirmStatus() {
        return clientConfirmStatus;
    }

    public void setClientConfirmStatus(int clientConfirmStatus) {
        this.clientConfirmStatus = clientConfirmStatus;
    }
}

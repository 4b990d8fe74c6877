/*
 * Carries tecId, an order id, a repair order id, a check position and a flag for whether the
 * request comes from a repair. The fields have package access, so classes in this package can set
 * them without the accessors.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class RequestTechnologyBean implements Serializable {
    int tecId;
    int orderNoId;
    int repairOrderId;
    /**
     * The accessors drop the "is" prefix (isFromeRepair/setFromeRepair), and the flag starts as
     * false.
     */
    boolean isFromeRepair;
    int checkPosition;

    public int getCheckPosition() {
        return checkPosition;
    }

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
    }

        public boolean isFromeRepair() {
        return isFromeRepair;
    }

    public void setFromeRepair(boolean fromeRepair) {
        isFromeRepair = fromeRepair;
    }

    public int getRepairOrderId() {
        return repairOrderId;
    }

    public void setRepairOrderId(int repairOrderId) {
        this.repairOrderId = repairOrderId;
    }

    public int getTecId() {
        return tecId;
    }

    public void setTecId(int tecId) {
        this.tecId = tecId;
    }

    public int getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(int orderNoId) {
        this.orderNoId = orderNoId;
    }
}

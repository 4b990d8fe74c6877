/*
 * Pairs an order id with an estimated delivery time. Both fields have package access, and the time
 * is kept as an unparsed string.
 */
package com.dalmefen.gjnk.bean;

public class RequestWaitOrderCheckCompleteBean {
    //            "orderNoId":"",     //工单Id
//            "estimatedDeliveryTime"   //预约取车时间
    int orderNoId;
    String  estimatedDeliveryTime;

    public int getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(int orderNoId) {
        this.orderNoId = orderNoId;
    }

    public String getEstimatedDeliveryTime() {
        return estimatedDeliveryTime;
    }

    public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
        this.estimatedDeliveryTime = estimatedDeliveryTime;
    }
}

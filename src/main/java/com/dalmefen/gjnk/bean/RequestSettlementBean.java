/*
 * Carries the values of one settlement request in a mutable, Serializable record. Each value is
 * stored and returned as given, and no field is derived from or checked against another.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class RequestSettlementBean implements Serializable {
    //            "payWayId":"",//支付方式id
//            "discountMoney":"",//折扣金额
//            "availableIntegral":"",//可用积分
//            "balanceArrived":"", //余额到账
//            "orderNoId":""   //工单Id
//              "remark":""  //备注
    private int payWayId;
    /**
     * The money amounts are doubles, so binary rounding applies: adding 0.1 and 0.2 gives
     * 0.30000000000000004, not 0.3.
     */
    private double discountMoney;
    /**
     * availableIntegral is an int here but a double in RequestSettlementMoneyBean. Copying a value
     * from this bean to that one widens it silently, while copying the other way needs a cast that
     * drops any fraction, so 2.7 becomes 2.
     */
    private int availableIntegral;
    private double balanceArrived;
    private int orderNoId;
    private String remark;
    /**
     * card is not in the field list above. Like remark, it stays null until set.
     */
    private String card;

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public int getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(int orderNoId) {
        this.orderNoId = orderNoId;
    }

    public int getPayWayId() {
        return payWayId;
    }

    public void setPayWayId(int payWayId) {
        this.payWayId = payWayId;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public int getAvailableIntegral() {
        return availableIntegral;
    }

    public void setAvailableIntegral(int availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public double getBalanceArrived() {
        return balanceArrived;
    }

    public void setBalanceArrived(double balanceArrived) {
        this.balanceArrived = balanceArrived;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

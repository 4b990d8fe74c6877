/*
 * Carries a card, a discount, an availableIntegral amount, a balance and an order id for one
 * order, without the pay way and remark that RequestSettlementBean also holds. Each value is
 * stored and returned unchanged.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class RequestSettlementMoneyBean implements Serializable {
    private String card;
    private double discountMoney;
    /**
     * All three amounts are doubles, so an unset one reads 0.0 and cannot be told apart from a
     * real zero.
     */
    private double availableIntegral;
    private double balanceArrived;
    private int orderNoId;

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

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public double getAvailableIntegral() {
        return availableIntegral;
    }

    public void setAvailableIntegral(double availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public double getBalanceArrived() {
        return balanceArrived;
    }

    public void setBalanceArrived(double balanceArrived) {
        this.balanceArrived = balanceArrived;
    }
}

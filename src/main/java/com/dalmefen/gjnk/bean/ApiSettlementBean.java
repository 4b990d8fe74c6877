/*
 * Collects the amounts, flags and identifiers of an order settlement: receivable and discount
 * figures, what has been paid and through which channel, the customer's balance, cash and
 * integral, a card, a remark and an integral rule. Every field is a plain value with its own
 * getter and setter, and the bean performs no arithmetic, so real pay, discounts and arrived
 * amounts stay consistent only if the caller sets them together.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class ApiSettlementBean implements Serializable {


    private String discountReason, payWay;
    /**
     * receivableAmount and receiveableAmount are two separate fields with their own accessor
     * pairs; writing one leaves the other unchanged, so code must use the same spelling on both
     * sides.
     */
    private double  receivableAmount,discountMoney,coupon, receiveableAmount;
    /**
     * realPay is not derived from the receivable, discount and coupon values; for a receivable of
     * 100.0 with a discount of 10.0, realPay still reads 0.0 until it is set.
     */
    private double discountAmount,  realPay, availableBalance, availableCash;
    /**
     * Integral counts are ints while money amounts are doubles, and the bean holds no conversion
     * between them.
     */
    private int availableIntegral,customerIntegral,orderStatusId,
            orderNoId, payWayId;

    /**
     * customerId is a long while the order ids are int, so assigning it to an int narrows it and
     * changes any value above Integer.MAX_VALUE.
     */
    private long customerId;
    private String orderNo, card, remark;
    /**
     * The arrived amounts per channel are stored apart from paidAmount; no sum of card, integral
     * and balance amounts is kept in step with it.
     */
    private double paidAmount, cardArrived, integralArrived, balanceArrived, integralRule;

    public double getReceiveableAmount() {
        return receiveableAmount;
    }

    public void setReceiveableAmount(double receiveableAmount) {
        this.receiveableAmount = receiveableAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public int getOrderStatusId() {
        return orderStatusId;
    }

    public void setOrderStatusId(int orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public String getDiscountReason() {
        return discountReason;
    }

    public void setDiscountReason(String discountReason) {
        this.discountReason = discountReason;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public double getCoupon() {
        return coupon;
    }

    public void setCoupon(double coupon) {
        this.coupon = coupon;
    }

    public double getRealPay() {
        return realPay;
    }

    public void setRealPay(double realPay) {
        this.realPay = realPay;
    }

    public double getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(double receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public double getCardArrived() {
        return cardArrived;
    }

    public void setCardArrived(double cardArrived) {
        this.cardArrived = cardArrived;
    }

    public double getIntegralArrived() {
        return integralArrived;
    }

    public void setIntegralArrived(double integralArrived) {
        this.integralArrived = integralArrived;
    }

    public double getBalanceArrived() {
        return balanceArrived;
    }

    public void setBalanceArrived(double balanceArrived) {
        this.balanceArrived = balanceArrived;
    }

    public int getPayWayId() {
        return payWayId;
    }

    public void setPayWayId(int payWayId) {
        this.payWayId = payWayId;
    }

    public int getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(int orderNoId) {
        this.orderNoId = orderNoId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }


    public double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }


    public int getCustomerIntegral() {
        return customerIntegral;
    }

    public void setCustomerIntegral(int customerIntegral) {
        this.customerIntegral = customerIntegral;
    }

    public int getAvailableIntegral() {
        return availableIntegral;
    }

    public void setAvailableIntegral(int availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public double getAvailableCash() {
        return availableCash;
    }

    public void setAvailableCash(double availableCash) {
        this.availableCash = availableCash;
    }



    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * integralRule is stored as given, with no range check, so 0 or negative values are kept too.
     */
    public double getIntegralRule() {
        return integralRule;
    }

    public void setIntegralRule(double integralRule) {
        this.integralRule = integralRule;
    }
}

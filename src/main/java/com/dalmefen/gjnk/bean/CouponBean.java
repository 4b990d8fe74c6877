/*
 * Holds an order's coupons at settlement: the amount coupons can deduct, and two lists of the same
 * coupon type, useList and unUseList. No total is computed from the lists.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The coupons of an order at settlement (getCouponList).
 */
public class CouponBean implements Serializable {
    /**
     * A double amount stored as given, not summed from either list.
     */
    private double cardDeductibleAmount;
    private List<UseCouponBean> useList;
    private List<UseCouponBean> unUseList;

    public double getCardDeductibleAmount() {
        return cardDeductibleAmount;
    }

    public void setCardDeductibleAmount(double cardDeductibleAmount) {
        this.cardDeductibleAmount = cardDeductibleAmount;
    }

    public List<UseCouponBean> getUseList() {
        return useList;
    }

    public void setUseList(List<UseCouponBean> useList) {
        this.useList = useList;
    }

    public List<UseCouponBean> getUnUseList() {
        return unUseList;
    }

    public void setUnUseList(List<UseCouponBean> unUseList) {
        this.unUseList = unUseList;
    }
}

/*
 * Describes one coupon offered for use on an order: its id, name, type, store and expiry text,
 * face value and threshold amount, two selection flags, and a per-card deductible amount. It is a
 * plain holder, and every value comes back exactly as it was set.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class UseCouponBean implements Serializable {
    private int cardId;//卡券Id
    private String cardName;//卡券名称
    private String dotName;//可用门店
    private String expiryDate;//有效期
    /**
     * cardTypeId and the cardType string are set separately, and nothing here derives one from the
     * other or checks that they match.
     */
    private int cardTypeId;
    private String cardType;//卡券类型
    private double cardDiscount;//优惠券面值
    private double cardArrivedAmount;//满足金额
    /**
     * A boolean field named isCheck gives the property name check, so its accessors are isCheck()
     * and setCheck(). The setter writes the field without this. because its parameter name
     * differs.
     */
    private boolean isCheck;//是否选中
    /**
     * This flag follows the same naming as isCheck, with accessors isUnUserCoupon() and
     * setUnUserCoupon(). The two flags are independent booleans, so both can be true at once.
     */
    private boolean isUnUserCoupon;//true:不使用优惠券;
    private double singleCardDeductible;//参与计算之后的单张金额

    /**
     * singleCardDeductible is never computed from cardDiscount or cardArrivedAmount in this class.
     * Whatever value the caller works out is stored and returned unchanged, and it reads 0.0 until
     * set.
     */
    public double getSingleCardDeductible() {
        return singleCardDeductible;
    }

    public void setSingleCardDeductible(double singleCardDeductible) {
        this.singleCardDeductible = singleCardDeductible;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isUnUserCoupon() {
        return isUnUserCoupon;
    }

    public void setUnUserCoupon(boolean unUserCoupon) {
        isUnUserCoupon = unUserCoupon;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getDotName() {
        return dotName;
    }

    public void setDotName(String dotName) {
        this.dotName = dotName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public int getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(int cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public double getCardDiscount() {
        return cardDiscount;
    }

    public void setCardDiscount(double cardDiscount) {
        this.cardDiscount = cardDiscount;
    }

    public double getCardArrivedAmount() {
        return cardArrivedAmount;
    }

    public void setCardArrivedAmount(double cardArrivedAmount) {
        this.cardArrivedAmount = cardArrivedAmount;
    }
}

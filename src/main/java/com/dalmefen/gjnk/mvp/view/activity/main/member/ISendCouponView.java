/*
 * Coupon-sending form contract. Values are read as strings, except getType, while setNum takes an
 * int.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import com.dalmefen.gjnk.base.BaseMvpView;

public interface ISendCouponView extends BaseMvpView {
    String getCoupon();

    void setCoupon(String coupon);

    String getNum();

    void setNum(int num);

    String getMember();

    void setMember(String member);

    int getType();

    void initType(int type);

    String getMember1();

    String getCoupon1();

    String getMemberId();

    String getCouponId();

}

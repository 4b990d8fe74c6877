/*
 * Declares setup, add and reduce steps, setters for the coupon and member ids, and save.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

public interface ISendCouponPresenter {

    void initData();

    void add();

    void reduce();

    void setCouponId(String couponId);

    void setMemberId(String memberId);


    void save();

}

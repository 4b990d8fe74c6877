/*
 * Setup, tap and confirm calls the coupon screen makes on CouponListPresenter.
 */
package com.dalmefen.gjnk.mvp.presenter.main.account;

public interface ICouponListPresenter {
    void initData();
    void onItemClick(int position);
    void sure();
}

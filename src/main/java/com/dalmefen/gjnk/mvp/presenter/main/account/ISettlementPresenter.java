/*
 * Contract for a settlement presenter: setup, coupon loading and choice, payment way, balance and
 * score use, paid amount and commit.
 */
package com.dalmefen.gjnk.mvp.presenter.main.account;

import com.dalmefen.gjnk.bean.ApiSettlementBean;
import com.dalmefen.gjnk.bean.UseCouponBean;

import java.util.List;

public interface ISettlementPresenter {
    void initData();
    void getCoupon();
    void showDialog(ApiSettlementBean apiSettlementBean);
    void selectPayWay(int payWay);
    void commit();
    /**
     * Its list and String parameters have the same types as the selection and cardIds that
     * CouponListPresenter.sure passes on.
     */
    void setCoupon(double totalMoney, List<UseCouponBean> list, String cardIds);
    void getPaidAmount();
    void useBalance();
    void hideBalance();
    void useScore();
}

/*
 * View contract the coupon presenter drives: it reads the customer id, order id and incoming
 * coupons, fills the list, toggles the empty notice and returns the chosen coupons.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.account;

import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.UseCouponBean;

import java.util.List;

public interface ICouponListView extends BaseMvpView {
    void initAdapter(Adapter adapter);

    String getCustomerId();

    String getOrderNoId();

    List<UseCouponBean> getCouponList();

    void gotoSettlementActivity(double money, List<UseCouponBean> list,String card);

    void showEmpty();

    void hideEmpty();
}

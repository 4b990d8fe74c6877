/*
 * Contract for a coupon-list screen: the view reports its list type, hosts the adapter, refresh
 * and multi-state views, and returns a chosen coupon's value and name through setResultBack.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.widget.MultiStateView;

public interface ICouponListView extends BaseMvpView {
    void showErrorView(String msg);

    int getType();

    MultiStateView getMultiStateView();

    void initAdapter(Adapter adapter);

    void refreshComplete();

    Activity getActivity();

    Context getContext();


    Handler getHandle();

    void showItem1();

    void showItem2();

    void hindItems();

    /**
     * Both totals arrive as strings.
     */
    void showCount(String couponCount, String unUsedMoneyCount);

    void setResultBack(String value, String name);

    void showSelectCoupon();
}

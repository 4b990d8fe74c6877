/*
 * Contract for one member's detail screen: the caller reads the customer and store-customer ids
 * and the name, pushes a MemberBean into initInfo, and attaches separate adapters for the list,
 * coupons and accessories.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.MemberBean;
import com.dalmefen.gjnk.widget.MultiStateView;

public interface IMemberWalletView extends BaseMvpView {
    void showErrorView(String msg);

    String getCustomerId();

    MultiStateView getMultiStateView();

    void initAdapter(Adapter adapter);

    void refreshComplete();

    Activity getActivity();

    Context getContext();


    Handler getHandle();


    void initInfo(MemberBean info);

    String getName();

    String getStoreCustId();

    void setCouponAdapter(Adapter adapter);

    void showItem1();

    void showItem2();

    void hindItems();

    /**
     * Two independent visibility switches, each taking a boolean.
     */
    void setMemberLableVisiable(boolean isShow);

    void setOrderLableVisiable(boolean isShow);

    void setAccessoriesAdapter(Adapter adapter);

}

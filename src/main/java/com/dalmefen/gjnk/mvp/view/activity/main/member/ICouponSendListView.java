/*
 * Contract for a sent-coupon list: its caller supplies an adapter, passes three counts as strings,
 * toggles the empty state and reads an id from getId.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;

public interface ICouponSendListView extends BaseMvpView {

    void initAdapter(Adapter adapter);

    void refreshComplete();

    Handler getHandle();

    void showCount(String unuseCount, String hascount, String expirecount);

    void showItem1();

    void showItem2();

    void hindItems();

    void showItem3();

    String getId();

    void showEmpty(boolean isEmpty);
}

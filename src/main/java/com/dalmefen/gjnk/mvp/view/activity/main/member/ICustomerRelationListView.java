/*
 * Contract for a searchable customer-relation list with start and end times, all exchanged as
 * strings. It hosts the adapter, refresh and multi-state views, and hands a picked MemberBean back
 * through setResultBack.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.MemberBean;
import com.dalmefen.gjnk.widget.MultiStateView;

public interface ICustomerRelationListView extends BaseMvpView {
    void showErrorView(String msg);

    int getType();

    MultiStateView getMultiStateView();

    void initAdapter(Adapter adapter);

    void refreshComplete();

    Activity getActivity();

    Context getContext();

    void showPhoneDialog(String phoneNum);

    String getSearch();

    void setSearch(String serach);

    void setResultBack(MemberBean bean);

    /**
     * Both counts are ints, unlike the string counts passed to the coupon list views.
     */
    void setRelationNum(int num);

    void setQuestionNum(int num);


    String getStartTime();

    void setStartTime(String startTime);

    String getEndTime();

    void setEndTime(String endTime);

    Handler getHandle();

    void showItem1();

    void showItem2();

    void hindItems();

    void checkCallPhonePermission();

}

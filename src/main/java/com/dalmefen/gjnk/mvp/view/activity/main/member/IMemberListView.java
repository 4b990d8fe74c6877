/*
 * Contract for a member list with a search string and a settable title. It hosts the adapter,
 * refresh and multi-state views, and returns a picked MemberBean through setResultBack.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.MemberBean;
import com.dalmefen.gjnk.widget.MultiStateView;

public interface IMemberListView extends BaseMvpView {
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
    void setTitle(String title);


    Handler getHandle();

    void checkCallPhonePermission();

}

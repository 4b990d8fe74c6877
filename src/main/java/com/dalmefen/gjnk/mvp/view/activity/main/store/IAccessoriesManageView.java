package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.widget.MultiStateView;

/**
 * Parts catalogue contract (AccessoriesManageActivity / AccessoriesManagePresenter). getType 0 picks
 * a part for the order getOrderNoId, 1 manages the catalogue. The set*Status modes are those of the
 * activity's filter buttons: 0 plain, 1 chosen, 2 open.
 */
public interface IAccessoriesManageView extends BaseMvpView {
    LayoutInflater getInflater();

    View getTopView();

    int getType();

    String getOrderNoId();

    String getAccessorId();

    MultiStateView getMultiStateView();

    void refreshComplete();

    void setSearch(String s);

    void initAdapter(Adapter adapter);

    void showErrorView(String msg);

    Handler getHandle();

    void setOneText(String s);

    void setTwoText(String s);

    void setThreeText(String s);

    void setOneStatus(int i);

    void setTwoStatus(int i);

    void setThreeStatus(int i);

    void setFourStatus(int isCollect);

    Activity getActivity();

    Context getContext();
}

package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.widget.MultiStateView;

/**
 * Contract for the add-member screen. The presenter reads the car number, name and phone as
 * strings and passes the new member's phone to setResultBack.
 */
public interface IAddMemberView extends BaseMvpView {

    String getCarNum();
    void setCarNum(String carNum);

    void showErrorView(String msg);

    MultiStateView getMultiStateView();

    void initAdapter(Adapter adapter);

    void refreshComplete();

    Activity getActivity();

    String getName();

    void setName(String name);

    String getPhone();

    void setPhone(String phone);

    void setResultBack(String phone);


    Context getContext();


    Handler getHandle();


}

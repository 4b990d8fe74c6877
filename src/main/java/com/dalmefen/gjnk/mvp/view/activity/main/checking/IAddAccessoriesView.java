package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;

/**
 * Stock part picker contract (AddAccessoriesActivity / AddAccessoriesPresenter): adds the picked
 * part to an order, or binds it as the real part of a generic one (getIntentData's
 * isGeneralAccessories).
 */
public interface IAddAccessoriesView extends BaseMvpView {
    Handler getHandle();

    ApiWaitCheckOrdersBean getIntentData();

    void initAdapter(Adapter adapter);

    void initPopupWindow(Adapter historyAdapter);

    String getSearchContent();

    void showPopwindow();

    void hindPopwindow();

    void setText(String text);

    void refreshComplete();

    void sendBroadcatMsg();

    void refreshGeneralAccessoriesActivity();
}

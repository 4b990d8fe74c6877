/*
 * Defines the check-report list screen. The presenter reads the order id and summary, fills the
 * header with iniOrderInfo, then installs the list adapter or shows the empty state. It signals
 * when a refresh ends and shows the start-check button depending on the CheckStatus list.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.app.Activity;
import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.CheckStatus;
import com.dalmefen.gjnk.bean.MemonrandomTitleBean;

import java.util.List;

public interface ICheckReportListView extends BaseMvpView {
    //-------------数据初始化
    String getOrderId();
    MemonrandomTitleBean getInfo();
    void iniOrderInfo(MemonrandomTitleBean info);
    void showListView(Adapter orderAdapter);
    void showEmpty(boolean is);
    /**
     * Returns a Handler on which the presenter can post work to run on that Handler's thread.
     */
    Handler getHandle();
    void refreshComplete();
    Activity getActivity();
    //-------------开始检测-----------
    List<CheckStatus> getCheckList();
    void showCheckButton(boolean show);
}

/*
 * View contract for a pending quality-check detail screen. Besides header data and the item
 * adapter, the presenter reads the description text and the isCheck state, and drives checkAll. It
 * toggles the bottom and back-factory buttons and raises the check-ok and back-factory dialogs. It
 * also navigates to the account, detail or repair preview screens, using either an order id or a
 * list entry.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.bean.WaitlQualityCheckDeatilInfoBean;

public interface IWaitQualityCheckDetailView extends BaseMvpView {

    void initQualityInfo(WaitlQualityCheckDeatilInfoBean deatilInfoBean);

    void initAdapter(Adapter mListAdapter);

    String getDescription();

    void showButtom();

    void hindButtom();

    void showCheckOkDialog();

    void showBackFactoryButtom();

    void hideBackFactoryButtom();

    boolean isCheck();

    void checkAll(boolean isCheck);

    void showBackFactoryDialog();

    void isFinish();

    WaitQualityListBean getIntentData();

    void gotoAccountActivity(String orderNoId);

    void isRefreshWaitQuailityCheckList();

    void gotoQualityCheckDetailActivity(WaitQualityListBean waitQualityListBean);

    void gotoReapairDetailPreviewActivity(String orderNoId);
}

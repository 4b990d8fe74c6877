/*
 * Declares the same members as IQualityCheckListView (adapter, search hint and query, Handler,
 * refreshComplete and both gotoActivity overloads), plus showEmpty and hideEmpty so the presenter
 * can switch an empty-state display.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.WaitQualityListBean;

public interface IWaitQualityCheckListView extends BaseMvpView {

    void initAdapter(Adapter mAdapter);

    void setSearchHind(String hind);

    String getSearchContent();

    Handler getHandle();

    void refreshComplete();

    void gotoActivity(Class<?> cls,WaitQualityListBean waitQualityListBean,boolean isFinish);

    void gotoActivity(Class<?> cls,IntentBean intentBean,boolean isFinish);

    void showEmpty();

    void hideEmpty();
}

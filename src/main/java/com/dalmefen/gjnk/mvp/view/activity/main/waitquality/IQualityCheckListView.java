/*
 * View contract for a searchable quality-check list: the presenter sets the hint, reads the query,
 * supplies an adapter, signals refreshComplete, posts through the Handler, and navigates with a
 * list entry or IntentBean.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.WaitQualityListBean;

public interface IQualityCheckListView extends BaseMvpView {

    void initAdapter(Adapter adapter);

    void setSearchHind(String hind);

    String getSearchContent();

    Handler getHandle();

    void refreshComplete();

    void gotoActivity(Class<?> cls, WaitQualityListBean waitQualityListBean, boolean isFinish);

    void gotoActivity(Class<?> cls, IntentBean intentBean, boolean isFinish);
}

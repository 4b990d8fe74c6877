/*
 * Contract for the wait-check list: the presenter binds the adapter, reads the search text, posts
 * through getHandle, ends refreshes and opens screens with an IntentBean.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.IntentBean;

public interface IWaitCheckListView extends BaseMvpView {
    void gotoActivity(Class<?> clazz, IntentBean intentBean, boolean isFinish);
    void initAdapter(Adapter listAdapter);
    String getSearchContent();
    Handler getHandle();

    void refreshComplete(); // 刷新结束
}

/*
 * Contract for the searchable project list: the presenter gets the intent bean and search text,
 * binds the list adapter, posts work through getHandle and calls refreshComplete when a refresh
 * ends.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.ProjectIntentBean;

public interface IProjectListView extends BaseMvpView {

    void initAdapter(Adapter listAdapter);
    ProjectIntentBean getIntentData();
    void gotoActivity(Class<?> clazz, ProjectIntentBean intentBean, boolean isFinsh);
    String getSearchContent();
    Handler getHandle();
    void refreshComplete(); // 刷新结束
}

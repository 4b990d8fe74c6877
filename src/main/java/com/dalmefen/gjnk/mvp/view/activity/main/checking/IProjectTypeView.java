/*
 * Contract for the project-type screen, which shows two lists, work types and repair types, each
 * through its own adapter, reads the order from the intent and moves on to the project list.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.bean.ProjectIntentBean;

public interface IProjectTypeView extends BaseMvpView {
    void setWorkTepeAdapter(Adapter adapter); // 设置项目类型的Adapter
    void setRepairTypeAdapter(Adapter adapter); // 设置项目的Adapter
    void gotoProjectListActivity(Class<?> clazz, ProjectIntentBean intentBean, boolean isFinish); // 跳转 项目列表 界面
    ApiWaitCheckOrdersBean getIntentData(); // 获取Intent中的对象
}

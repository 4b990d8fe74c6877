/*
 * Contract between the project-info screen and its presenter: the presenter reads the incoming
 * project list and order through getIntentData and getLineIdData, binds an adapter, toggles the
 * empty view and the total-money display, and asks for delete confirmation or for navigation to
 * other screens.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.app.Activity;
import android.content.Context;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.ApiProjectInfosListBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;

import java.util.List;

public interface IProjectInfoView extends BaseMvpView {
    Context getContext(); // 获取上下文对象
    void initAdapter(Adapter projectInfoListAdapter); // 初始化适配器
    void returnBack(Class<?> clazz, List<ApiProjectInfosListBean> list); // 返回进入界面
    List<ApiProjectInfosListBean> getIntentData(); // 获取传过来的数据
    ApiWaitCheckOrdersBean getLineIdData(); // 获取待检验列表中的订单Id
    void gotoActivityForResult(Class<?> clazz, ApiWaitCheckOrdersBean checkOrdersBean); // 跳转 项目类型 界面
    void showEmpty(boolean isShow); // 显示或隐藏空布局
    void showDeleteDialog(int deletePosition); // 显示删除对话框
    void gotoProjectTypeoActivity(Class<?> clazz, ApiWaitCheckOrdersBean checkOrdersBean);
    /**
     * showAllMoney and hindAllMoney form a pair that controls the total-money display.
     */
    void showAllMoney(String money);
    void hindAllMoney();

    Activity getActivity();
}

/*
 * Defines the order search entry screen. The presenter reads the search type and user number,
 * offers phone or plate matches as string choices, switches the keyboard type, shows a result
 * message, and navigates.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.OrderDetailBean;

public interface IOrderView extends BaseMvpView{
    String getType();
    String getUserNumber();
//页面跳转
    void gotoOrderDetailActivity(Class<?> classType, OrderDetailBean dataObject, boolean isFinish);
    void gotoActivity(Class<?> classType, IntentBean dataObject, boolean isFinish);
//弹窗
    void showPhoneSelectDialog(String[] strArr);
    void showCarNumSelectDialog(String[] strArr);
//软键盘类型
    void setPhoneInputType();
    void setCarInputType();
    void showResult(String s);
}

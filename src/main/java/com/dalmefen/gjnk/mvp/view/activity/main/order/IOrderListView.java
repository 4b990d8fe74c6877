/*
 * Defines the order list screen. The presenter installs the list adapter, sets the title, and
 * signals when a refresh ends. It toggles a popup menu, queried through isShowPopup, and opens
 * cancel and phone dialogs. It places calls after a permission check and navigates to order detail
 * or other screens.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.OrderDetailBean;

public interface IOrderListView extends BaseMvpView{
    void showResult(String s);

    void refreshComplete();

    String getUserNumber();

    void gotoOrderDetailActivity(Class<?> classType, OrderDetailBean dataObject, boolean isFinish);
    void gotoActivity(Class<?> classType, IntentBean dataObject, boolean isFinish);
//----------菜单--------
    void showMenu() ;

    void hindMenu() ;

    /**
     * Lets the presenter check whether the popup is open before choosing between showMenu and
     * hindMenu.
     */
    boolean isShowPopup();

    Handler getHandle();
//----------弹窗--------
    void showCancelDialog(int position);
    void showPhoneDialog(String phone);
//----------打电话--------
    void playPhone();

    void checkCallPhonePermission();
    void showListView(Adapter adapter);
    void setTitle(String title);
    void hideSoftInput();
}

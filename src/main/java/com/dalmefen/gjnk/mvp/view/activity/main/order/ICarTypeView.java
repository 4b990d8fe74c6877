/*
 * Defines a car-type picker screen. It works like the series picker, except that sendBroadcast
 * sends the whole OrderBean under the action instead of a single string.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.OrderBean;

public interface ICarTypeView extends BaseMvpView {
    OrderBean getIntentData();

    void showList(Adapter adapter);
    void gotoActivity(Class<?> classType, IntentBean dataObject, boolean isFinish);
    void sendBroadcast(String action,OrderBean orderBean);
    void showBrandImg(String img);
    void showBrand(String brand);
}

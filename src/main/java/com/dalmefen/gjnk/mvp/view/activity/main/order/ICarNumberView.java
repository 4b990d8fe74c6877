/*
 * Defines a plate-number screen. The presenter reads the region part and the number part
 * separately, gets the OrderBean the screen was opened with, broadcasts the number under an
 * action, and navigates onward.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.OrderBean;

public interface ICarNumberView extends BaseMvpView{
    void gotoActivity(Class<?> classType, IntentBean dataObject, boolean isFinish);

    void sendBroadcast(String action,String carNum);
    OrderBean getIntentData();

    String getCarArea();
    String getCarNum();
}

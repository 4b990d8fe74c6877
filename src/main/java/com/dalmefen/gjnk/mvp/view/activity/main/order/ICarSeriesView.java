/*
 * Defines a car-series picker screen. The presenter reads the incoming OrderBean, shows the brand
 * name and image, lists series through an adapter and moves on, optionally finishing this screen.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.OrderBean;

public interface ICarSeriesView extends BaseMvpView {
    OrderBean getIntentData();

    void showList(Adapter adapter);
    void gotoActivity(Class<?> classType, IntentBean dataObject, boolean isFinish);
    void showBrandImg(String img);
    void showBrand(String brand);
}

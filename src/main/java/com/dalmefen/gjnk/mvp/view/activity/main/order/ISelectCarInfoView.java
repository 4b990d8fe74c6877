/*
 * Defines a car selection list. The presenter reads the search text and incoming OrderBean,
 * installs a ContactAdapter, adds or removes a header built from a CarBean list, shows a divider,
 * handles item clicks by position, and navigates.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.os.Handler;

import com.dalmefen.gjnk.adapter.ContactAdapter;
import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.CarBean;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.OrderBean;

import java.util.List;

public interface ISelectCarInfoView extends BaseMvpView{
    void showList(ContactAdapter addressAdapter);
    /**
     * addHead takes the list to show above the main list, and removeHead takes it away again. The
     * presenter decides when each is called.
     */
    void addHead(List<CarBean> carBeanList);
    void itemClick(int position);
    void removeHead();
    void showDivider();
    void gotoActivity(Class<?> classType, IntentBean dataObject, boolean isFinish);
    OrderBean getIntentData();
    Handler getHandler();
    String getSearchContent();
}

/*
 * Lets the generic-parts presenter read the demand, show its list and open the screen that binds a
 * stock part to one row.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.AccessoriesDemandBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;

/**
 * Generic (通用) parts of a demand (GeneralAccessoriesActivity / GeneralAccessoriesPresenter).
 */
public interface IGeneralAccessoriesView extends BaseMvpView {
    AccessoriesDemandBean getIntentData();

    void initAdapter(Adapter adapter);

    /**
     * GeneralAccessoriesActivity starts cls with bean under "ordersBean".
     */
    void gotoAddAccessoriesActivity(Class<?> cls, ApiWaitCheckOrdersBean bean);
}

package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.ApiPackagesListBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;

import java.util.List;

/**
 * The packages of one order awaiting sign-off (PackagesInfoActivity).
 */
public interface IPackagesInfoView extends BaseMvpView {
    /** Asks before the package at this position is removed from the order. */
    void showDeleteDialog(int position);

    /** Shows the bottom bar with the packages' total. */
    void setAllMoney(String money);

    void initAdapter(Adapter adapter);

    /** The packages passed in by the opening screen under "list". */
    List<ApiPackagesListBean> getIntentData();

    /** The order passed in under "checkOrdersBean". */
    ApiWaitCheckOrdersBean getLineIdData();

    /** Opens the package picker for a result, with the order and its current packages. */
    void gotoActivityForResult(Class<?> clazz, ApiWaitCheckOrdersBean bean, List<ApiPackagesListBean> list);

    /** Hands the current packages back to the opening screen and closes. */
    void returnBack(Class<?> clazz, List<ApiPackagesListBean> list);

    void hindAllMoney();

    void showEmpty(boolean isShow);
}

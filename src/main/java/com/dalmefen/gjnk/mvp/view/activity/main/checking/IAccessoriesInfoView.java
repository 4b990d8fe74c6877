package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.app.Activity;
import android.content.Context;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;

import java.util.List;

/**
 * The parts of one order awaiting sign-off (AccessoriesInfoActivity).
 */
public interface IAccessoriesInfoView extends BaseMvpView {
    void setAllMoney(String money);

    void initAdapter(Adapter adapter);

    /** The parts passed in by the opening screen under "list". */
    List<ApiAccessoriesInfosListBean> getIntentData();

    /** The order passed in under "checkOrdersBean". */
    ApiWaitCheckOrdersBean getLineIdData();

    /** Hands the current parts back to the opening screen and closes. */
    void returnBack(Class<?> cls, List<ApiAccessoriesInfosListBean> list);

    void hindEdit();

    void showEdit();

    void imgSelectAll();

    void imgNoSelectAll();

    void gotoAddAccessoriesActivity(Class<?> cls, ApiWaitCheckOrdersBean checkOrdersBean);

    /** Shows the bottom bar with the parts' total. */
    void showBottom(double money);

    void hindBottom();

    void showEmpty(boolean isShow);

    void showDeleteDialog();

    Activity getActivity();

    Context getContext();

    String getEdit();

    void gotoActivityForResult(Class<?> cls, ApiWaitCheckOrdersBean bundle);
}

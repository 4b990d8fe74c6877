package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.app.Activity;
import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.AccessoriesBean;
import com.dalmefen.gjnk.widget.MultiStateView;

/**
 * Brand picker contract (BrandListActivity / BrandListPresenter). getInfo is the part being edited
 * (its class ids choose the brands); setResult hands it back with the chosen brand.
 */
public interface IBrandListView extends BaseMvpView {
    AccessoriesBean getInfo();

    Handler getHandle();

    void initAdapter(Adapter adapter);

    MultiStateView getMultiStateView();

    void refreshComplete();

    void showErrorView(String msg);

    Activity getActivity();

    void setResult(AccessoriesBean info);
}

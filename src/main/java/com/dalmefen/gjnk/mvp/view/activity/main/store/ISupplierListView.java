package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.SupplierBean;
import com.dalmefen.gjnk.widget.MultiStateView;

/**
 * Supplier list contract (SupplierListActivity / SupplierListPresenter). getType is the p_type the
 * list was opened with: 0 manage, any other value pick one and hand it back by setResultBack.
 */
public interface ISupplierListView extends BaseMvpView {
    void refreshComplete();

    int getType();

    void initAdapter(Adapter adapter);

    String getSearch();

    void setSearch(String str);

    MultiStateView getMultiStateView();

    void showErrorView(String str);

    Activity getActivity();

    Context getContext();

    Handler getHandle();

    void setResultBack(SupplierBean supplierBean);
}

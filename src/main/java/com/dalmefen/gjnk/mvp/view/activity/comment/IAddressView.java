package com.dalmefen.gjnk.mvp.view.activity.comment;

import android.content.Context;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.AddressBean;
import com.dalmefen.gjnk.widget.MultiStateView;

/**
 * One level of the address picker (0 province, 1 city, 2 county).
 */
public interface IAddressView extends BaseMvpView {
    int getType();

    /** The parent area whose children this level lists. */
    int getAddrId();

    MultiStateView getMultiStateView();

    /** The address chosen so far, or null. */
    AddressBean getAddress();

    void initAdapter(Adapter adapter);

    void showErrorView(String msg);

    Context getContext();
}

package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.SupplierInfo;

/**
 * Supplier form contract (SupplierInfoActivity / SupplierInfoPresenter). getType 0 adds a supplier,
 * any other value shows the one named by getSupplierId. The getters return the trimmed field texts.
 */
public interface ISupplierInfoView extends BaseMvpView {
    void initInfo(SupplierInfo info);

    String getSupplierId();

    int getType();

    void setTitile(String title);

    void setSetting(String str);

    String getCompany();

    String getCompanyBrief();

    String getContract();

    String getPhone();

    String getTellPhone();

    String getQQ();

    String getArea();

    String getAddress();

    String getPayWay();

    String getRemark();

    View getPaywayView();

    void showPaywayDialog();

    void setPayWay(String str);

    Activity getActivity();

    Context getContext();
}

/*
 * Calls the supplier form makes on SupplierInfoPresenter, including handing back a picked area
 * through setArea before save.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

import com.dalmefen.gjnk.bean.AddressBean;

public interface ISupplierInfoPresenter {
    void onDestrory();

    void initData();

    void showPayWay();

    void setArea(AddressBean addressBean);

    void save();

    void selectAddress();
}

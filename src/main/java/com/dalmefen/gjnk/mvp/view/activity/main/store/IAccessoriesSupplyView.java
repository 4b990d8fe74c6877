package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.content.Context;

import com.dalmefen.gjnk.base.BaseMvpView;

/**
 * Supplier / price / quantity of a part on an order (AccessoriesSupplyActivity /
 * AccessoriesSupplyPresenter). getType 0 adds the part getAccessorId to the order getOrderNoId, 1
 * edits the order's part line getRepairOrderId.
 */
public interface IAccessoriesSupplyView extends BaseMvpView {
    String getOrderNoId();

    String getAccessorId();

    String getRepairOrderId();

    int getType();

    void setSupplyName(String name);

    void setSupplyType(String type);

    void setSupplyPrice(String price);

    void setSupplyOldPrice(String price);

    void setPhoto(String url);

    String getSupply();

    void setSupply(String content);

    void setPrice(String price);

    String getPrice();

    void setSalePrice(String price);

    String getSalePrice();

    void setNum(int num);

    String getNum();

    Context getContext();
}

package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.AccessoriesDemandBean;
import com.dalmefen.gjnk.bean.AccessoriesDemandDetailBean;

/**
 * One parts demand: its order header and part lines, the store dialog (prepare) and the pick-up
 * dialog, the 通用配件 button with its count, and the ways out to the order and the car file.
 */
public interface IAccessoriesDemandDetailView extends BaseMvpView {
    AccessoriesDemandBean getIntentData();

    void initInfo(AccessoriesDemandDetailBean bean, int mStatus);

    void initAdapter(Adapter adapter);

    /** The store choice for preparing line postion; isGaoji true when the own store cannot supply it. */
    void showDialog(boolean isGaoji, int postion);

    void showPickDialog(int position);

    void gotoReapairDetailPreviewActivity(String reapirNo);

    void gotoCheckCarInfoActivity(String orderNo);

    void gotoGeneralAccessoriesActivity(Class<?> clas, AccessoriesDemandBean bean);

    void isFinish();

    void refreshDemandList();

    void showAccessoriesButtom();

    void hideAccessoreiesButtom();

    void showAccessoriesButtomNum();

    void hideAccessoriesButtomNum();
}

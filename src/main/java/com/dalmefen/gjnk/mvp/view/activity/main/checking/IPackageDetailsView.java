package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.RequestWaitCheckBean;

/**
 * View side of the package detail screen: the two lists, the package's name and price, and the
 * request (package and order ids) it was opened with.
 */
public interface IPackageDetailsView extends BaseMvpView {
    void initProject(Adapter projectAdapter); // 套餐项目列表

    void initAccessories(Adapter accessoriesAdapter); // 套餐配件列表

    void setPackageName(String packageName);

    void setPackagePrice(String price);

    RequestWaitCheckBean getIntentData(); // 获取传过来的数据
}

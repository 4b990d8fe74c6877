package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.ApiPackagesListBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;

import java.util.List;

/**
 * The package picker of an order (PackagesAddListActivity).
 */
public interface IPackagesAddListView extends BaseMvpView {
    void setPrice(String money);

    void setTaocan(String name);

    void initAdapter(BaseExpandableListAdapter adapter);

    /** Returns to the opening screen with RESULT_OK and the packages under "returnData". */
    void returnData(Class<?> clazz, List<ApiPackagesListBean> list);

    /** The order passed in under "checkOrdersBean". */
    ApiWaitCheckOrdersBean getIntentData();

    /** The packages the order already has, passed in under "list". */
    List<ApiPackagesListBean> getPackageList();

    void isfinish(boolean finish);

    Context getContext();
}

/*
 * View contract for a quality-check detail screen: the presenter pushes header data and a list
 * adapter, and reads the list entry the screen was opened with.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.bean.WaitlQualityCheckDeatilInfoBean;

public interface IQualityCheckDetailView extends BaseMvpView {

    void initQualityInfo(WaitlQualityCheckDeatilInfoBean deatilInfoBean);

    void initAdapter(Adapter adapter);

    WaitQualityListBean getIntentData();

}

package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;

/**
 * Contract for repair-list search. getSearch returns the query text, and a result opens its
 * preview by orderNoId.
 */
public interface IQualityRepairListSearchView extends BaseMvpView {

    void clearSearch();

    void initAdapter(Adapter adapter);

    void refreshComplete();

    void gotoReapairDetailPreviewActivity(String orderNoId);

    Handler getHandle();

    String getSearch();
}

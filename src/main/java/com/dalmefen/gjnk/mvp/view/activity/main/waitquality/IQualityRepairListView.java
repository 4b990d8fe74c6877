/*
 * View contract for a repair list: the presenter supplies the adapter and count text, toggles
 * items via showItem2, showItem3 and hindItems, and opens a preview by order id.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;

public interface IQualityRepairListView extends BaseMvpView {

    void initAdapter(Adapter adapter);

    void setCount(String countNum);

    void showItem3();
    void showItem2();

    void refreshComplete();

    void gotoReapairDetailPreviewActivity(String orderNoId);

    void hindItems();

    Handler getHandle();
}

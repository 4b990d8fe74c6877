package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.AccessoriesDemandBean;

/**
 * Parts demands of running orders in three tabs (1 待备料, 2 待领料, 3 已出库), paged by pull-up.
 */
public interface IAccessoriesDemandListView extends BaseMvpView {
    void initAdapter(Adapter adapter);

    /** Greys all three tabs; showItem1..3 then marks the chosen one. */
    void hindItems();

    void showItem1();

    void showItem2();

    void showItem3();

    /** Handler of the screen; message REFRESH_COMPLETE ends the pull-up when there is nothing more to load. */
    Handler getHandle();

    void refreshComplete();

    /** Opens the demand's detail with the bean under "demand". */
    void gotoActivity(Class<?> clazz, AccessoriesDemandBean demandBean);
}

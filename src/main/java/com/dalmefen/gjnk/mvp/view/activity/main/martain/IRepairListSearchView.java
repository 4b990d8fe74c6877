/*
 * Declares what a repair list search screen offers to its presenter: reading and clearing the
 * search text, taking a list adapter, opening detail or preview screens by order number, and
 * ending a refresh.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.martain;

import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;

public interface IRepairListSearchView extends BaseMvpView {

  public String getSearch();

  public void initAdapter(Adapter adapter);

  public void gotoReapairDetailActivity(String orderNo);

  public void gotoReapairDetailPreviewActivity(String orderNo);

  public void refreshComplete();

  /**
   * Exposes the screen's Handler so the presenter can post work to it.
   */
  public Handler getHandle();

  public void clearSearch();
}

/*
 * Declares what a repair list screen offers to its presenter: taking a list adapter, opening
 * detail or preview screens by order number, switching between three items or hiding them, showing
 * counts, and ending a refresh.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.martain;

import android.content.Context;
import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;

public interface IRepairListView extends BaseMvpView {

  public void initAdapter(Adapter adapter);

  public void gotoReapairDetailActivity(String orderNo);

  public void gotoReapairDetailPreviewActivity(String orderNo);

  public void showItem1();

  public void showItem2();

  public void showItem3();

  /**
   * This three-text form of showCount sits beside a one-text form below, and an implementation
   * needs both.
   */
  public void showCount(String text, String otherText1, String otherText2);

  public void refreshComplete();

  /**
   * Hands the presenter the screen's Handler for posting work.
   */
  public Handler getHandle();

  public void hindItems();

  public Context getContext();

  public void showCount(String count);
}

/*
 * Looks up the views of the coupon-send list screen in a source view and stores them in fields of
 * the target activity, casting each one to its declared widget type. Four of them (the back icon
 * and three tab rows) also get a debounced click listener that forwards to the target's onClick.
 * Those four views are kept in private fields so unbind can detach their listeners. Unbind may run
 * only once per binding, because it nulls the target and throws when called again.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

public class CouponSendListAcitivty_ViewBinding<T extends CouponSendListAcitivty> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind, where a null value marks the binding
   * as already released.
   */
  protected T target;

  /**
   * This and the three fields below keep their own references to the clickable views, because
   * unbind nulls the target's fields before it detaches the listeners.
   */
  private View ivBackView;

  private View llUnderWorkingView;

  private View llWorkingView;

  private View llWorkingCompleteView;

  /**
   * Each required lookup throws when its id is missing from source, and the description string
   * names the field in that error, so a layout lacking any of these ids fails here rather than
   * later with a null field.
   */
  public CouponSendListAcitivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap on back reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvUnderWorking = Utils.findRequiredViewAsType(source, R.id.tv_under_working, "field 'tvUnderWorking'", TextView.class);
    // The view1 to view4 dividers are stored as plain View, so no cast is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.ll_under_working, "field 'llUnderWorking' and method 'onClick'");
    target.llUnderWorking = Utils.castView(view, R.id.ll_under_working, "field 'llUnderWorking'", LinearLayout.class);
    llUnderWorkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWorking = Utils.findRequiredViewAsType(source, R.id.tv_working, "field 'tvWorking'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.ll_working, "field 'llWorking' and method 'onClick'");
    target.llWorking = Utils.castView(view, R.id.ll_working, "field 'llWorking'", LinearLayout.class);
    llWorkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWorkingComplete = Utils.findRequiredViewAsType(source, R.id.tv_working_complete, "field 'tvWorkingComplete'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.ll_working_complete, "field 'llWorkingComplete' and method 'onClick'");
    target.llWorkingComplete = Utils.castView(view, R.id.ll_working_complete, "field 'llWorkingComplete'", LinearLayout.class);
    llWorkingCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.lvRepair = Utils.findRequiredViewAsType(source, R.id.lv_repair, "field 'lvRepair'", PullToRefreshListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  /**
   * Clears every field this binding set on the target and removes the four click listeners.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvEdit = null;
    target.tvExit = null;
    target.tvUnderWorking = null;
    target.view1 = null;
    target.llUnderWorking = null;
    target.tvWorking = null;
    target.view2 = null;
    target.llWorking = null;
    target.tvWorkingComplete = null;
    target.view3 = null;
    target.llWorkingComplete = null;
    target.tvSelect = null;
    target.view4 = null;
    target.llSelect = null;
    target.lvRepair = null;
    target.tvEmpty = null;

    // These saved references are still valid here even though the target's matching fields were
    // nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llUnderWorkingView.setOnClickListener(null);
    llUnderWorkingView = null;
    llWorkingView.setOnClickListener(null);
    llWorkingView = null;
    llWorkingCompleteView.setOnClickListener(null);
    llWorkingCompleteView = null;

    // Cleared last so the check at the top of this method rejects any later call.
    this.target = null;
  }
}

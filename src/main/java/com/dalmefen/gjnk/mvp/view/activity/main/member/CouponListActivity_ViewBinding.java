/*
 * Binds the coupon list screen's views from a root view into a CouponListActivity's fields. Clicks
 * on the back button, the add text and the first two tab rows go to the activity's onViewClicked.
 * The constructor finds and casts all nineteen views in one pass and fails at once if any id is
 * missing. unbind nulls the same nineteen fields and removes the four listeners it set. The
 * private view fields keep those four clickable views reachable for that removal, and unbind may
 * run only once per instance.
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
import com.dalmefen.gjnk.widget.MultiStateView;

public class CouponListActivity_ViewBinding<T extends CouponListActivity> implements Unbinder {
  /**
   * unbind sets this to null, and a later call sees the null and throws instead of touching views
   * that were already cleared.
   */
  protected T target;

  private View view2131296588;

  private View view2131297085;

  /**
   * Holds the first tab row so unbind can detach its listener; the field below does the same for
   * the second tab row.
   */
  private View view2131296783;

  private View view2131296788;

  /**
   * Every lookup here is required. A missing id or a view of another type throws an
   * IllegalStateException that names the field, so a layout change shows up when the screen is
   * bound.
   */
  public CouponListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296588 = view;
    // The debounced listener ignores repeat clicks until it re-enables itself, so one tap on back
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_exit is found but given no listener, so this binding sends its clicks nowhere.
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnderWorking = Utils.findRequiredViewAsType(source, R.id.tv_under_working, "field 'tvUnderWorking'", TextView.class);
    // view1 to view4 are typed as plain View, so findRequiredView alone is enough and no cast is
    // needed.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.ll_under_working, "field 'llUnderWorking' and method 'onViewClicked'");
    target.llUnderWorking = Utils.castView(view, R.id.ll_under_working, "field 'llUnderWorking'", LinearLayout.class);
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorking = Utils.findRequiredViewAsType(source, R.id.tv_working, "field 'tvWorking'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.ll_working, "field 'llWorking' and method 'onViewClicked'");
    target.llWorking = Utils.castView(view, R.id.ll_working, "field 'llWorking'", LinearLayout.class);
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third and fourth tab parts are bound but get no listener, so taps on them never reach
    // onViewClicked.
    target.tvWorkingComplete = Utils.findRequiredViewAsType(source, R.id.tv_working_complete, "field 'tvWorkingComplete'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.llWorkingComplete = Utils.findRequiredViewAsType(source, R.id.ll_working_complete, "field 'llWorkingComplete'", LinearLayout.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Without this guard a second call would dereference the private view fields, which the first
    // call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivExit = null;
    target.plListview = null;
    target.multiview = null;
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
    target.llTop = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which keep a
    // reference to the target activity.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;

    this.target = null;
  }
}

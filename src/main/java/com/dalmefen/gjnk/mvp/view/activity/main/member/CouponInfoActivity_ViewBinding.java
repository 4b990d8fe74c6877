/*
 * Looks up the coupon detail screen's views in a given root view and stores them in fields of a
 * CouponInfoActivity. Clicks on the back button, the exit text, and the start and end time texts
 * and rows all go to the activity's onViewClicked. The constructor does every lookup in one pass.
 * unbind later clears the same fourteen fields and detaches the same six listeners. The private
 * view fields exist so unbind can still reach the clickable views after the target's fields are
 * nulled, and unbind may run only once per instance.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * The type bound lets the binding serve any subclass of CouponInfoActivity, because it only
 * touches fields and the onViewClicked method reachable through that type.
 */
public class CouponInfoActivity_ViewBinding<T extends CouponInfoActivity> implements Unbinder {
  /**
   * unbind sets this to null, and a null value is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Keeps the back button so unbind can remove its click listener; the other five view fields
   * below do the same for their own clickable view.
   */
  private View view2131296588;

  private View view2131297085;

  private View view2131297217;

  private View view2131296760;

  private View view2131297081;

  private View view2131296706;

  /**
   * Each required lookup throws an IllegalStateException naming the field if source lacks the id,
   * and castView throws if the view has another type, so a layout missing any of these views fails
   * here rather than at first use.
   */
  public CouponInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296588 = view;
    // A debounced listener drops extra clicks that arrive before it re-enables itself, so a quick
    // double tap calls onViewClicked once. All six clickable views share that method, and the
    // activity tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is found and cast in one call and needs no private field,
    // because unbind has no listener to detach from it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCouponName = Utils.findRequiredViewAsType(source, R.id.et_coupon_name, "field 'etCouponName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining text fields and the scroll view are bound for reading and writing only; this
    // binding gives them no listener.
    target.etExpire = Utils.findRequiredViewAsType(source, R.id.et_expire, "field 'etExpire'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvNumCounts = Utils.findRequiredViewAsType(source, R.id.tv_num_counts, "field 'tvNumCounts'", TextView.class);
    target.tvNumCount = Utils.findRequiredViewAsType(source, R.id.tv_num_count, "field 'tvNumCount'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Without this guard a second call would dereference the private view fields, which the first
    // call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvExit = null;
    target.etCouponName = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.etExpire = null;
    target.etMoney = null;
    target.tvNumCounts = null;
    target.tvNumCount = null;
    target.etRemark = null;
    target.scrollView = null;

    // Removing each listener stops the views from holding the anonymous listeners, which keep a
    // reference to the target activity.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;

    this.target = null;
  }
}

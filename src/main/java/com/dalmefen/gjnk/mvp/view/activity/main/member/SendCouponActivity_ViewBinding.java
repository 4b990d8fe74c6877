/*
 * Connects the views of a SendCouponActivity to its fields and routes taps on the back icon, the
 * coupon row, the member row, the minus and plus texts and the send button to the single
 * target.onViewClicked, which tells them apart by view id. The constructor does all the work while
 * the layout is inflated, and unbind reverses it. Each clickable view is also kept in a private
 * field here, so unbind can still detach its listener after the activity's own fields have been
 * nulled.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds activity_send_coupon into SendCouponActivity: the coupon and member rows, the count with its
 * minus and plus, and the send button all route their clicks to target.onViewClicked.
 */
public class SendCouponActivity_ViewBinding<T extends SendCouponActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only for unbind, which needs the view to clear its listener; the same holds for the other
   * *View fields below.
   */
  private View ivBackView;

  private View llCouponView;

  private View llMemberView;

  private View tvReduceView;

  private View tvAddView;

  private View btnSendView;

  /**
   * Every lookup is a required one. A view missing from source, or a view of a different type than
   * the field, makes ButterKnife throw here, and the message names the field from the given
   * description.
   */
  public SendCouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView, rather than findRequiredViewAsType, because the
    // untyped view is also needed to install the listener and to be kept in ivBackView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first has been
    // dispatched, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get no listener and no kept reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.ivCouponMore = Utils.findRequiredViewAsType(source, R.id.iv_coupon_more, "field 'ivCouponMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_member, "field 'llMember' and method 'onViewClicked'");
    target.llMember = Utils.castView(view, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    llMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.ivMemberMore = Utils.findRequiredViewAsType(source, R.id.iv_member_more, "field 'ivMemberMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onViewClicked'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    tvReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run at most once, after the constructor. It clears the activity's fields first and the
   * listeners after.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.llCoupon = null;
    target.tvCoupon = null;
    target.ivCouponMore = null;
    target.llMember = null;
    target.tvMember = null;
    target.ivMemberMore = null;
    target.tvReduce = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.btnSend = null;

    // Clearing each listener releases the anonymous class that captured target, so the views no
    // longer keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    llMemberView.setOnClickListener(null);
    llMemberView = null;
    tvReduceView.setOnClickListener(null);
    tvReduceView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;

    // Marks the binding as spent for the check at the top.
    this.target = null;
  }
}

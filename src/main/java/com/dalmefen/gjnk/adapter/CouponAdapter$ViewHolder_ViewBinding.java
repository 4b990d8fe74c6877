/*
 * Connects the eleven views of an item_coupon3 row to the ViewHolder fields. The constructor looks
 * up each id in the row and stores the view, and unbind sets every field back to null. A lookup
 * throws if its id is missing or has the wrong type, so a layout change shows up when the first
 * row is bound.
 */
package com.dalmefen.gjnk.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Fills the fields of a CouponAdapter.ViewHolder from an item_coupon3 row and clears them again on
 * unbind.
 */
public class CouponAdapter$ViewHolder_ViewBinding<T extends CouponAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CouponAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // bg is looked up as a plain View with no type check, since the adapter only sets its
    // background.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // The row's clickable root must be a ConstraintLayout; any other type in item_coupon3 makes
    // this lookup throw.
    target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.ll_order_item, "field 'llOrderItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bg = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvCouponName = null;
    target.ivPhone = null;
    target.tvMsg = null;
    target.tvTime = null;
    target.tvNum = null;
    target.ivState = null;
    target.ivMore = null;
    target.llOrderItem = null;

    // Dropping the target last lets the null check above catch a repeated unbind.
    this.target = null;
  }
}

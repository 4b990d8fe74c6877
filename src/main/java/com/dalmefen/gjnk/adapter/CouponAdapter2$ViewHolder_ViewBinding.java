/*
 * Connects each view field of a CouponAdapter2.ViewHolder to its child in an inflated row, and
 * later clears those fields. The constructor looks up every id in the source view and stores the
 * result on the target holder. unbind reverses this by nulling the same fields and dropping the
 * target reference, so it can succeed only once per binding instance.
 */
package com.dalmefen.gjnk.adapter;

import android.support.annotation.CallSuper;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class CouponAdapter2$ViewHolder_ViewBinding<T extends CouponAdapter2.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  public CouponAdapter2$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, so every id listed here must exist
    // in the row layout, and the first missing one stops construction. bg and view7 keep the plain
    // View type, while the typed lookups also throw if the child is not the class passed last.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceS = Utils.findRequiredViewAsType(source, R.id.tv_price_s, "field 'tvPriceS'", TextView.class);
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.ll_order_item, "field 'llOrderItem'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already cleared and fails rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bg = null;
    target.tvPrice = null;
    target.tvPriceS = null;
    target.guideline = null;
    target.tvType = null;
    target.tvCouponName = null;
    target.ivPhone = null;
    target.tvMsg = null;
    target.view7 = null;
    target.tvTime = null;
    target.tvNum = null;
    target.ivState = null;
    target.llOrderItem = null;

    // Cleared only after the field nulling above, which still needed the holder to write to.
    this.target = null;
  }
}

/*
 * Attaches the eleven view fields of a CouponListAdapter.ViewHolder to the children of a row, then
 * releases them on unbind. The constructor writes each lookup straight onto the target holder.
 * unbind nulls those fields and the target reference, after which any further unbind throws.
 */
package com.dalmefen.gjnk.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class CouponListAdapter$ViewHolder_ViewBinding<T extends CouponListAdapter.ViewHolder> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means this binding was already
   * released.
   */
  protected T target;

  public CouponListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required and typed: a missing id or a child of another class makes
    // construction throw. The three ll containers must be LinearLayouts, because the adapter
    // toggles their visibility.
    target.tvPriceS = Utils.findRequiredViewAsType(source, R.id.tv_price_s, "field 'tvPriceS'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTypeOne = Utils.findRequiredViewAsType(source, R.id.tv_type_one, "field 'tvTypeOne'", TextView.class);
    target.llTypeOne = Utils.findRequiredViewAsType(source, R.id.ll_type_one, "field 'llTypeOne'", LinearLayout.class);
    target.tvTypeTwo = Utils.findRequiredViewAsType(source, R.id.tv_type_two, "field 'tvTypeTwo'", TextView.class);
    target.llTypeTwo = Utils.findRequiredViewAsType(source, R.id.ll_type_two, "field 'llTypeTwo'", LinearLayout.class);
    target.tvTypeThree = Utils.findRequiredViewAsType(source, R.id.tv_type_three, "field 'tvTypeThree'", TextView.class);
    target.llTypeThree = Utils.findRequiredViewAsType(source, R.id.ll_type_three, "field 'llTypeThree'", LinearLayout.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind by failing once target is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPriceS = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvTypeOne = null;
    target.llTypeOne = null;
    target.tvTypeTwo = null;
    target.llTypeTwo = null;
    target.tvTypeThree = null;
    target.llTypeThree = null;
    target.ivCheck = null;
    target.llCoupon = null;

    // Cleared last so the same holder was available for every field reset above.
    this.target = null;
  }
}

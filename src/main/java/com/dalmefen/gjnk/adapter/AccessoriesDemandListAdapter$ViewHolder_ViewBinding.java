/*
 * Looks up the row's four TextViews by id when constructed and writes them into the holder. unbind
 * nulls them and then the target, so a second unbind throws IllegalStateException.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Fills AccessoriesDemandListAdapter.ViewHolder from item_accessories_demand.
 */
public class AccessoriesDemandListAdapter$ViewHolder_ViewBinding<T extends AccessoriesDemandListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AccessoriesDemandListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent from the inflated row or is not a
    // TextView.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAccessories = Utils.findRequiredViewAsType(source, R.id.tv_accessories, "field 'tvAccessories'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderNo = null;
    target.tvCarNum = null;
    target.tvTime = null;
    target.tvAccessories = null;

    this.target = null;
  }
}

/*
 * Looks up the checkbox and three text cells of a package row into the holder; unbind releases
 * them.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Fills CarPackageAdapter.ChildHolder from item_taocan_list.
 */
public class CarPackageAdapter$ChildHolder_ViewBinding<T extends CarPackageAdapter.ChildHolder> implements Unbinder {
  protected T target;

  public CarPackageAdapter$ChildHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or holds another view type.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvTaocan = Utils.findRequiredViewAsType(source, R.id.tv_taocan, "field 'tvTaocan'", TextView.class);
    target.tvTaocanName = Utils.findRequiredViewAsType(source, R.id.tv_taocan_name, "field 'tvTaocanName'", TextView.class);
    target.tvTaocanMoney = Utils.findRequiredViewAsType(source, R.id.tv_taocan_money, "field 'tvTaocanMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, and a second unbind still fails on the
    // null check above.
    this.target = null;

    target.checkbox = null;
    target.tvTaocan = null;
    target.tvTaocanName = null;
    target.tvTaocanMoney = null;
  }
}

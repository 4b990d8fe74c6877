/*
 * Looks up the name and price views of a package row by their ids in the given row and stores them
 * in PackageAdapter.ViewHolder; unbind releases them.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Fills PackageAdapter.ViewHolder from item_undercheck_work_taocan.
 */
public class PackageAdapter$ViewHolder_ViewBinding<T extends PackageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PackageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_undercheck_work_taocan_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_undercheck_work_taocan_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields still works because the fields are nulled through the
    // local copy; a repeated unbind throws at the check above.
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
  }
}

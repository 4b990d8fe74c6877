/*
 * Binds and releases the three text views of a package part row for
 * PackageAccessoriesAdapter.ViewHolder. The constructor looks each view up by id in the inflated
 * row and stores it in the holder, and unbind clears those fields again.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Finds the name, count and price of a package part row (item_package_line).
 */
public class PackageAccessoriesAdapter$ViewHolder_ViewBinding<T extends PackageAccessoriesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PackageAccessoriesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvNum = null;
    target.tvPrice = null;

    this.target = null;
  }
}

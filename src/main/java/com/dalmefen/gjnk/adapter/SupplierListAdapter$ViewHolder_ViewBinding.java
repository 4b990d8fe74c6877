/*
 * Fills a SupplierListAdapter.ViewHolder's three text fields from a row view by resource id and
 * clears them again on unbind. unbind throws if it is called a second time.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class SupplierListAdapter$ViewHolder_ViewBinding<T extends SupplierListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SupplierListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvName = null;
    target.tvPhone = null;

    // Cleared last, so a repeated unbind stops at the null check.
    this.target = null;
  }
}

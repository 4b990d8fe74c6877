/*
 * Stores the item_repair_type row's name TextView in RepairTypeAdapter.ViewHolder by id, and
 * binding throws if the view is missing. Unbind nulls the field and the target, so a second unbind
 * throws.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Finds the name view of a repair type row (item_repair_type).
 */
public class RepairTypeAdapter$ViewHolder_ViewBinding<T extends RepairTypeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RepairTypeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;

    this.target = null;
  }
}

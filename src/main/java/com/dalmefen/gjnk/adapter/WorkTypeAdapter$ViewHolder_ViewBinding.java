/*
 * Looks up the name TextView and the tick ImageView of an item_work_type row by id and stores them
 * in WorkTypeAdapter.ViewHolder. Unbind nulls both and the target, so it can run only once without
 * throwing.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Finds the name and tick of a work-hour class row (item_work_type).
 */
public class WorkTypeAdapter$ViewHolder_ViewBinding<T extends WorkTypeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WorkTypeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // A view with this id that is not an ImageView makes binding throw.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.ivCheck = null;

    this.target = null;
  }
}

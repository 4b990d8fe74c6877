/*
 * Stores the icon and label views of an item_dialog_more row in the ViewHolder and clears them on
 * unbind.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Fills DialogMoreAdapter.ViewHolder from item_dialog_more.
 */
public class DialogMoreAdapter$ViewHolder_ViewBinding<T extends DialogMoreAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DialogMoreAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared; the local copy still lets both fields
    // be set to null, and any later unbind throws.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}

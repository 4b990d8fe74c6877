/*
 * Looks up the tv_name label of an item_dialog_text row for DialogSexAdapter's ViewHolder. unbind
 * clears it and the target, and a second unbind throws.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Fills DialogSexAdapter.ViewHolder from item_dialog_text.
 */
public class DialogSexAdapter$ViewHolder_ViewBinding<T extends DialogSexAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DialogSexAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws here if the inflated row lacks tv_name or if tv_name is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}

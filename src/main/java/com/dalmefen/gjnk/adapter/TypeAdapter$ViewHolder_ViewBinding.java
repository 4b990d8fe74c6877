/*
 * Finds the item_dialog_text row's name TextView by id for TypeAdapter.ViewHolder and clears it
 * again on unbind.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Fills TypeAdapter.ViewHolder from item_dialog_text.
 */
public class TypeAdapter$ViewHolder_ViewBinding<T extends TypeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TypeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first leaves the local copy to clear the field; a repeated unbind then hits
    // the check above and throws.
    this.target = null;

    target.tvName = null;
  }
}

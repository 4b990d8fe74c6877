/*
 * Binds the delete icon and photo view of a MemorandomImageAdapter cell, then clears them. The
 * constructor resolves both by id with required lookups that fail on a missing view, and unbind
 * nulls them and the target, so only the first unbind succeeds.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class MemorandomImageAdapter$ViewHolder_ViewBinding<T extends MemorandomImageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MemorandomImageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDelete = null;
    target.photo = null;

    this.target = null;
  }
}

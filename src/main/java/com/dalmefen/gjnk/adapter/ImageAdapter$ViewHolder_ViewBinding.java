/*
 * Connects the two image views of a photo row to its holder and releases them: the constructor
 * finds each view by id and assigns it, and unbind nulls both and forgets the holder.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class ImageAdapter$ViewHolder_ViewBinding<T extends ImageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ImageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.ivDelete = null;

    this.target = null;
  }
}

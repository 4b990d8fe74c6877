/*
 * Wires the two views of a hot-car list row into its holder and clears them again. The constructor
 * finds each view by id in the row and stores it in the holder; unbind nulls those fields and
 * drops the holder.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class HotCarAdapter$ViewHolder_ViewBinding<T extends HotCarAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HotCarAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.contactName = null;

    this.target = null;
  }
}

package com.dalmefen.gjnk.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.widget.MyGridview;

/**
 * Binds the grid of the hot-brand row. Construction throws if the id is missing or holds another
 * view type.
 */
public class ContactAdapter$HotViewHolder_ViewBinding<T extends ContactAdapter.HotViewHolder> implements Unbinder {
  protected T target;

  public ContactAdapter$HotViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridview.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridview = null;

    this.target = null;
  }
}

/*
 * Binds the single MainItemView of a menu row to its holder by id, and unbind nulls that field and
 * drops the holder, throwing if called a second time.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.widget.MainItemView;

public class MainAdapter$ViewHolder_ViewBinding<T extends MainAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MainAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", MainItemView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrder = null;

    this.target = null;
  }
}

/*
 * Binds a DeleteAccessoriesHistoryAdapter.ViewHolder's two TextViews to their children in a row,
 * and clears them on unbind. A missing id or a non-TextView child makes construction throw, and a
 * second unbind throws because target is already null.
 */
package com.dalmefen.gjnk.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class DeleteAccessoriesHistoryAdapter$ViewHolder_ViewBinding<T extends DeleteAccessoriesHistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DeleteAccessoriesHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.tvHistoryDelete = Utils.findRequiredViewAsType(source, R.id.tv_history_delete, "field 'tvHistoryDelete'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHistory = null;
    target.tvHistoryDelete = null;

    this.target = null;
  }
}

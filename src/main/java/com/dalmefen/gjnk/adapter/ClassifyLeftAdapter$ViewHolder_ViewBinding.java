/*
 * Fills the holder's single name view on construction. unbind nulls that view and the target, so
 * unbinding twice throws IllegalStateException.
 */
package com.dalmefen.gjnk.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds the name row of a ClassifyLeftAdapter.ViewHolder; throws if tv_name is missing or not a
 * TextView.
 */
public class ClassifyLeftAdapter$ViewHolder_ViewBinding<T extends ClassifyLeftAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ClassifyLeftAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  /**
   * A subclass that overrides unbind is expected to call this, so the binding is still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;

    this.target = null;
  }
}

/*
 * Copies six views of an item_general_accessories row into GeneralAccessoriesAdapter.ViewHolder
 * and sets them back to null on unbind.
 */
package com.dalmefen.gjnk.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds the text views of a GeneralAccessoriesAdapter.ViewHolder; each lookup throws if its id is
 * missing from item_general_accessories or is not a TextView.
 */
public class GeneralAccessoriesAdapter$ViewHolder_ViewBinding<T extends GeneralAccessoriesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GeneralAccessoriesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvReal = Utils.findRequiredViewAsType(source, R.id.tv_real, "field 'tvReal'", TextView.class);
    // The select control is bound as a TextView, so any TextView subclass in the layout, such as a
    // Button, passes the type check.
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", TextView.class);
  }

  /**
   * A subclass that overrides unbind must call this version so the fields and the target are
   * cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvCode = null;
    target.tvBrand = null;
    target.tvNum = null;
    target.tvReal = null;
    target.btnSelect = null;

    // Clearing the target last makes a second unbind hit the null check and throw.
    this.target = null;
  }
}

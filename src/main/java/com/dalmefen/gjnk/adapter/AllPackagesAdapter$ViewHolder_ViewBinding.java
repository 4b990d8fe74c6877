/*
 * Binds the five views of one package row to AllPackagesAdapter.ViewHolder and clears them on
 * unbind; ButterKnife.bind in the holder's constructor runs this constructor.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class AllPackagesAdapter$ViewHolder_ViewBinding<T extends AllPackagesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AllPackagesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each view is looked up by id under source and must exist with the given class, or the lookup
    // throws an exception naming the field.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvTaocan = Utils.findRequiredViewAsType(source, R.id.tv_taocan, "field 'tvTaocan'", TextView.class);
    target.tvTaocanName = Utils.findRequiredViewAsType(source, R.id.tv_taocan_name, "field 'tvTaocanName'", TextView.class);
    target.tvTaocanMoney = Utils.findRequiredViewAsType(source, R.id.tv_taocan_money, "field 'tvTaocanMoney'", TextView.class);
    target.llTaocanList = Utils.findRequiredViewAsType(source, R.id.ll_taocan_list, "field 'llTaocanList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkbox = null;
    target.tvTaocan = null;
    target.tvTaocanName = null;
    target.tvTaocanMoney = null;
    target.llTaocanList = null;

    this.target = null;
  }
}

/*
 * Butter Knife binding for AccessoriesAdapter.ViewHolder. The constructor looks up each required
 * view in the inflated row by id and assigns it to the holder's field, and unbind nulls those
 * fields and drops the target. Each description string names the field in the exception thrown
 * when its view is missing or of the wrong type.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class AccessoriesAdapter$ViewHolder_ViewBinding<T extends AccessoriesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AccessoriesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // The view with id tv_content fills tvTitle, so the layout id and the field name differ here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPhoto = null;
    target.ivStatus = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.btnMore = null;
    target.btnAdd = null;

    this.target = null;
  }
}

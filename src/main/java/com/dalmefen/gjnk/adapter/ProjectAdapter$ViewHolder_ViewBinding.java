/*
 * Binds the eight views of an item_project_info row to ProjectAdapter.ViewHolder: the row
 * container, six text views and the menu icon. Unbind nulls every field and then the target, so
 * the holder no longer keeps the row views.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Finds the views of a project row (item_project_info) by id; a missing id or a view of another type throws when the row is bound.
 */
public class ProjectAdapter$ViewHolder_ViewBinding<T extends ProjectAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ProjectAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // llItem is the whole-row LinearLayout that ProjectAdapter makes clickable, and ivMore is the
    // menu icon that gets the same listener, so both ids must be present in the layout.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This check makes unbind single-use: target is nulled at the end, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llItem = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvTotal = null;
    target.ivMore = null;

    this.target = null;
  }
}

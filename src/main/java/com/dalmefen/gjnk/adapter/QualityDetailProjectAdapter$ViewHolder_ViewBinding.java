/*
 * Binds an item_quality_detail_project row to QualityDetailProjectAdapter.ViewHolder. The
 * constructor finds the name and status text views and the pass-mark image by id. Unbind can be
 * called once and nulls them and the target.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Fills the fields of a QualityDetailProjectAdapter.ViewHolder from an item_quality_detail_project
 * row and clears them again on unbind.
 */
public class QualityDetailProjectAdapter$ViewHolder_ViewBinding<T extends QualityDetailProjectAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public QualityDetailProjectAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // ivQualifyOk must be an ImageView because the adapter sets its picture from a drawable
    // resource on each bind.
    target.ivQualifyOk = Utils.findRequiredViewAsType(source, R.id.iv_qualify_ok, "field 'ivQualifyOk'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvStatus = null;
    target.ivQualifyOk = null;

    this.target = null;
  }
}

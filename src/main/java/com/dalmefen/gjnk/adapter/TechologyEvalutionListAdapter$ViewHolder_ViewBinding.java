/*
 * Attaches the nine views of one ranking row to a TechologyEvalutionListAdapter.ViewHolder, and
 * detaches them again later. The constructor looks up each view by id inside the inflated row and
 * stores it in the holder field of the same role. unbind nulls those same fields and then drops
 * the holder, so the pair runs once per holder, in that order.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class TechologyEvalutionListAdapter$ViewHolder_ViewBinding<T extends TechologyEvalutionListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup goes through findRequiredViewAsType, which fails with the quoted field text if
   * source lacks the id or the view is another class. So item_techology_sort must contain all nine
   * ids with these widget types.
   */
  public TechologyEvalutionListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivIconSort = Utils.findRequiredViewAsType(source, R.id.iv_icon_sort, "field 'ivIconSort'", ImageView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'tvAverage'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.llJob = Utils.findRequiredViewAsType(source, R.id.ll_job, "field 'llJob'", LinearLayout.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", ProgressBar.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so a second call hits this check and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIconSort = null;
    target.tvSort = null;
    target.tvName = null;
    target.tvAverage = null;
    target.llName = null;
    target.tvJob = null;
    target.llJob = null;
    target.seekbar = null;
    target.tvPercent = null;

    // Dropping the holder reference last means the binder keeps nothing from the row once unbound.
    this.target = null;
  }
}

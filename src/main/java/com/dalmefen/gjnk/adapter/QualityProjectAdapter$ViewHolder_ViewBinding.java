package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds the three views of a QualityProjectAdapter.ViewHolder. Each lookup throws if its id is
 * missing or the view type differs.
 */
public class QualityProjectAdapter$ViewHolder_ViewBinding<T extends QualityProjectAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public QualityProjectAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivQualifyOk = Utils.findRequiredViewAsType(source, R.id.iv_qualify_ok, "field 'ivQualifyOk'", ImageView.class);
    target.llQualifyOk = Utils.findRequiredViewAsType(source, R.id.ll_qualify_ok, "field 'llQualifyOk'", LinearLayout.class);
  }

  /**
   * A second unbind throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.ivQualifyOk = null;
    target.llQualifyOk = null;

    this.target = null;
  }
}

package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds the number, name and result of a report row. Construction throws if an id is missing or
 * holds another view type.
 */
public class CheckReportAdapter$ViewHolder_ViewBinding<T extends CheckReportAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CheckReportAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.tvContent = null;
    target.tvStatue = null;

    this.target = null;
  }
}

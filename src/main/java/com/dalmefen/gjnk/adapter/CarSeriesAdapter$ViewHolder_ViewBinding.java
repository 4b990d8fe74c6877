package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds the name of a row. Construction throws if the id is missing or holds another view type.
 */
public class CarSeriesAdapter$ViewHolder_ViewBinding<T extends CarSeriesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CarSeriesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;

    this.target = null;
  }
}

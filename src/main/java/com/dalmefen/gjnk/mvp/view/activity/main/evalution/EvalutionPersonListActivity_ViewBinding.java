/*
 * Looks up, casts and stores each view of the technician evaluation layout in the activity, with
 * one debounced listener on back that forwards to target.onClick. unbind nulls the fields,
 * detaches that listener and the target, and throws IllegalStateException on a second call.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.evalution;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

/**
 * Binds activity_evalution_person_list into EvalutionPersonListActivity; back routes to target.onClick.
 */
public class EvalutionPersonListActivity_ViewBinding<T extends EvalutionPersonListActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  public EvalutionPersonListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws straight away if iv_back is missing or not an ImageView; the quoted text names the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so a double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The header text views are bound without listeners.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.lvEvalution = Utils.findRequiredViewAsType(source, R.id.lv_evalution, "field 'lvEvalution'", PullToRefreshListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvJob = null;
    target.lvEvalution = null;
    target.tvEmpty = null;

    // Detaching the listener drops the view's reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}

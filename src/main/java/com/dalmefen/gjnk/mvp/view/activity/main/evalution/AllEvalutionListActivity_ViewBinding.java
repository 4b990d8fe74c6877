/*
 * Looks up each view of the list layout by id, casts it and stores it in the activity's fields,
 * and gives the back, filter and search views debounced click listeners that all forward to
 * target.onClick. It keeps those three clickable views so unbind can detach their listeners;
 * unbind then nulls every field and the target, and a second call throws IllegalStateException.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.evalution;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

/**
 * Binds activity_evalution_list into AllEvalutionListActivity; back, the star filter (tv_exit) and
 * search route their clicks to target.onClick.
 */
public class AllEvalutionListActivity_ViewBinding<T extends AllEvalutionListActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View tvExitView;

  private View btnSearchView;

  /**
   * A missing id or a view of the wrong type throws at once, with the quoted field description in
   * the message.
   */
  public AllEvalutionListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops extra clicks that land right after one, so a quick double tap
    // on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvTitle, etSearch, lvEvalution and tvEmpty take no clicks, so only the lookup-and-cast
    // helper is used for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lvEvalution = Utils.findRequiredViewAsType(source, R.id.lv_evalution, "field 'lvEvalution'", PullToRefreshListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvExit = null;
    target.etSearch = null;
    target.btnSearch = null;
    target.lvEvalution = null;
    target.tvEmpty = null;

    // Detaching the listeners drops their reference to the target, so the views no longer hold the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;

    this.target = null;
  }
}

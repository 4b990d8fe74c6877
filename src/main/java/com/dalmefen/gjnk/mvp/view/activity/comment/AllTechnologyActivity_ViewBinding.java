/*
 * Looks up AllTechnologyActivity's views in the given root and stores them in its package-private
 * fields. The back, add and search views all share one debouncing listener that forwards to
 * onViewClicked. unbind clears every bound field and removes the three listeners. It may run only
 * once; a second call throws IllegalStateException.
 */
package com.dalmefen.gjnk.mvp.view.activity.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds AllTechnologyActivity's views; back, add and search go to onViewClicked.
 */
public class AllTechnologyActivity_ViewBinding<T extends AllTechnologyActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so unbind can detach their listener without new lookups.
   */
  private View viewIvBack;

  private View viewTvExit;

  private View viewIvSearch;

  public AllTechnologyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One listener serves all three views; onViewClicked tells them apart by view id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(click);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws IllegalStateException naming the field and method if the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    viewTvExit = view;
    view.setOnClickListener(click);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(click);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvExit = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.listview = null;

    // Clearing the listeners stops the views from calling into the activity after unbind.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}

/*
 * Looks up the search-history screen's views in the inflated source and casts each into a
 * SearchHistoryActivity field. It also gives the six clickable views one shared debouncing
 * listener, so each tap ends in target.onViewClicked with the tapped view. Those six views are
 * kept here as well, so that unbind can detach the listener after nulling the target's fields.
 * unbind may run only once after the constructor; a second call throws IllegalStateException.
 */
package com.dalmefen.gjnk.mvp.view.activity.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds SearchHistoryActivity's search bar, delete-mode buttons and tag list; the buttons go to
 * onViewClicked.
 */
public class SearchHistoryActivity_ViewBinding<T extends SearchHistoryActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind; null means the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * These views are held only so unbind can remove their listener, since the target's own fields
   * are nulled before that step.
   */
  private View viewIvBack;
  private View viewBtnClear;
  private View viewTvSearch;
  private View viewIvDelete;
  private View viewTvDeleteAll;
  private View viewTvFinish;

  public SearchHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One instance serves all six views. A tap that arrives before the previous tap's re-enable
    // has run on the main thread is dropped, so a fast double tap reaches onViewClicked once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    // findRequiredView throws with this description if the id is absent, and castView throws if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(click);
    // etSearch and flowlayout take no clicks, so they use the typed lookup and have no saved view
    // here.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    viewBtnClear = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_delete_all, "field 'tvDeleteAll' and method 'onViewClicked'");
    target.tvDeleteAll = Utils.castView(view, R.id.tv_delete_all, "field 'tvDeleteAll'", TextView.class);
    viewTvDeleteAll = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    viewTvFinish = view;
    view.setOnClickListener(click);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields. Any later unbind fails at the check above, even if a step below
    // throws.
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.btnClear = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.tvDeleteAll = null;
    target.tvFinish = null;
    target.flowlayout = null;

    // The shared listener captures target, so detaching it ends the views' reference to the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewTvDeleteAll.setOnClickListener(null);
    viewTvDeleteAll = null;
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
  }
}

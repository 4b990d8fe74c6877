/*
 * Wires AccountListActivity's fields to views in its inflated layout and connects four of those
 * views to the activity's onClick. The constructor looks up every view by id. For the back icon,
 * the search icon and the two tab containers, it keeps the raw view in a private field and
 * installs a click listener that forwards to target.onClick. unbind later nulls every field,
 * detaches those four listeners and forgets the target; it may run only once.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

public class AccountListActivity_ViewBinding<T extends AccountListActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener installed on this view; the other three ClickView
   * fields serve the same purpose.
   */
  private View ivBackClickView;

  private View ivSearchClickView;

  private View llUnderWorkingClickView;

  private View llWorkingClickView;

  public AccountListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched with findRequiredView and then castView, because the untyped
    // View is needed for both the listener and the stored reference. The description names both
    // the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.rlTitleMore = Utils.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
    target.tvUnderWorking = Utils.findRequiredViewAsType(source, R.id.tv_under_working, "field 'tvUnderWorking'", TextView.class);
    // The underline views are bound as plain View with no type check, since the activity only sets
    // their background colour.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.ll_under_working, "field 'llUnderWorking' and method 'onClick'");
    target.llUnderWorking = Utils.castView(view, R.id.ll_under_working, "field 'llUnderWorking'", LinearLayout.class);
    llUnderWorkingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvWorking = Utils.findRequiredViewAsType(source, R.id.tv_working, "field 'tvWorking'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.ll_working, "field 'llWorking' and method 'onClick'");
    target.llWorking = Utils.castView(view, R.id.ll_working, "field 'llWorking'", LinearLayout.class);
    llWorkingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvWorkingComplete = Utils.findRequiredViewAsType(source, R.id.tv_working_complete, "field 'tvWorkingComplete'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.llWorkingComplete = Utils.findRequiredViewAsType(source, R.id.ll_working_complete, "field 'llWorkingComplete'", LinearLayout.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The last lookup binds the pull-to-refresh wrapper; the activity takes the inner ListView
    // from it in initView.
    target.lvRepair = Utils.findRequiredViewAsType(source, R.id.lv_repair, "field 'lvRepair'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws before touching listeners that were
    // already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvEdit = null;
    target.tvExit = null;
    target.ivExit = null;
    target.ivSearch = null;
    target.tvTitleMore = null;
    target.ivRed = null;
    target.rlTitleMore = null;
    target.tvUnderWorking = null;
    target.view1 = null;
    target.llUnderWorking = null;
    target.tvWorking = null;
    target.view2 = null;
    target.llWorking = null;
    target.tvWorkingComplete = null;
    target.view3 = null;
    target.llWorkingComplete = null;
    target.tvSelect = null;
    target.view4 = null;
    target.llSelect = null;
    target.tvCount = null;
    target.lvRepair = null;

    // Removing the listeners matters because each anonymous listener holds the activity as target.
    // Left on the views, they would keep the activity reachable and keep routing clicks to it.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    llUnderWorkingClickView.setOnClickListener(null);
    llUnderWorkingClickView = null;
    llWorkingClickView.setOnClickListener(null);
    llWorkingClickView = null;

    // Cleared last so the null check above rejects any later call.
    this.target = null;
  }
}

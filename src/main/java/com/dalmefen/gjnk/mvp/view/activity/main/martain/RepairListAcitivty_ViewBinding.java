/*
 * Looks up every view the repair list screen uses inside the given root view, casts each to its
 * field's type and stores it on the activity, then routes five clickable views to the activity's
 * one onClick. The constructor does all the binding in one pass. unbind() undoes it: it nulls the
 * activity's view fields, detaches the five listeners and forgets the target. The constructor must
 * come first, and unbind() may run only once, because a second call finds target already null and
 * throws.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.martain;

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

/**
 * Binds the views of RepairListAcitivty's layout (activity_repair_list) into its fields and sends
 * clicks on iv_back, iv_search and the three state tabs to its onClick.
 */
public class RepairListAcitivty_ViewBinding<T extends RepairListAcitivty> implements Unbinder {
  /**
   * Non-null from the constructor until unbind(), which uses it to tell whether bindings are still
   * live.
   */
  protected T target;

  /**
   * These five fields keep the exact views that got click listeners, so unbind() can still reach
   * them after the activity's own fields for those views are nulled.
   */
  private View ivBackView;

  private View ivSearchView;

  private View llUnderWorkingView;

  private View llWorkingView;

  private View llWorkingCompleteView;

  public RepairListAcitivty_ViewBinding(final T target, View source) {
    this.target = target;

    // One variable is reused for each clickable view: the view is looked up, cast into the
    // activity field, saved in the matching field here and given its listener, in that order.
    View view;
    // findRequiredView throws IllegalStateException at bind time if the layout has no view with
    // this id, and the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before its posted re-enable runs,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain fields are found and cast in one step; a view of the wrong class makes the cast throw
    // IllegalStateException here rather than failing later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    // view1 to view4 are kept as plain View with no cast, so any widget with these ids is
    // accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvUnderWorking = Utils.findRequiredViewAsType(source, R.id.tv_under_working, "field 'tvUnderWorking'", TextView.class);
    // All three state tabs share the onClick used by the back and search icons, and the activity
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_under_working, "field 'llUnderWorking' and method 'onClick'");
    target.llUnderWorking = Utils.castView(view, R.id.ll_under_working, "field 'llUnderWorking'", LinearLayout.class);
    llUnderWorkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvWorking = Utils.findRequiredViewAsType(source, R.id.tv_working, "field 'tvWorking'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_working, "field 'llWorking' and method 'onClick'");
    target.llWorking = Utils.castView(view, R.id.ll_working, "field 'llWorking'", LinearLayout.class);
    llWorkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.tvWorkingComplete = Utils.findRequiredViewAsType(source, R.id.tv_working_complete, "field 'tvWorkingComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_working_complete, "field 'llWorkingComplete' and method 'onClick'");
    target.llWorkingComplete = Utils.castView(view, R.id.ll_working_complete, "field 'llWorkingComplete'", LinearLayout.class);
    llWorkingCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.lvRepair = Utils.findRequiredViewAsType(source, R.id.lv_repair, "field 'lvRepair'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.rlTitleMore = Utils.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() lands here, because the first one ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the view tree; activity code that
    // reads these fields afterwards gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.ivRed = null;
    target.tvEdit = null;
    target.tvExit = null;
    target.ivExit = null;
    target.view1 = null;
    target.tvUnderWorking = null;
    target.llUnderWorking = null;
    target.view2 = null;
    target.tvWorking = null;
    target.llWorking = null;
    target.view3 = null;
    target.tvWorkingComplete = null;
    target.llWorkingComplete = null;
    target.llSelect = null;
    target.lvRepair = null;
    target.ivSearch = null;
    target.tvSelect = null;
    target.view4 = null;
    target.tvCount = null;
    target.tvTitleMore = null;
    target.rlTitleMore = null;
    target.rlBar = null;

    // Listeners are removed through the saved views, because the activity's fields were nulled
    // just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    llUnderWorkingView.setOnClickListener(null);
    llUnderWorkingView = null;
    llWorkingView.setOnClickListener(null);
    llWorkingView = null;
    llWorkingCompleteView.setOnClickListener(null);
    llWorkingCompleteView = null;

    // Cleared last, so any later unbind() is caught by the check at the top.
    this.target = null;
  }
}

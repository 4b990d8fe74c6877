/*
 * Copies fourteen views of the demand list layout into AccessoriesDemandListAcitivty's fields and
 * nulls them again in unbind. No listener is set here, so unbind has no handles to clear, only
 * fields. Each lookup throws when the layout lacks the id or holds another view type there.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

/**
 * Binds the demand list's views; its clicks are set in addOnClickListener.
 */
public class AccessoriesDemandListAcitivty_ViewBinding<T extends AccessoriesDemandListAcitivty> implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  protected T target;

  public AccessoriesDemandListAcitivty_ViewBinding(T target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.llUnderWorking = Utils.findRequiredViewAsType(source, R.id.ll_under_working, "field 'llUnderWorking'", LinearLayout.class);
    target.tvUnderWorking = Utils.findRequiredViewAsType(source, R.id.tv_under_working, "field 'tvUnderWorking'", TextView.class);
    // The three underline views are only recoloured, so they are found as plain View and their
    // type is not checked.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.llWorking = Utils.findRequiredViewAsType(source, R.id.ll_working, "field 'llWorking'", LinearLayout.class);
    target.tvWorking = Utils.findRequiredViewAsType(source, R.id.tv_working, "field 'tvWorking'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.llWorkingComplete = Utils.findRequiredViewAsType(source, R.id.ll_working_complete, "field 'llWorkingComplete'", LinearLayout.class);
    target.tvWorkingComplete = Utils.findRequiredViewAsType(source, R.id.tv_working_complete, "field 'tvWorkingComplete'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    // lvDemand must be the pull-to-refresh wrapper, because initView reads its inner ListView from
    // it.
    target.lvDemand = Utils.findRequiredViewAsType(source, R.id.lv_demand, "field 'lvDemand'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity let go of its views once the screen is gone.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.tvExit = null;
    target.llUnderWorking = null;
    target.tvUnderWorking = null;
    target.view1 = null;
    target.llWorking = null;
    target.tvWorking = null;
    target.view2 = null;
    target.llWorkingComplete = null;
    target.tvWorkingComplete = null;
    target.view3 = null;
    target.lvDemand = null;

    this.target = null;
  }
}

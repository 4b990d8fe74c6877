/*
 * Binds each view of the repair preview layout into the package-private fields of the target
 * activity. It routes clicks on the back icon, the search icon and both tab containers to
 * target.onClick. Views that only display, such as the title, the tab labels, the two colour bars,
 * the count and the list, are bound without listeners. unbind clears every field, detaches the
 * four listeners and can succeed only once.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

/**
 * Binds activity_quality_repair_list into QualityRepairListAcitivty; back, search and the two tabs
 * route their clicks to target.onClick.
 */
public class QualityRepairListAcitivty_ViewBinding<T extends QualityRepairListAcitivty> implements Unbinder {
  protected T target;

  /**
   * These four references exist only for unbind: it nulls the target's fields first, so it needs
   * its own handles to remove the listeners.
   */
  private View ivBackView;

  private View ivSearchView;

  private View llWorkingView;

  private View llWorkingCompleteView;

  public QualityRepairListAcitivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, if the layout lacks the id; the view
    // is then cast, stored and given its click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until a reset posted on the main thread has
    // run, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The whole tab container is made clickable, not just its label, so a tap anywhere in the tab
    // reaches onClick with id ll_working.
    view = Utils.findRequiredView(source, R.id.ll_working, "field 'llWorking' and method 'onClick'");
    target.llWorking = Utils.castView(view, R.id.ll_working, "field 'llWorking'", LinearLayout.class);
    llWorkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWorking = Utils.findRequiredViewAsType(source, R.id.tv_working, "field 'tvWorking'", TextView.class);
    // view2 and view3 are bound as plain View with no cast, since the activity only changes their
    // background colour.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.ll_working_complete, "field 'llWorkingComplete' and method 'onClick'");
    target.llWorkingComplete = Utils.castView(view, R.id.ll_working_complete, "field 'llWorkingComplete'", LinearLayout.class);
    llWorkingCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWorkingComplete = Utils.findRequiredViewAsType(source, R.id.tv_working_complete, "field 'tvWorkingComplete'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The typed lookup throws if lv_repair is missing or is not a PullToRefreshListView.
    target.lvRepair = Utils.findRequiredViewAsType(source, R.id.lv_repair, "field 'lvRepair'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.llWorking = null;
    target.tvWorking = null;
    target.view2 = null;
    target.llWorkingComplete = null;
    target.tvWorkingComplete = null;
    target.view3 = null;
    target.tvCount = null;
    target.lvRepair = null;

    // Listeners are removed through the saved views because the target's fields were nulled just
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    llWorkingView.setOnClickListener(null);
    llWorkingView = null;
    llWorkingCompleteView.setOnClickListener(null);
    llWorkingCompleteView = null;

    // Dropping the target lets the activity be collected and makes any later unbind throw.
    this.target = null;
  }
}

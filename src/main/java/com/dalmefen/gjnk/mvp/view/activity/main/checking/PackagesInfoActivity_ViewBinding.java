/*
 * The constructor takes the activity and its inflated root, looks up each view by id, stores it
 * into the activity's field, and wires three of those views to the activity's onClick; unbind
 * reverses both. Every lookup goes through ButterKnife's findRequired helpers, so a missing id or
 * a view of another type fails at once with an IllegalStateException naming the field. unbind may
 * run only after the constructor and only once.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds the views of PackagesInfoActivity's layout (activity_taocan_info) into its fields and
 * sends clicks on iv_back, tv_exit and tv_sure to its onClick.
 */
public class PackagesInfoActivity_ViewBinding<T extends PackagesInfoActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null and uses that null as the sign
   * that the bindings are already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener; the activity's ivBack field is
   * nulled separately. tvExitView and tvSureView serve the same purpose.
   */
  private View ivBackView;

  private View tvExitView;

  private View tvSureView;

  public PackagesInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This uses findRequiredView and castView rather than findRequiredViewAsType because the plain
    // View is also needed, both to keep in the field and to attach the listener to.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops any further click that arrives before ButterKnife re-enables
    // it on the main thread, so a double tap reaches onClick once. onClick tells the three views
    // apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.llAllMoney = Utils.findRequiredViewAsType(source, R.id.ll_all_money, "field 'llAllMoney'", LinearLayout.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
    target.lvTaocan = Utils.findRequiredViewAsType(source, R.id.lv_taocan, "field 'lvTaocan'", ListView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind stops here instead of calling setOnClickListener on the view fields, which
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvExit = null;
    target.ivExit = null;
    target.llAllMoney = null;
    target.tvAllMoney = null;
    target.tvSure = null;
    target.llButtom = null;
    target.lvTaocan = null;
    target.viewEmpty = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}

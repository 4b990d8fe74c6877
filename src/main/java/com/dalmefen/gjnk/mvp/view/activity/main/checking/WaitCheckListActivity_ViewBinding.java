/*
 * Stores eight looked-up views into the activity and also wires two of them to its debouncing
 * onClick; unbind reverses both steps. Every lookup throws IllegalStateException when its id is
 * missing or the view has another type, so the layout must contain each id listed here.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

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
 * Binds the views of WaitCheckListActivity's layout (activity_order_record) into its fields and
 * sends clicks on iv_back and btn_search to its onClick.
 */
public class WaitCheckListActivity_ViewBinding<T extends WaitCheckListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the back listener; btnSearchView does the same for the search
   * button.
   */
  private View ivBackView;

  private View btnSearchView;

  public WaitCheckListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivMenu, tvExit and ivExit are bound without listeners, so clicks on them never reach onClick
    // through this class.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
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
    // The layout's lv_order_record must be a PullToRefreshListView, or the lookup throws.
    target.lvOrderRecord = Utils.findRequiredViewAsType(source, R.id.lv_order_record, "field 'lvOrderRecord'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, before it can touch the null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvExit = null;
    target.ivExit = null;
    target.etSearch = null;
    target.btnSearch = null;
    target.lvOrderRecord = null;

    // The listeners capture target, so removing them stops the views from holding the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;

    this.target = null;
  }
}

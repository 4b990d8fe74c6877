/*
 * Binds the views of an AccountListSearchAcitiviy to its fields and sends clicks on the back icon
 * and the search button to the activity's onClick. The constructor looks up each view by id inside
 * the given source view and throws if an id is absent or the view has the wrong type. It keeps the
 * two clickable views so that unbind can detach their listeners. unbind nulls every view field and
 * then target, so it can run only once.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

public class AccountListSearchAcitiviy_ViewBinding<T extends AccountListSearchAcitiviy> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a second unbind uses that to detect the
   * repeat.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the back icon.
   */
  private View ivBackView;

  private View btnSearchView;

  @UiThread
  public AccountListSearchAcitiviy_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text names both the field and the method; it only appears in the exception
    // message when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both debounced listeners forward to the same target.onClick, which has to tell the back icon
    // and the search button apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.rlTitleMore = Utils.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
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
    // The layout's lv_search must really be a PullToRefreshListView, or the typed lookup throws.
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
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
    target.etSearch = null;
    target.btnSearch = null;
    target.lvSearch = null;

    // The anonymous listeners capture target, so they are detached here and the views no longer
    // point back at the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;

    this.target = null;
  }
}

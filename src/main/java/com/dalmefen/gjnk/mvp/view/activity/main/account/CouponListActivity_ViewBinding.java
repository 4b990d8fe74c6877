/*
 * Binds CouponListActivity's views to its fields by id and sends clicks on the back icon and the
 * confirm text to the activity's onClick. Each lookup throws if the id is missing from the source
 * view or the view has the wrong type. The two clickable views are kept so that unbind can detach
 * their listeners. unbind nulls every view field and then target, so a second call throws
 * IllegalStateException.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class CouponListActivity_ViewBinding<T extends CouponListActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  /**
   * Held so unbind can clear the confirm text's click listener.
   */
  private View tvExitView;

  @UiThread
  public CouponListActivity_ViewBinding(final T target, View source) {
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
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    // tvExit is both a field and a click source, so it is found once, given a listener and cast,
    // instead of going through findRequiredViewAsType.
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
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.rlTitleMore = Utils.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
    // The list and the empty notice are plain fields; the activity sets the list's item listener
    // itself in addOnClickListener.
    target.lvCoupon = Utils.findRequiredViewAsType(source, R.id.lv_coupon, "field 'lvCoupon'", ListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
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
    target.lvCoupon = null;
    target.tvEmpty = null;

    // The listeners capture target, so they are detached here and the views no longer keep the
    // activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;

    // Clearing target last makes any later unbind call throw.
    this.target = null;
  }
}

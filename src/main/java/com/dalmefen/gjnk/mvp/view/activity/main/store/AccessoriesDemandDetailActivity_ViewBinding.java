/*
 * Copies the demand detail layout's views into AccessoriesDemandDetailActivity's package-visible
 * fields and sends taps on four of them to the activity's onClick; unbind undoes both. The
 * constructor takes the activity and the root view to search. Each lookup throws when the layout
 * lacks the id or holds another view type there, so a renamed id fails when the screen binds
 * rather than on first use. After unbind the activity's view fields are null, and a second unbind
 * throws.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds the demand detail's views; back, the car file, the order and the 通用配件 button go to
 * onClick.
 */
public class AccessoriesDemandDetailActivity_ViewBinding<T extends AccessoriesDemandDetailActivity> implements Unbinder {
  /**
   * Stays set until unbind, which checks it for null to reject a second call.
   */
  protected T target;

  /**
   * These four fields each keep a view that got a click listener, so unbind can detach it. Views
   * without a listener need no such handle.
   */
  private View view2131230880;

  private View view2131230780;

  private View view2131230781;

  private View view2131231008;

  /**
   * target is final because the anonymous listeners below capture it and call it when a tap
   * arrives.
   */
  public AccessoriesDemandDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: findRequiredView fetches it, castView checks its
    // type, then it is stored and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230880 = view;
    // The DebouncingOnClickListener turns a quick double tap into one call to doClick, so one tap
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_title_more, "field 'rlTitleMore' and method 'onClick'");
    target.rlTitleMore = Utils.castView(view, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNoS = Utils.findRequiredViewAsType(source, R.id.tv_orderNo_s, "field 'tvOrderNoS'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvCarNumS = Utils.findRequiredViewAsType(source, R.id.tv_car_num_s, "field 'tvCarNumS'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvTimeS = Utils.findRequiredViewAsType(source, R.id.tv_time_s, "field 'tvTimeS'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_car_detail, "field 'btnCarDetail' and method 'onClick'");
    target.btnCarDetail = Utils.castView(view, R.id.btn_car_detail, "field 'btnCarDetail'", TextView.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_detail, "field 'btnOrderDetail' and method 'onClick'");
    target.btnOrderDetail = Utils.castView(view, R.id.btn_order_detail, "field 'btnOrderDetail'", TextView.class);
    view2131230781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvAccessories = Utils.findRequiredViewAsType(source, R.id.lv_accessories, "field 'lvAccessories'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvEdit = null;
    target.tvExit = null;
    target.ivExit = null;
    target.tvTitleMore = null;
    target.ivRed = null;
    target.rlTitleMore = null;
    target.tvOrderNoS = null;
    target.tvOrderNo = null;
    target.tvCarNumS = null;
    target.tvCarNum = null;
    target.tvTimeS = null;
    target.tvTime = null;
    target.btnCarDetail = null;
    target.btnOrderDetail = null;
    target.lvAccessories = null;

    // Removing each listener ends the view's reference to the activity through its anonymous class
    // before the handle is dropped.
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131230781.setOnClickListener(null);
    view2131230781 = null;

    // Cleared last, so a repeat call fails at the check above.
    this.target = null;
  }
}

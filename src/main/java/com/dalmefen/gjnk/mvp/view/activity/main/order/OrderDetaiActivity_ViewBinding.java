/*
 * Binds OrderDetaiActivity's fields to views in the given layout by id and makes six of them call
 * target.onClick through debouncing listeners. The constructor has to run before the activity
 * reads any of its view fields. unbind reverses everything: it nulls each field, detaches each
 * listener and drops the target, and a second call throws.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Keeps the target and the six views that carry listeners, so unbind can detach those listeners
 * later.
 */
public class OrderDetaiActivity_ViewBinding<T extends OrderDetaiActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View tvExitView;

  private View tvCarNumOneView;

  private View llCarView;

  private View llTypeView;

  private View llResouseView;

  public OrderDetaiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, using the given description, if the id is absent from the layout.
    // castView then checks that the view has the expected type before assigning it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, and each surviving click reaches the
    // activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in one step, and no reference to
    // them is kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.rlTitleMore = Utils.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etLinkman = Utils.findRequiredViewAsType(source, R.id.et_linkman, "field 'etLinkman'", EditText.class);
    target.etUserphone = Utils.findRequiredViewAsType(source, R.id.et_userphone, "field 'etUserphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_car_num_one, "field 'tvCarNumOne' and method 'onClick'");
    target.tvCarNumOne = Utils.castView(view, R.id.tv_car_num_one, "field 'tvCarNumOne'", TextView.class);
    tvCarNumOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tv_car_num view is bound as an EditText to match the field's declared type, whatever its
    // name suggests.
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", EditText.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car, "field 'llCar' and method 'onClick'");
    target.llCar = Utils.castView(view, R.id.ll_car, "field 'llCar'", LinearLayout.class);
    llCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvServiceNetwork = Utils.findRequiredViewAsType(source, R.id.tv_service_network, "field 'tvServiceNetwork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_resouse, "field 'llResouse' and method 'onClick'");
    target.llResouse = Utils.castView(view, R.id.ll_resouse, "field 'llResouse'", LinearLayout.class);
    llResouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNumCounts = Utils.findRequiredViewAsType(source, R.id.tv_num_counts, "field 'tvNumCounts'", TextView.class);
    target.tvNumCount = Utils.findRequiredViewAsType(source, R.id.tv_num_count, "field 'tvNumCount'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 25 view fields are cleared, so the activity can no longer reach the layout through them.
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
    target.tvDate = null;
    target.etLinkman = null;
    target.etUserphone = null;
    target.tvCarNumOne = null;
    target.tvCarNum = null;
    target.tvCar = null;
    target.llCar = null;
    target.tvType = null;
    target.llType = null;
    target.tvServiceNetwork = null;
    target.llResouse = null;
    target.tvNumCounts = null;
    target.tvNumCount = null;
    target.etRemark = null;
    target.tvTime = null;

    // Each stored view drops its listener before the reference is cleared, which removes the link
    // from the view back to the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvCarNumOneView.setOnClickListener(null);
    tvCarNumOneView = null;
    llCarView.setOnClickListener(null);
    llCarView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llResouseView.setOnClickListener(null);
    llResouseView = null;

    // The target is cleared last, which is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}

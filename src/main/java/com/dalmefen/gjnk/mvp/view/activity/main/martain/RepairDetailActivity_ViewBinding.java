/*
 * Connects a RepairDetailActivity instance to the views of its inflated layout. The constructor
 * looks up each view under source by its R.id, casts it to the declared widget type where the
 * activity field has one, and stores it in that field. For clickable views it installs a
 * DebouncingOnClickListener that forwards to the activity's onClick, and keeps the view in a
 * private field of this class. unbind uses those private fields to detach the listeners. unbind
 * can succeed only once: it sets target to null, so a second call throws IllegalStateException.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.martain;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * The type parameter lets the same binding code fill the fields of RepairDetailActivity or any
 * subclass of it.
 */
public class RepairDetailActivity_ViewBinding<T extends RepairDetailActivity> implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields later; a null value marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Keeps the view found under R.id.iv_back so unbind can remove its click listener. The following
   * view fields do the same, in order, for tv_exit, ll_check_photo, btn_complete, btn_change,
   * tv_remark, ll_initoFactoryMilleage, ll_check_report and ll_memorandom.
   */
  private View view2131296588;

  private View view2131297085;

  private View view2131296694;

  private View view2131296350;

  private View view2131296347;

  private View view2131297189;

  private View view2131296711;

  private View view2131296695;

  private View view2131296716;

  /**
   * Must run on a view tree that already contains every id looked up here, since each lookup is
   * required. target is final because the anonymous listeners capture it. The quoted text passed
   * with each lookup only names the field or method in the failure message.
   */
  public RepairDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used when the same view is needed three ways: cast into the activity
    // field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296588 = view;
    // The debouncing listener filters rapid repeated clicks and then calls doClick, which hands
    // the clicked view to the activity so its onClick can branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept here, because
    // unbind has no listener to remove from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.tvWorkNum = Utils.findRequiredViewAsType(source, R.id.tv_work_num, "field 'tvWorkNum'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvInitoFactoryTime = Utils.findRequiredViewAsType(source, R.id.tv_initoFactoryTime, "field 'tvInitoFactoryTime'", TextView.class);
    target.tvTitleReturnCarTime = Utils.findRequiredViewAsType(source, R.id.tv_title_return_car_time, "field 'tvTitleReturnCarTime'", TextView.class);
    target.llTitleReturnCarTime = Utils.findRequiredViewAsType(source, R.id.ll_title_return_car_time, "field 'llTitleReturnCarTime'", LinearLayout.class);
    target.tvTitileTchname = Utils.findRequiredViewAsType(source, R.id.tv_titile_tchname, "field 'tvTitileTchname'", TextView.class);
    target.llTitleTchname = Utils.findRequiredViewAsType(source, R.id.ll_title_tchname, "field 'llTitleTchname'", LinearLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.ivSelectProjectInfo = Utils.findRequiredViewAsType(source, R.id.iv_select_project_info, "field 'ivSelectProjectInfo'", ImageView.class);
    target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    // vProject, view2 and vPart are stored as plain View, so no cast type is passed.
    target.vProject = Utils.findRequiredView(source, R.id.v_project, "field 'vProject'");
    target.llShowProject = Utils.findRequiredViewAsType(source, R.id.ll_show_project, "field 'llShowProject'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.ivSelectPartInfo = Utils.findRequiredViewAsType(source, R.id.iv_select_part_info, "field 'ivSelectPartInfo'", ImageView.class);
    target.llAccessories = Utils.findRequiredViewAsType(source, R.id.ll_accessories, "field 'llAccessories'", LinearLayout.class);
    target.vPart = Utils.findRequiredView(source, R.id.v_part, "field 'vPart'");
    target.llShowAccessories = Utils.findRequiredViewAsType(source, R.id.ll_show_accessories, "field 'llShowAccessories'", LinearLayout.class);
    target.ivSelectCheckPhoto = Utils.findRequiredViewAsType(source, R.id.iv_select_check_photo, "field 'ivSelectCheckPhoto'", ImageView.class);
    // ll_check_photo is both stored in the activity and routed to onClick, so it goes through the
    // same find, cast, keep and listen steps as iv_back.
    view = Utils.findRequiredView(source, R.id.ll_check_photo, "field 'llCheckPhoto' and method 'onClick'");
    target.llCheckPhoto = Utils.castView(view, R.id.ll_check_photo, "field 'llCheckPhoto'", LinearLayout.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onClick'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
    target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", Button.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark' and method 'onClick'");
    target.tvRemark = Utils.castView(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.llServer = Utils.findRequiredViewAsType(source, R.id.ll_server, "field 'llServer'", LinearLayout.class);
    target.tvInitoFactoryMilleageS = Utils.findRequiredViewAsType(source, R.id.tv_initoFactoryMilleage_s, "field 'tvInitoFactoryMilleageS'", TextView.class);
    target.tvInitoFactoryMilleage = Utils.findRequiredViewAsType(source, R.id.tv_initoFactoryMilleage, "field 'tvInitoFactoryMilleage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_initoFactoryMilleage, "field 'llInitoFactoryMilleage' and method 'onClick'");
    target.llInitoFactoryMilleage = Utils.castView(view, R.id.ll_initoFactoryMilleage, "field 'llInitoFactoryMilleage'", LinearLayout.class);
    view2131296711 = view;
    // Unlike the other listeners, this one calls the activity's no-argument onClick, so the
    // clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'llCarNum'", LinearLayout.class);
    target.tvProjectTotle = Utils.findRequiredViewAsType(source, R.id.tv_project_totle, "field 'tvProjectTotle'", TextView.class);
    target.tvAccessoriesTotle = Utils.findRequiredViewAsType(source, R.id.tv_accessories_totle, "field 'tvAccessoriesTotle'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvCheckReportNum = Utils.findRequiredViewAsType(source, R.id.tv_check_report_num, "field 'tvCheckReportNum'", TextView.class);
    target.tvMemorandomNum = Utils.findRequiredViewAsType(source, R.id.tv_memorandom_num, "field 'tvMemorandomNum'", TextView.class);
    // ll_check_report and ll_memorandom have no activity field; they are bound only for clicks.
    // unbind therefore nulls no field for them but still removes their listeners.
    view = Utils.findRequiredView(source, R.id.ll_check_report, "method 'onClick'");
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_memorandom, "method 'onClick'");
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears every activity field it set, detaches each listener it
   * installed, and then drops target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Checked first so a repeated unbind fails before touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this block, activity code that reads any of these view fields gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvEdit = null;
    target.tvExit = null;
    target.ivExit = null;
    target.tvWorkNum = null;
    target.tvCar = null;
    target.tvCarNum = null;
    target.tvInitoFactoryTime = null;
    target.tvTitleReturnCarTime = null;
    target.llTitleReturnCarTime = null;
    target.tvTitileTchname = null;
    target.llTitleTchname = null;
    target.textView2 = null;
    target.ivSelectProjectInfo = null;
    target.llProject = null;
    target.vProject = null;
    target.llShowProject = null;
    target.view2 = null;
    target.ivSelectPartInfo = null;
    target.llAccessories = null;
    target.vPart = null;
    target.llShowAccessories = null;
    target.ivSelectCheckPhoto = null;
    target.llCheckPhoto = null;
    target.btnComplete = null;
    target.btnChange = null;
    target.llBottom = null;
    target.tvRemark = null;
    target.tvStatus = null;
    target.llStatus = null;
    target.tvContacts = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvServer = null;
    target.llServer = null;
    target.tvInitoFactoryMilleageS = null;
    target.tvInitoFactoryMilleage = null;
    target.llInitoFactoryMilleage = null;
    target.llCarNum = null;
    target.tvProjectTotle = null;
    target.tvAccessoriesTotle = null;
    target.llRemark = null;
    target.tvCheckReportNum = null;
    target.tvMemorandomNum = null;

    // Each listener captures target, so clearing it here, together with nulling the kept view,
    // stops a view from holding the activity after unbind.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;

    // Setting target to null last makes the guard above reject any later call.
    this.target = null;
  }
}

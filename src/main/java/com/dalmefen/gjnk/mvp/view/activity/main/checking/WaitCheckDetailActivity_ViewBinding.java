/*
 * Binds the views of a WaitCheckDetailActivity layout to that activity's fields and sends their
 * clicks to its onClick method, using ButterKnife. The constructor looks up each view by id under
 * the given root and stores it on the target. On thirteen clickable views it also installs a
 * DebouncingOnClickListener that forwards to target.onClick, and it keeps each of those views in a
 * private field. unbind reverses this: it nulls every target field, removes the thirteen listeners
 * through the private fields, then drops the target. Each binding can therefore be unbound once; a
 * second call throws IllegalStateException.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * The bound T lets one binding serve WaitCheckDetailActivity or a subclass, since every field and
 * the onClick call go through the target reference.
 */
public class WaitCheckDetailActivity_ViewBinding<T extends WaitCheckDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled and whose onClick receives clicks; unbind sets it to null,
   * and that null is how unbind detects it has already run.
   */
  protected T target;

  /**
   * This field and the View fields below hold the views that got a click listener in the
   * constructor, which shows which id each one holds. They exist so unbind can detach those
   * listeners even after the target's own fields are nulled, and even for views with no target
   * field.
   */
  private View view2131296588;

  private View view2131296372;

  private View view2131296716;

  private View view2131296719;

  private View view2131296723;

  private View view2131296758;

  private View view2131296757;

  private View view2131296755;

  private View view2131296734;

  private View view2131296670;

  private View view2131296747;

  private View view2131296694;

  private View view2131296695;

  /**
   * Every lookup must succeed, so the layout under source has to contain all the ids used here.
   * The first missing id, or a view of an unexpected class, stops the binding with an exception
   * before the remaining fields are set.
   */
  public WaitCheckDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup serves both the target field and the listener.
    View view;
    // The description string is used only in the exception message if iv_back is missing, naming
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks that the found view is an ImageView before it is assigned; a different class
    // raises an exception that carries the same description.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept here so unbind can clear this listener later.
    view2131296588 = view;
    // ButterKnife's debouncing listener ignores a quick repeat click before the first has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All clickable views share the single target.onClick, which has to tell them apart by the
        // clicked view's id.
        target.onClick(clicked);
      }
    });
    // Display-only views: found and type-checked in one call, with no listener and no private
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.tvWorkNum = Utils.findRequiredViewAsType(source, R.id.tv_work_num, "field 'tvWorkNum'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvInitoFactoryTime = Utils.findRequiredViewAsType(source, R.id.tv_initoFactoryTime, "field 'tvInitoFactoryTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivSelectComboInfo = Utils.findRequiredViewAsType(source, R.id.iv_select_combo_info, "field 'ivSelectComboInfo'", ImageView.class);
    // Bound as a plain View with no cast, so any view class under this id is accepted; vProject,
    // vPart and view2 below work the same way.
    target.vTaocan = Utils.findRequiredView(source, R.id.v_taocan, "field 'vTaocan'");
    target.lvTaocan = Utils.findRequiredViewAsType(source, R.id.lv_taocan, "field 'lvTaocan'", ListView.class);
    target.tvTaocanSum = Utils.findRequiredViewAsType(source, R.id.tv_taocan_sum, "field 'tvTaocanSum'", TextView.class);
    target.llTaocanSum = Utils.findRequiredViewAsType(source, R.id.ll_taocan_sum, "field 'llTaocanSum'", LinearLayout.class);
    target.ivSelectProjectInfo = Utils.findRequiredViewAsType(source, R.id.iv_select_project_info, "field 'ivSelectProjectInfo'", ImageView.class);
    target.tvModifyProject = Utils.findRequiredViewAsType(source, R.id.tv_modify_project, "field 'tvModifyProject'", TextView.class);
    target.vProject = Utils.findRequiredView(source, R.id.v_project, "field 'vProject'");
    target.lvProject = Utils.findRequiredViewAsType(source, R.id.lv_project, "field 'lvProject'", ListView.class);
    target.tvProjectSum = Utils.findRequiredViewAsType(source, R.id.tv_project_sum, "field 'tvProjectSum'", TextView.class);
    target.llProjectSum = Utils.findRequiredViewAsType(source, R.id.ll_project_sum, "field 'llProjectSum'", LinearLayout.class);
    target.ivSelectPartInfo = Utils.findRequiredViewAsType(source, R.id.iv_select_part_info, "field 'ivSelectPartInfo'", ImageView.class);
    target.tvModifyPart = Utils.findRequiredViewAsType(source, R.id.tv_modify_part, "field 'tvModifyPart'", TextView.class);
    target.vPart = Utils.findRequiredView(source, R.id.v_part, "field 'vPart'");
    target.lvPart = Utils.findRequiredViewAsType(source, R.id.lv_part, "field 'lvPart'", ListView.class);
    target.tvPartSum = Utils.findRequiredViewAsType(source, R.id.tv_part_sum, "field 'tvPartSum'", TextView.class);
    target.llPartSum = Utils.findRequiredViewAsType(source, R.id.ll_part_sum, "field 'llPartSum'", LinearLayout.class);
    target.tvReturnCarTime = Utils.findRequiredViewAsType(source, R.id.tv_ReturnCarTime, "field 'tvReturnCarTime'", TextView.class);
    target.ivSelectTime = Utils.findRequiredViewAsType(source, R.id.iv_select_time, "field 'ivSelectTime'", ImageView.class);
    target.ivSelectCheckPhoto = Utils.findRequiredViewAsType(source, R.id.iv_select_check_photo, "field 'ivSelectCheckPhoto'", ImageView.class);
    target.btnAllMoney = Utils.findRequiredViewAsType(source, R.id.btn_all_money, "field 'btnAllMoney'", Button.class);
    // The confirm button becomes both a field and a click source, following the same find, cast,
    // store and listen steps as iv_back.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvAddTaocan = Utils.findRequiredViewAsType(source, R.id.tv_add_taocan, "field 'tvAddTaocan'", TextView.class);
    // The three ll_show_* rows are clickable containers; each is stored on the target and forwards
    // its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.ll_show_taocan, "field 'llShowTaocan' and method 'onClick'");
    target.llShowTaocan = Utils.castView(view, R.id.ll_show_taocan, "field 'llShowTaocan'", LinearLayout.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_project, "field 'llShowProject' and method 'onClick'");
    target.llShowProject = Utils.castView(view, R.id.ll_show_project, "field 'llShowProject'", LinearLayout.class);
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_accessories, "field 'llShowAccessories' and method 'onClick'");
    target.llShowAccessories = Utils.castView(view, R.id.ll_show_accessories, "field 'llShowAccessories'", LinearLayout.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvTitleReturnCarTime = Utils.findRequiredViewAsType(source, R.id.tv_title_return_car_time, "field 'tvTitleReturnCarTime'", TextView.class);
    target.llTitleReturnCarTime = Utils.findRequiredViewAsType(source, R.id.ll_title_return_car_time, "field 'llTitleReturnCarTime'", LinearLayout.class);
    target.tvTitileTchname = Utils.findRequiredViewAsType(source, R.id.tv_titile_tchname, "field 'tvTitileTchname'", TextView.class);
    target.llTitleTchname = Utils.findRequiredViewAsType(source, R.id.ll_title_tchname, "field 'llTitleTchname'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // The rows from ll_name through ll_check_photo repeat the clickable-field pattern: cast to
    // LinearLayout, kept in a private field, and debounced into onClick.
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onClick'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_package, "field 'llPackage' and method 'onClick'");
    target.llPackage = Utils.castView(view, R.id.ll_package, "field 'llPackage'", LinearLayout.class);
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project, "field 'llProject' and method 'onClick'");
    target.llProject = Utils.castView(view, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accessories, "field 'llAccessories' and method 'onClick'");
    target.llAccessories = Utils.castView(view, R.id.ll_accessories, "field 'llAccessories'", LinearLayout.class);
    view2131296670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return_car_time, "field 'llReturnCarTime' and method 'onClick'");
    target.llReturnCarTime = Utils.castView(view, R.id.ll_return_car_time, "field 'llReturnCarTime'", LinearLayout.class);
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_photo, "field 'llCheckPhoto' and method 'onClick'");
    target.llCheckPhoto = Utils.castView(view, R.id.ll_check_photo, "field 'llCheckPhoto'", LinearLayout.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Further display-only views; a missing one fails the binding here, after the listeners above
    // have already been attached.
    target.tvInitoFactoryMilleageS = Utils.findRequiredViewAsType(source, R.id.tv_initoFactoryMilleage_s, "field 'tvInitoFactoryMilleageS'", TextView.class);
    target.tvInitoFactoryMilleage = Utils.findRequiredViewAsType(source, R.id.tv_initoFactoryMilleage, "field 'tvInitoFactoryMilleage'", TextView.class);
    target.llInitoFactoryMilleage = Utils.findRequiredViewAsType(source, R.id.ll_initoFactoryMilleage, "field 'llInitoFactoryMilleage'", LinearLayout.class);
    target.tvAdviseS = Utils.findRequiredViewAsType(source, R.id.tv_advise_s, "field 'tvAdviseS'", TextView.class);
    target.tvAdvise = Utils.findRequiredViewAsType(source, R.id.tv_advise, "field 'tvAdvise'", TextView.class);
    target.llAdviser = Utils.findRequiredViewAsType(source, R.id.ll_adviser, "field 'llAdviser'", LinearLayout.class);
    target.llContactAndPhone = Utils.findRequiredViewAsType(source, R.id.ll_contact_and_phone, "field 'llContactAndPhone'", LinearLayout.class);
    target.tvTitleTchnameS = Utils.findRequiredViewAsType(source, R.id.tv_title_tchname_s, "field 'tvTitleTchnameS'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvCheckReportNum = Utils.findRequiredViewAsType(source, R.id.tv_check_report_num, "field 'tvCheckReportNum'", TextView.class);
    target.tvMemorandomNum = Utils.findRequiredViewAsType(source, R.id.tv_memorandom_num, "field 'tvMemorandomNum'", TextView.class);
    target.llServer = Utils.findRequiredViewAsType(source, R.id.ll_server, "field 'llServer'", LinearLayout.class);
    // The description names only a method, so this view gets a listener but no target field; the
    // private field is the only reference to it that unbind can use.
    view = Utils.findRequiredView(source, R.id.ll_memorandom, "method 'onClick'");
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same listener-only binding as ll_memorandom, for the check report row.
    view = Utils.findRequiredView(source, R.id.ll_check_report, "method 'onClick'");
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The check runs before anything is cleared, so a second unbind throws without touching the
    // views.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the target's references to the views; the activity must not use
    // these fields after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvExit = null;
    target.ivExit = null;
    target.tvWorkNum = null;
    target.tvCar = null;
    target.tvCarNum = null;
    target.tvInitoFactoryTime = null;
    target.tvName = null;
    target.ivSelect = null;
    target.ivSelectComboInfo = null;
    target.vTaocan = null;
    target.lvTaocan = null;
    target.tvTaocanSum = null;
    target.llTaocanSum = null;
    target.ivSelectProjectInfo = null;
    target.tvModifyProject = null;
    target.vProject = null;
    target.lvProject = null;
    target.tvProjectSum = null;
    target.llProjectSum = null;
    target.ivSelectPartInfo = null;
    target.tvModifyPart = null;
    target.vPart = null;
    target.lvPart = null;
    target.tvPartSum = null;
    target.llPartSum = null;
    target.tvReturnCarTime = null;
    target.ivSelectTime = null;
    target.ivSelectCheckPhoto = null;
    target.btnAllMoney = null;
    target.btnOk = null;
    target.llBottom = null;
    target.tvAddTaocan = null;
    target.llShowTaocan = null;
    target.llShowProject = null;
    target.llShowAccessories = null;
    target.tvEdit = null;
    target.tvTitleReturnCarTime = null;
    target.llTitleReturnCarTime = null;
    target.tvTitileTchname = null;
    target.llTitleTchname = null;
    target.view2 = null;
    target.llName = null;
    target.llPackage = null;
    target.llProject = null;
    target.llAccessories = null;
    target.llReturnCarTime = null;
    target.llCheckPhoto = null;
    target.tvInitoFactoryMilleageS = null;
    target.tvInitoFactoryMilleage = null;
    target.llInitoFactoryMilleage = null;
    target.tvAdviseS = null;
    target.tvAdvise = null;
    target.llAdviser = null;
    target.llContactAndPhone = null;
    target.tvTitleTchnameS = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.tvCheckReportNum = null;
    target.tvMemorandomNum = null;
    target.llServer = null;

    // Listeners are removed through the private fields because the target fields were just nulled,
    // and two of these views never had one. Removing them stops late clicks from reaching onClick
    // on an unbound activity.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    // These two views had no target field, so this is their only cleanup.
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;

    // Clearing the target last arms the check at the top of unbind against a repeated call.
    this.target = null;
  }
}

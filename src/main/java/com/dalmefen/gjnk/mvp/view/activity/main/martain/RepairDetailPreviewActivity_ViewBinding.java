/*
 * Binds the views of a repair detail preview screen onto fields of a target activity and sends
 * clicks on ten of them to that activity's onClick method. The constructor looks up each view by
 * id under the given source view, casts it to the field's declared type and stores it on the
 * target. For each clickable view it also keeps a private reference. unbind reverses this: it
 * nulls every target field, detaches the listeners from the ten saved views, then drops the
 * target, so one binder can be unbound only once.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.martain;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.widget.MyGridview;
import com.dalmefen.gjnk.widget.MyListView;

/**
 * The type parameter lets one binder serve RepairDetailPreviewActivity or any subclass of it, so
 * the target's fields and onClick are reached through T without casts.
 */
public class RepairDetailPreviewActivity_ViewBinding<T extends RepairDetailPreviewActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared as the last step of unbind. A null value here is how unbind
   * detects that it has already run.
   */
  protected T target;

  /**
   * Holds the view found under R.id.iv_back so unbind can remove its click listener. The other
   * numbered view fields below do the same for the other nine clickable views. Each is paired with
   * its id only by the assignment in the constructor, so a new clickable view needs both a field
   * here and a matching assignment.
   */
  private View view2131296588;

  private View view2131297085;

  private View view2131296334;

  private View view2131296313;

  private View view2131296312;

  private View view2131296315;

  private View view2131296316;

  private View view2131296314;

  private View view2131296681;

  private View view2131296682;

  /**
   * Every id looked up here must exist under source with a compatible type. If a lookup or cast
   * fails, Utils throws, and the quoted field text in the message names the failing field. Fields
   * assigned before the failing line stay set on the target.
   */
  public RepairDetailPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A scratch reference reused for each view that is both a field and a click source, so one
    // lookup can be cast, saved and given a listener.
    View view;
    // findRequiredView is used here instead of findRequiredViewAsType because the raw View is
    // needed twice. It is cast once for the target field and used again to attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Saved on the binder rather than read back from target.ivBack, because unbind nulls the
    // target fields before it detaches listeners.
    view2131296588 = view;
    // The debouncing listener forwards through doClick. A second tap that arrives before the
    // listener re-enables itself is dropped rather than passed on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view in this binder calls the same target.onClick. The activity must
        // therefore tell them apart by the clicked view it receives, for example by its id.
        target.onClick(clicked);
      }
    });
    // Views bound only as fields use findRequiredViewAsType, which finds and casts in one step and
    // attaches no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    // The second clickable view follows the same pattern as the back image, with its reference
    // kept in view2131297085 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.rlTitleMore = Utils.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
    // From here the lookups fill the header rows for work number, status, vehicle, contacts, phone
    // and times. Most rows are bound in the order label with an S suffix, then value, then a
    // LinearLayout.
    target.tvWorkNum = Utils.findRequiredViewAsType(source, R.id.tv_work_num, "field 'tvWorkNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvCars = Utils.findRequiredViewAsType(source, R.id.tv_cars, "field 'tvCars'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvCarNumS = Utils.findRequiredViewAsType(source, R.id.tv_car_num_s, "field 'tvCarNumS'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvInitoFactoryMilleageS = Utils.findRequiredViewAsType(source, R.id.tv_initoFactoryMilleage_s, "field 'tvInitoFactoryMilleageS'", TextView.class);
    target.tvInitoFactoryMilleage = Utils.findRequiredViewAsType(source, R.id.tv_initoFactoryMilleage, "field 'tvInitoFactoryMilleage'", TextView.class);
    target.llInitoFactoryMilleage = Utils.findRequiredViewAsType(source, R.id.ll_initoFactoryMilleage, "field 'llInitoFactoryMilleage'", LinearLayout.class);
    target.llCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'llCarNum'", LinearLayout.class);
    target.tvContactsS = Utils.findRequiredViewAsType(source, R.id.tv_contacts_s, "field 'tvContactsS'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvPhoneS = Utils.findRequiredViewAsType(source, R.id.tv_phone_s, "field 'tvPhoneS'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llContactAndPhone = Utils.findRequiredViewAsType(source, R.id.ll_contact_and_phone, "field 'llContactAndPhone'", LinearLayout.class);
    target.tvTitleTchnameS = Utils.findRequiredViewAsType(source, R.id.tv_title_tchname_s, "field 'tvTitleTchnameS'", TextView.class);
    target.tvTitileTchname = Utils.findRequiredViewAsType(source, R.id.tv_titile_tchname, "field 'tvTitileTchname'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.llServer = Utils.findRequiredViewAsType(source, R.id.ll_server, "field 'llServer'", LinearLayout.class);
    target.llTitleTchname = Utils.findRequiredViewAsType(source, R.id.ll_title_tchname, "field 'llTitleTchname'", LinearLayout.class);
    target.tvInitoFactoryTime = Utils.findRequiredViewAsType(source, R.id.tv_initoFactoryTime, "field 'tvInitoFactoryTime'", TextView.class);
    target.llIntofactoryTime = Utils.findRequiredViewAsType(source, R.id.ll_intofactory_time, "field 'llIntofactoryTime'", LinearLayout.class);
    target.tvTitleReturnCarTimeS = Utils.findRequiredViewAsType(source, R.id.tv_title_return_car_time_s, "field 'tvTitleReturnCarTimeS'", TextView.class);
    target.tvTitleReturnCarTime = Utils.findRequiredViewAsType(source, R.id.tv_title_return_car_time, "field 'tvTitleReturnCarTime'", TextView.class);
    target.llTitleReturnCarTime = Utils.findRequiredViewAsType(source, R.id.ll_title_return_car_time, "field 'llTitleReturnCarTime'", LinearLayout.class);
    target.tvTitleCompleteTimeS = Utils.findRequiredViewAsType(source, R.id.tv_title_complete_time_s, "field 'tvTitleCompleteTimeS'", TextView.class);
    target.tvTitleCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_title_complete_time, "field 'tvTitleCompleteTime'", TextView.class);
    target.llTitleCompleteTime = Utils.findRequiredViewAsType(source, R.id.ll_title_complete_time, "field 'llTitleCompleteTime'", LinearLayout.class);
    // Package, project and accessories sections each bind an S label, a money value, a select
    // image, a LinearLayout, a v-prefixed View and a show layout, in that order. The same shape
    // repeats three times down to llShowAccessories.
    target.tvPackageS = Utils.findRequiredViewAsType(source, R.id.tv_package_s, "field 'tvPackageS'", TextView.class);
    target.tvPackageMoneyS = Utils.findRequiredViewAsType(source, R.id.tv_package_money_s, "field 'tvPackageMoneyS'", TextView.class);
    target.tvPackageMoney = Utils.findRequiredViewAsType(source, R.id.tv_package_money, "field 'tvPackageMoney'", TextView.class);
    target.ivSelectPackageInfo = Utils.findRequiredViewAsType(source, R.id.iv_select_package_info, "field 'ivSelectPackageInfo'", ImageView.class);
    target.llPackage = Utils.findRequiredViewAsType(source, R.id.ll_package, "field 'llPackage'", LinearLayout.class);
    // vPackage is bound with findRequiredView and no cast, so the activity field must be able to
    // hold a plain View. view1, view2, vProject, vPart and the other uncast lookups follow the
    // same rule.
    target.vPackage = Utils.findRequiredView(source, R.id.v_package, "field 'vPackage'");
    target.llShowPackage = Utils.findRequiredViewAsType(source, R.id.ll_show_package, "field 'llShowPackage'", LinearLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.tvProjectMoneyS = Utils.findRequiredViewAsType(source, R.id.tv_project_money_s, "field 'tvProjectMoneyS'", TextView.class);
    target.tvProjectMoney = Utils.findRequiredViewAsType(source, R.id.tv_project_money, "field 'tvProjectMoney'", TextView.class);
    target.ivSelectProjectInfo = Utils.findRequiredViewAsType(source, R.id.iv_select_project_info, "field 'ivSelectProjectInfo'", ImageView.class);
    target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    target.vProject = Utils.findRequiredView(source, R.id.v_project, "field 'vProject'");
    target.llShowProject = Utils.findRequiredViewAsType(source, R.id.ll_show_project, "field 'llShowProject'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvAccessoriesMoneyS = Utils.findRequiredViewAsType(source, R.id.tv_accessories_money_s, "field 'tvAccessoriesMoneyS'", TextView.class);
    target.tvAccessoriesMoney = Utils.findRequiredViewAsType(source, R.id.tv_accessories_money, "field 'tvAccessoriesMoney'", TextView.class);
    target.ivSelectPartInfo = Utils.findRequiredViewAsType(source, R.id.iv_select_part_info, "field 'ivSelectPartInfo'", ImageView.class);
    target.llAccessories = Utils.findRequiredViewAsType(source, R.id.ll_accessories, "field 'llAccessories'", LinearLayout.class);
    target.vPart = Utils.findRequiredView(source, R.id.v_part, "field 'vPart'");
    target.llShowAccessories = Utils.findRequiredViewAsType(source, R.id.ll_show_accessories, "field 'llShowAccessories'", LinearLayout.class);
    // The account rows for receivable amount, pay way, paid amount, card, integral and balance are
    // plain TextViews. Their wrapper layouts llCardArrived, llIntegralArrived and llBalanceArrived
    // are looked up later, after the bottom bar.
    target.vAccountLine = Utils.findRequiredView(source, R.id.v_account_line, "field 'vAccountLine'");
    target.tvAccountS = Utils.findRequiredViewAsType(source, R.id.tv_account_s, "field 'tvAccountS'", TextView.class);
    target.vAccount = Utils.findRequiredView(source, R.id.v_account, "field 'vAccount'");
    target.tvAccountReceivableAmount = Utils.findRequiredViewAsType(source, R.id.tv_account_receivable_amount, "field 'tvAccountReceivableAmount'", TextView.class);
    target.tvAccountPayWay = Utils.findRequiredViewAsType(source, R.id.tv_account_pay_way, "field 'tvAccountPayWay'", TextView.class);
    target.tvAccountPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_account_paid_amount, "field 'tvAccountPaidAmount'", TextView.class);
    target.tvAccountCardArrived = Utils.findRequiredViewAsType(source, R.id.tv_account_cardArrived, "field 'tvAccountCardArrived'", TextView.class);
    target.tvAccountIntegralArrived = Utils.findRequiredViewAsType(source, R.id.tv_account_integral_arrived, "field 'tvAccountIntegralArrived'", TextView.class);
    target.tvAccountBalanceArrived = Utils.findRequiredViewAsType(source, R.id.tv_account_balance_arrived, "field 'tvAccountBalanceArrived'", TextView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    // The evaluate block binds its line, label, layout and divider first, then four rating
    // TextViews and the comment text.
    target.vEvaluateLine = Utils.findRequiredView(source, R.id.v_evaluate_line, "field 'vEvaluateLine'");
    target.tvEvaluateS = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_s, "field 'tvEvaluateS'", TextView.class);
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    target.vEvaluate = Utils.findRequiredView(source, R.id.v_evaluate, "field 'vEvaluate'");
    target.tvServiceExperience = Utils.findRequiredViewAsType(source, R.id.tv_service_experience, "field 'tvServiceExperience'", TextView.class);
    target.tvRepairEffectiveness = Utils.findRequiredViewAsType(source, R.id.tv_repair_effectiveness, "field 'tvRepairEffectiveness'", TextView.class);
    target.tvRepairQuality = Utils.findRequiredViewAsType(source, R.id.tv_repair_quality, "field 'tvRepairQuality'", TextView.class);
    target.tvServiceAttitude = Utils.findRequiredViewAsType(source, R.id.tv_service_attitude, "field 'tvServiceAttitude'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    // gvPreview, lvCheckReport and lvMemorandom use the app's own MyGridview and MyListView
    // classes. The layout must declare those classes, or subclasses of them, at these ids, or
    // castView throws.
    target.gvPreview = Utils.findRequiredViewAsType(source, R.id.gv_preview, "field 'gvPreview'", MyGridview.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    // The third clickable view is also kept as btnAccount on the target, so the activity can both
    // read it and receive its clicks.
    view = Utils.findRequiredView(source, R.id.btn_account, "field 'btnAccount' and method 'onClick'");
    target.btnAccount = Utils.castView(view, R.id.btn_account, "field 'btnAccount'", Button.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // view6 is another uncast View. Its field on the activity must accept a plain View, like the
    // other v-prefixed and numbered views.
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    // The id and the field both keep the spelling scorllview. A rename must change the layout id,
    // this lookup and the activity field together.
    target.scorllview = Utils.findRequiredViewAsType(source, R.id.scorllview, "field 'scorllview'", ScrollView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    // The check report and memorandum lists are each bound with the LinearLayout that follows
    // them. Their tap targets llBtnCheckReport and llBtnMemorandom are bound further down.
    target.lvCheckReport = Utils.findRequiredViewAsType(source, R.id.lv_check_report, "field 'lvCheckReport'", MyListView.class);
    target.llCheckReport = Utils.findRequiredViewAsType(source, R.id.ll_check_report, "field 'llCheckReport'", LinearLayout.class);
    target.lvMemorandom = Utils.findRequiredViewAsType(source, R.id.lv_memorandom, "field 'lvMemorandom'", MyListView.class);
    target.llMemorandom = Utils.findRequiredViewAsType(source, R.id.ll_memorandom, "field 'llMemorandom'", LinearLayout.class);
    target.bottomIvCar = Utils.findRequiredViewAsType(source, R.id.bottom_iv_car, "field 'bottomIvCar'", ImageView.class);
    target.bottomTvCar = Utils.findRequiredViewAsType(source, R.id.bottom_tv_car, "field 'bottomTvCar'", TextView.class);
    // Each of the five bottom entries (car, acc, photo, report, memo) is an image, a text and a
    // LinearLayout. Only the LinearLayout gets a listener, so onClick receives that layout as the
    // clicked view, never the image or text.
    view = Utils.findRequiredView(source, R.id.bottom_ll_car, "field 'bottomLlCar' and method 'onClick'");
    target.bottomLlCar = Utils.castView(view, R.id.bottom_ll_car, "field 'bottomLlCar'", LinearLayout.class);
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bottomIvAcc = Utils.findRequiredViewAsType(source, R.id.bottom_iv_acc, "field 'bottomIvAcc'", ImageView.class);
    target.bottomTvAcc = Utils.findRequiredViewAsType(source, R.id.bottom_tv_acc, "field 'bottomTvAcc'", TextView.class);
    // The bottom acc layout is clickable, and its reference is kept in view2131296312 for unbind.
    view = Utils.findRequiredView(source, R.id.bottom_ll_acc, "field 'bottomLlAcc' and method 'onClick'");
    target.bottomLlAcc = Utils.castView(view, R.id.bottom_ll_acc, "field 'bottomLlAcc'", LinearLayout.class);
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bottomIvPhoto = Utils.findRequiredViewAsType(source, R.id.bottom_iv_photo, "field 'bottomIvPhoto'", ImageView.class);
    target.bottomTvPhoto = Utils.findRequiredViewAsType(source, R.id.bottom_tv_photo, "field 'bottomTvPhoto'", TextView.class);
    // The bottom photo layout is clickable, and its reference is kept in view2131296315 for
    // unbind.
    view = Utils.findRequiredView(source, R.id.bottom_ll_photo, "field 'bottomLlPhoto' and method 'onClick'");
    target.bottomLlPhoto = Utils.castView(view, R.id.bottom_ll_photo, "field 'bottomLlPhoto'", LinearLayout.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bottomIvReport = Utils.findRequiredViewAsType(source, R.id.bottom_iv_report, "field 'bottomIvReport'", ImageView.class);
    target.bottomTvReport = Utils.findRequiredViewAsType(source, R.id.bottom_tv_report, "field 'bottomTvReport'", TextView.class);
    // The bottom report layout is clickable, and its reference is kept in view2131296316 for
    // unbind.
    view = Utils.findRequiredView(source, R.id.bottom_ll_report, "field 'bottomLlReport' and method 'onClick'");
    target.bottomLlReport = Utils.castView(view, R.id.bottom_ll_report, "field 'bottomLlReport'", LinearLayout.class);
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bottomIvMemo = Utils.findRequiredViewAsType(source, R.id.bottom_iv_memo, "field 'bottomIvMemo'", ImageView.class);
    target.bottomTvMemo = Utils.findRequiredViewAsType(source, R.id.bottom_tv_memo, "field 'bottomTvMemo'", TextView.class);
    // The bottom memo layout is the last of the five bottom entries. Its reference is kept in
    // view2131296314.
    view = Utils.findRequiredView(source, R.id.bottom_ll_memo, "field 'bottomLlMemo' and method 'onClick'");
    target.bottomLlMemo = Utils.castView(view, R.id.bottom_ll_memo, "field 'bottomLlMemo'", LinearLayout.class);
    view2131296314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // llBtnPhoto and the three arrived layouts below are bound without listeners. In this group
    // only ll_btn_check_report and ll_btn_memorandom receive one.
    target.llBtnPhoto = Utils.findRequiredViewAsType(source, R.id.ll_btn_photo, "field 'llBtnPhoto'", LinearLayout.class);
    target.llAccessoriesTop = Utils.findRequiredViewAsType(source, R.id.ll_accessories_top, "field 'llAccessoriesTop'", LinearLayout.class);
    target.llCardArrived = Utils.findRequiredViewAsType(source, R.id.ll_cardArrived, "field 'llCardArrived'", LinearLayout.class);
    target.llIntegralArrived = Utils.findRequiredViewAsType(source, R.id.ll_integral_arrived, "field 'llIntegralArrived'", LinearLayout.class);
    target.llBalanceArrived = Utils.findRequiredViewAsType(source, R.id.ll_balance_arrived, "field 'llBalanceArrived'", LinearLayout.class);
    // The ninth clickable view, saved in view2131296681 so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_btn_check_report, "field 'llBtnCheckReport' and method 'onClick'");
    target.llBtnCheckReport = Utils.castView(view, R.id.ll_btn_check_report, "field 'llBtnCheckReport'", LinearLayout.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The discount amount and discount reason each come with their own LinearLayout.
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.tvDiscountReason = Utils.findRequiredViewAsType(source, R.id.tv_discount_reason, "field 'tvDiscountReason'", TextView.class);
    target.llDiscountReason = Utils.findRequiredViewAsType(source, R.id.ll_discount_reason, "field 'llDiscountReason'", LinearLayout.class);
    // The tenth and last clickable view. After it only plain fields remain, so a new clickable
    // view needs its own saved field, a listener here and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.ll_btn_memorandom, "field 'llBtnMemorandom' and method 'onClick'");
    target.llBtnMemorandom = Utils.castView(view, R.id.ll_btn_memorandom, "field 'llBtnMemorandom'", LinearLayout.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These three layouts are the last lookups. A failure here leaves every earlier field, and all
    // ten listeners, already set on the target.
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    target.llPayRealMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_real_money, "field 'llPayRealMoney'", LinearLayout.class);
    target.llAccoutInfo = Utils.findRequiredViewAsType(source, R.id.ll_accout_info, "field 'llAccoutInfo'", LinearLayout.class);
  }

  /**
   * Releases what the constructor set up. It must be called at most once per binder, after the
   * constructor has returned.
   */
  @Override
  public void unbind() {
    // Copied to a local so the check and the field assignments all use one reference, even though
    // this.target is cleared at the end.
    T target = this.target;
    // A second call finds target null and throws IllegalStateException instead of touching a
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor assigned is nulled here, in the same order. Activity code that
    // reads these fields after unbind will see null, so such reads need a guard.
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
    target.tvWorkNum = null;
    target.tvStatus = null;
    target.llStatus = null;
    target.tvCars = null;
    target.tvCar = null;
    target.tvCarNumS = null;
    target.tvCarNum = null;
    target.tvInitoFactoryMilleageS = null;
    target.tvInitoFactoryMilleage = null;
    target.llInitoFactoryMilleage = null;
    target.llCarNum = null;
    target.tvContactsS = null;
    target.tvContacts = null;
    target.tvPhoneS = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.llContactAndPhone = null;
    target.tvTitleTchnameS = null;
    target.tvTitileTchname = null;
    target.tvServer = null;
    target.llServer = null;
    target.llTitleTchname = null;
    target.tvInitoFactoryTime = null;
    target.llIntofactoryTime = null;
    target.tvTitleReturnCarTimeS = null;
    target.tvTitleReturnCarTime = null;
    target.llTitleReturnCarTime = null;
    target.tvTitleCompleteTimeS = null;
    target.tvTitleCompleteTime = null;
    target.llTitleCompleteTime = null;
    target.tvPackageS = null;
    target.tvPackageMoneyS = null;
    target.tvPackageMoney = null;
    target.ivSelectPackageInfo = null;
    target.llPackage = null;
    target.vPackage = null;
    target.llShowPackage = null;
    target.view1 = null;
    target.textView2 = null;
    target.tvProjectMoneyS = null;
    target.tvProjectMoney = null;
    target.ivSelectProjectInfo = null;
    target.llProject = null;
    target.vProject = null;
    target.llShowProject = null;
    target.view2 = null;
    target.tvAccessoriesMoneyS = null;
    target.tvAccessoriesMoney = null;
    target.ivSelectPartInfo = null;
    target.llAccessories = null;
    target.vPart = null;
    target.llShowAccessories = null;
    target.vAccountLine = null;
    target.tvAccountS = null;
    target.vAccount = null;
    target.tvAccountReceivableAmount = null;
    target.tvAccountPayWay = null;
    target.tvAccountPaidAmount = null;
    target.tvAccountCardArrived = null;
    target.tvAccountIntegralArrived = null;
    target.tvAccountBalanceArrived = null;
    target.llAccount = null;
    target.vEvaluateLine = null;
    target.tvEvaluateS = null;
    target.llEvaluate = null;
    target.vEvaluate = null;
    target.tvServiceExperience = null;
    target.tvRepairEffectiveness = null;
    target.tvRepairQuality = null;
    target.tvServiceAttitude = null;
    target.tvCommentContent = null;
    target.view5 = null;
    target.tvName = null;
    target.tvValue = null;
    target.gvPreview = null;
    target.tvAllMoney = null;
    target.btnAccount = null;
    target.view6 = null;
    target.llBottom = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.scorllview = null;
    target.textView4 = null;
    target.tvNum = null;
    target.tvContent = null;
    target.tvStatue = null;
    target.lvCheckReport = null;
    target.llCheckReport = null;
    target.lvMemorandom = null;
    target.llMemorandom = null;
    target.bottomIvCar = null;
    target.bottomTvCar = null;
    target.bottomLlCar = null;
    target.bottomIvAcc = null;
    target.bottomTvAcc = null;
    target.bottomLlAcc = null;
    target.bottomIvPhoto = null;
    target.bottomTvPhoto = null;
    target.bottomLlPhoto = null;
    target.bottomIvReport = null;
    target.bottomTvReport = null;
    target.bottomLlReport = null;
    target.bottomIvMemo = null;
    target.bottomTvMemo = null;
    target.bottomLlMemo = null;
    target.llBtnPhoto = null;
    target.llAccessoriesTop = null;
    target.llCardArrived = null;
    target.llIntegralArrived = null;
    target.llBalanceArrived = null;
    target.llBtnCheckReport = null;
    target.tvDiscount = null;
    target.llDiscount = null;
    target.tvDiscountReason = null;
    target.llDiscountReason = null;
    target.llBtnMemorandom = null;
    target.llPayWay = null;
    target.llPayRealMoney = null;
    target.llAccoutInfo = null;

    // Listeners are detached after the fields are cleared, using the binder's saved references.
    // Each anonymous listener captures target, so removing them stops the saved views from keeping
    // the activity reachable through their listeners.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;

    // Cleared last, which arms the null check at the top of unbind against a repeated call.
    this.target = null;
  }
}

/*
 * Shows one repair work order as a read-only detail screen and serves as the view half of an MVP
 * pair with RepairDetailPreviewPresenter. The presenter is created through a loader, reads the
 * intent extras exposed by the view interface, and calls back into the show and hide methods here
 * to fill order info, packages, projects, accessories, settlement, comments, memos, check reports
 * and photos. Each priced section inflates one row per bean and writes a summed total into its
 * header. A broadcast receiver registered in initView and unregistered in onDestroy lets other
 * screens force a reload or close this one. The bottom tab strip highlights one tab and scrolls to
 * the matching section.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.martain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.adapter.CheckReportAdapter;
import com.dalmefen.gjnk.adapter.ItemClickListener2;
import com.dalmefen.gjnk.adapter.MemorandomAdapter;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.ApiOrderCommentBean;
import com.dalmefen.gjnk.bean.ApiPackageAccessoriesBean;
import com.dalmefen.gjnk.bean.ApiPackageDetailsBean;
import com.dalmefen.gjnk.bean.ApiPackageProjectBean;
import com.dalmefen.gjnk.bean.ApiSettlementBean;
import com.dalmefen.gjnk.bean.ApiShowOrderDetailsBean;
import com.dalmefen.gjnk.bean.CheckStatus;
import com.dalmefen.gjnk.bean.MemorandomBean;
import com.dalmefen.gjnk.bean.PhotoBean;
import com.dalmefen.gjnk.mvp.presenter.main.martian.RepairDetailPreviewPresenter;
import com.dalmefen.gjnk.mvp.view.activity.main.account.AccountListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.account.SettlementActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CheckCarInfoActivity;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.widget.MyGridview;
import com.dalmefen.gjnk.widget.MyListView;
import com.dou361.dialogui.listener.DialogUIListener;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

public class RepairDetailPreviewActivity extends BaseMvpActivity<RepairDetailPreviewPresenter, IRepairDetailPreview> implements IRepairDetailPreview, AdapterView.OnItemClickListener {
    /**
     * Action string for a reload request: the simple class name, so the value is
     * "RepairDetailPreviewActivity". The receiver reloads through presenter.getData when it sees
     * it.
     */
    private final static String ACTION_REFRESH = RepairDetailPreviewActivity.class.getSimpleName();
    /**
     * Action string that closes this screen. It is the simple class name with "finish" appended,
     * so it never equals ACTION_REFRESH, and one intent can match at most one branch in the
     * receiver.
     */
    private final static String ACTION_FINISH = RepairDetailPreviewActivity.class.getSimpleName() + "finish";
    /**
     * Public action built from AccountListActivity's fully qualified class name. finishActivity
     * broadcasts it before closing so a listening list screen can refresh.
     */
    public final static String ACTION_REFRESH_LIST = AccountListActivity.class.getName();
    LinearLayout llAccoutInfo;
    LinearLayout llPackage;
    TextView tvAccountPayWay;
    LinearLayout llPayWay;
    TextView tvDiscount;
    TextView tvDiscountReason;
    TextView tvAccountS;
    LinearLayout llDiscountReason;
    TextView tvAccountReceivableAmount;
    TextView tvAccountPaidAmount;
    LinearLayout llPayRealMoney;
    TextView tvAccountIntegralArrived;
    LinearLayout llIntegralArrived;
    TextView tvAccountBalanceArrived;
    LinearLayout llBalanceArrived;
    TextView tvAccountCardArrived;
    LinearLayout llCardArrived;
    TextView tvServer;
    LinearLayout llServer;
    View vAccount;
    TextView tvContacts;
    LinearLayout llContactAndPhone;
    LinearLayout llCarNum;
    Button btnAccount;
    ImageView ivSearch;
    TextView tvCarNumS;
    TextView tvContactsS;
    TextView tvEdit;
    TextView tvEvaluateS;
    TextView tvInitoFactoryMilleageS;
    TextView tvInitoFactoryTime;
    TextView tvName;
    TextView tvPhoneS;
    TextView tvTitleMore;
    TextView tvTitleTchnameS;
    @BindView(R.id.ll_btn_check_report)
    LinearLayout llBtnCheckReport;
    @BindView(R.id.ll_btn_photo)
    LinearLayout llBtnPhoto;
    @BindView(R.id.ll_btn_memorandom)
    LinearLayout llBtnMemorandom;
    @BindView(R.id.ll_initoFactoryMilleage)
    LinearLayout llInitoFactoryMilleage;
    @BindView(R.id.iv_red)
    ImageView ivRed;
    @BindView(R.id.ll_intofactorytime)
    LinearLayout llIntofactoryTime;

    TextView tvInitoFactoryMilleage;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_carNum)
    TextView tvCarNum;
    @BindView(R.id.tv_values)
    TextView tvValue;
    @BindView(R.id.tv_title_reatirnCarTime)
    TextView tvTitleReturnCarTime;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    View view1;
    LinearLayout llStatus;
    TextView tvCars;
    @BindView(R.id.tv_tecNames)
    TextView tvTitileTchname;
    @BindView(R.id.tv_content)
    TextView tvContent;
    View vProject;
    @BindView(R.id.tv_project_all_money_s)
    TextView tvProjectMoneyS;
    @BindView(R.id.tv_project_all_money)
    TextView tvProjectMoney;
    @BindView(R.id.ll_project)
    LinearLayout llProject;

    ImageView ivSelectProjectInfo;
    RelativeLayout rlTitleMore;
    @BindView(R.id.ll_showProject)
    LinearLayout llShowProject;
    ImageView ivExit;

    TextView tvTitleReturnCarTimeS;
    View view2;
    LinearLayout llMemorandom;
    @BindView(R.id.tv_workNum)
    TextView tvWorkNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.ll_title_tchName)
    LinearLayout llTitleTchname;
    View vAccountLine;
    @BindView(R.id.lvCheckReport)
    MyListView lvCheckReport;
    @BindView(R.id.lvMemorandom)
    MyListView lvMemorandom;
    ImageView ivMenu;
    LinearLayout llShowPackage;
    ImageView ivSelectPartInfo;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.view4)
    TextView textView4;
    @BindView(R.id.tv_statue)
    TextView tvStatue;
    @BindView(R.id.view2)
    TextView textView2;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.ll_accessoriesTop)
    LinearLayout llAccessoriesTop;
    @BindView(R.id.tv_accessories_all_money)
    TextView tvAccessoriesMoney;
    @BindView(R.id.tv_accessories_all_money_s)
    TextView tvAccessoriesMoneyS;
    @BindView(R.id.ll_showAccessories)
    LinearLayout llShowAccessories;
    ImageView ivBack;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    TextView tvTitle;
    TextView tvRemark;
    /**
     * Created and registered in registBroadcast and unregistered in onDestroy, so it lives for as
     * long as the activity does.
     */
    MyBroadcastReceiver receiver = null;
    IntentFilter filter = null;
    MyGridview gvPreview;

    @BindView(R.id.bottom_iv_car)
    ImageView bottomIvCar;
    @BindView(R.id.bottom_tv_car)
    TextView bottomTvCar;
    @BindView(R.id.bottom_ll_car)
    LinearLayout bottomLlCar;
    @BindView(R.id.bottom_iv_acc)
    ImageView bottomIvAcc;
    @BindView(R.id.bottom_tv_acc)
    TextView bottomTvAcc;
    @BindView(R.id.bottom_ll_acc)
    LinearLayout bottomLlAcc;
    @BindView(R.id.bottom_tv_memo)
    TextView bottomTvMemo;
    @BindView(R.id.bottom_iv_memo)
    ImageView bottomIvMemo;
    @BindView(R.id.bottom_ll_memo)
    LinearLayout bottomLlMemo;
    @BindView(R.id.bottom_tv_photo)
    TextView bottomTvPhoto;
    @BindView(R.id.bottom_iv_photo)
    ImageView bottomIvPhoto;
    @BindView(R.id.bottom_ll_photo)
    LinearLayout bottomLlPhoto;
    @BindView(R.id.bottom_ll_report)
    LinearLayout bottomLlReport;
    @BindView(R.id.bottom_tv_report)
    TextView bottomTvReport;
    @BindView(R.id.bottom_iv_report)
    ImageView bottomIvReport;
    @BindView(R.id.scorllview)
    ScrollView scorllview;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_repairdetail_preview;
    }

    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
        registBroadcast();
    }

    private void registBroadcast() {
        // A fresh receiver and filter listen for both the reload and the finish action.
        // registerAppReceiver comes from the base activity.
        receiver = new MyBroadcastReceiver();
        filter = new IntentFilter();
        filter.addAction(ACTION_REFRESH);
        filter.addAction(ACTION_FINISH);
        registerAppReceiver(receiver, filter);
    }

    @Override
    protected void addOnClickListener() {
        gvPreview.setOnItemClickListener(this);
    }

    @Override
    public Loader<RepairDetailPreviewPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<RepairDetailPreviewPresenter>(this, new PresenterFactory<RepairDetailPreviewPresenter>() {
            @Override
            public RepairDetailPreviewPresenter create() {
                return new RepairDetailPreviewPresenter();
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initView(ApiShowOrderDetailsBean orderDetailsBean) {
        //订单信息
        tvWorkNum.setText(orderDetailsBean.getOrderNo());
        tvStatus.setText(orderDetailsBean.getOrderStatusName());
        //联系人信息
        tvCar.setText(orderDetailsBean.getCarType());
        tvCarNum.setText(orderDetailsBean.getCarNum());
        tvContacts.setText(orderDetailsBean.getContacts());
        tvPhone.setText(orderDetailsBean.getPhone());
        //维修人员
        tvTitileTchname.setText(orderDetailsBean.getTecName());
        tvServer.setText(orderDetailsBean.getAdviser());

        // An empty or null order message shows the placeholder "无" instead of an empty remark.
        if (!TextUtils.isEmpty(orderDetailsBean.getOrderMessage())) {
            tvRemark.setText(orderDetailsBean.getOrderMessage());
        } else {
            tvRemark.setText("无");
        }
        // The mileage row is always shown and the unit is appended to the raw value, so a mileage
        // of 12000 is displayed as "12000km".
        llInitoFactoryMilleage.setVisibility(View.VISIBLE);
        tvInitoFactoryMilleage.setVisibility(View.VISIBLE);
        tvInitoFactoryMilleage.setText(orderDetailsBean.getIntoFactoryMileage() + "km");

        // Picks the time label and value by status: 0, 1, 2 and 9 show the into-factory time; 3
        // and 4 show the estimated delivery time; 5 shows the quality-check time; 6 shows the
        // settlement time; 7, 8 and 10 show the out-factory time. For example, status 5 shows the
        // label "质检时间" with getQualityTime(). Any other status leaves both views unchanged.
        switch (orderDetailsBean.getOrderStatusId()) {
            case 0:
                tvTitleReturnCarTimeS.setText("进厂时间");
                tvTitleReturnCarTime.setText(orderDetailsBean.getIntoFactoryTime());
                break;
            case 1:
                tvTitleReturnCarTimeS.setText("进厂时间");
                tvTitleReturnCarTime.setText(orderDetailsBean.getIntoFactoryTime());
                break;
            case 2:
                tvTitleReturnCarTimeS.setText("进厂时间");
                tvTitleReturnCarTime.setText(orderDetailsBean.getIntoFactoryTime());
                break;
            case 3:
                tvTitleReturnCarTimeS.setText("预计交车");
                tvTitleReturnCarTime.setText(orderDetailsBean.getEstimatedDeliveryTime());
                break;
            case 4:
                tvTitleReturnCarTimeS.setText("预计交车");
                tvTitleReturnCarTime.setText(orderDetailsBean.getEstimatedDeliveryTime());
                break;
            case 5:
                tvTitleReturnCarTimeS.setText("质检时间");
                tvTitleReturnCarTime.setText(orderDetailsBean.getQualityTime());
                break;
            case 6:
                tvTitleReturnCarTimeS.setText("结算时间");
                tvTitleReturnCarTime.setText(orderDetailsBean.getSettlementTime());
                break;
            case 7:
                tvTitleReturnCarTimeS.setText("出厂时间");
                tvTitleReturnCarTime.setText(orderDetailsBean.getOutFactoryTime());
                break;
            case 8:
                tvTitleReturnCarTimeS.setText("出厂时间");
                tvTitleReturnCarTime.setText(orderDetailsBean.getOutFactoryTime());
                break;
            case 9:
                tvTitleReturnCarTimeS.setText("进厂时间");
                tvTitleReturnCarTime.setText(orderDetailsBean.getIntoFactoryTime());
                break;
            case 10:
                tvTitleReturnCarTimeS.setText("出厂时间");
                tvTitleReturnCarTime.setText(orderDetailsBean.getOutFactoryTime());
                break;
        }

        // Reveals the header rows once they are filled. The separate into-factory row is hidden,
        // because the time chosen above is shown through the return-car-time row instead.
        llStatus.setVisibility(View.VISIBLE);
        llContactAndPhone.setVisibility(View.VISIBLE);
        llTitleTchname.setVisibility(View.VISIBLE);
        llServer.setVisibility(View.VISIBLE);
        llIntofactoryTime.setVisibility(View.GONE);
        llTitleReturnCarTime.setVisibility(View.VISIBLE);
        llRemark.setVisibility(View.VISIBLE);
    }


    @Override
    public String getIntentData() {
        return getIntent().getStringExtra("repair");
    }

    @Override
    public boolean isComplete() {
        return getIntent().getBooleanExtra("isComplete", false);
    }

    @Override
    public boolean isAccount() {
        return getIntent().getBooleanExtra("isAccount", false);
    }

    @Override
    public boolean isCommit() {
        return getIntent().getBooleanExtra("isCommit", false);
    }

    @Override
    public boolean isMy() {
        return getIntent().getBooleanExtra("isMy", false);
    }

    TextView tvPackageS;
    TextView tvPackageMoneyS;
    TextView tvPackageMoney;
    View vPackage;

    @Override
    public void showPackage(List<ApiPackageDetailsBean> packages) {
        vPackage.setVisibility(View.GONE);
        // Running total of package prices. For two packages priced 100 and 50.5 the header shows
        // "150.5". An empty list leaves it at 0 and shows "0.0", because a double is concatenated
        // to a string.
        double packageAllMoney = 0;
        for (ApiPackageDetailsBean orderDetailsBean : packages) {
            // Each row is inflated without a parent, so the layout params of the row's root are
            // not applied and addView later gives it the container's default params.
            View view = LayoutInflater.from(this).inflate(R.layout.item_repair_detail_package_info, null);
            TextView tvProjectNameS = (TextView) view.findViewById(R.id.tv_name);
            TextView tvPrice = (TextView) view.findViewById(R.id.tv_package_price);
            LinearLayout llProject = (LinearLayout) view.findViewById(R.id.ll_package_project);
            LinearLayout llAccoutories = (LinearLayout) view.findViewById(R.id.ll_package_accessories);
            //------------------------具体套餐-----------------------
            if (!TextUtils.isEmpty(orderDetailsBean.getPackageName()))
                tvProjectNameS.setText(orderDetailsBean.getPackageName());
            tvPrice.setText(orderDetailsBean.getPackagePrice() + "");
            packageAllMoney = packageAllMoney + orderDetailsBean.getPackagePrice();
            //------------------------包含项目-----------------------
            List<ApiPackageProjectBean> apiPackageProjectList = orderDetailsBean.getApiPackageProjectList();
            // A package may carry no project or accessory list; a null list just skips that nested
            // block.
            if (apiPackageProjectList != null) {
                for (ApiPackageProjectBean orderDetailsBean1 : apiPackageProjectList) {
                    View viewProject = LayoutInflater.from(this).inflate(R.layout.item_repair_detail_project_info, null);
                    TextView tvName = (TextView) viewProject.findViewById(R.id.tv_name);
                    TextView tvPrices = (TextView) viewProject.findViewById(R.id.tv_old_prices);
                    TextView tvPriceV = (TextView) viewProject.findViewById(R.id.tv_old_price);
                    LinearLayout llPriceAndNum = (LinearLayout) viewProject.findViewById(R.id.ll_price_and_num);
                    // Package projects reuse the project row layout but hide the
                    // price-and-quantity group and show the old-price views instead, because
                    // projects inside a package are listed with their own price and no quantity.
                    llPriceAndNum.setVisibility(View.GONE);
                    tvPrices.setVisibility(View.VISIBLE);
                    tvPriceV.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(orderDetailsBean1.getProjectName()))
                        tvName.setText(orderDetailsBean1.getProjectName());
                    tvPriceV.setText(orderDetailsBean1.getProjectPrice() + "");
                    llProject.addView(viewProject);
                }
            }
            //------------------------包含配件-----------------------
            List<ApiPackageAccessoriesBean> apiPackageAccessoriesList = orderDetailsBean.getApiPackageAccessoriesList();

            if (apiPackageAccessoriesList != null) {
                for (ApiPackageAccessoriesBean orderDetailsBean2 : apiPackageAccessoriesList) {
                    View viewAccessories = LayoutInflater.from(this).inflate(R.layout.item_repair_detail_project_info, null);
                    TextView tvName = (TextView) viewAccessories.findViewById(R.id.tv_name);
                    TextView tvAccessoriesPrice = (TextView) viewAccessories.findViewById(R.id.tv_price);
                    TextView tvNum = (TextView) viewAccessories.findViewById(R.id.tv_num);
                    if (!TextUtils.isEmpty(orderDetailsBean2.getAccessoriesName()))
                        tvName.setText(orderDetailsBean2.getAccessoriesName());
                    // Accessory rows inside a package show unit price and quantity. Their prices
                    // are not added to packageAllMoney; only the package price counts toward the
                    // total.
                    tvAccessoriesPrice.setText(orderDetailsBean2.getAccessoriesPrice() + "");
                    tvNum.setText(orderDetailsBean2.getAccessoriesNum() + "");
                    llAccoutories.addView(viewAccessories);
                }
            }
            llShowPackage.addView(view);
        }

        tvPackageMoney.setText("" + packageAllMoney);
    }

    @Override
    public void hindPackage() {
        vPackage.setVisibility(View.GONE);
        tvPackageMoneyS.setVisibility(View.INVISIBLE);
        llPackage.setVisibility(View.GONE);
    }

    @Override
    public void showProject(List<ApiPackageProjectBean> projects) {
        vProject.setVisibility(View.GONE);
        double projectAllMoney = 0;
        for (ApiPackageProjectBean orderDetailsBean : projects) {
            View viewProject = LayoutInflater.from(this).inflate(R.layout.item_repair_detail_project_info, null);
            TextView tvName = (TextView) viewProject.findViewById(R.id.tv_name);
            TextView tvPrice = (TextView) viewProject.findViewById(R.id.tv_price);
            TextView tvNum = (TextView) viewProject.findViewById(R.id.tv_num);
            if (!TextUtils.isEmpty(orderDetailsBean.getProjectName()))
                tvName.setText(orderDetailsBean.getProjectName());
            tvPrice.setText(orderDetailsBean.getProjectPrice() + "");
            tvNum.setText(orderDetailsBean.getProjectNum() + "");
            // The total adds each bean's total price rather than the displayed unit price. A
            // project shown at price 30 with quantity 2 adds whatever getProjectTotalPrice
            // returns, for example 60.
            projectAllMoney = projectAllMoney + orderDetailsBean.getProjectTotalPrice();
            llShowProject.addView(viewProject);
        }
        tvProjectMoney.setText("" + projectAllMoney);
    }

    @Override
    public void hindProject() {
        vProject.setVisibility(View.GONE);
        tvProjectMoneyS.setVisibility(View.INVISIBLE);
        llProject.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
    }

    View vEvaluate;

    @Override
    public void showaccessories(List<ApiPackageAccessoriesBean> apiPackageAccessories) {
        vPart.setVisibility(View.GONE);
        // The tab is shown before any row is added, so it appears even for an empty list, whose
        // total shows "0.0".
        bottomLlAcc.setVisibility(View.VISIBLE);
        double accessoriesAllMoney = 0;
        for (ApiPackageAccessoriesBean orderDetailsBean2 : apiPackageAccessories) {
            View viewAccessories = LayoutInflater.from(this).inflate(R.layout.item_repair_detail_project_info, null);
            TextView tvName = (TextView) viewAccessories.findViewById(R.id.tv_name);
            TextView tvPrice = (TextView) viewAccessories.findViewById(R.id.tv_price);
            TextView tvNum = (TextView) viewAccessories.findViewById(R.id.tv_num);
            if (!TextUtils.isEmpty(orderDetailsBean2.getAccessoriesName()))
                tvName.setText(orderDetailsBean2.getAccessoriesName());
            tvPrice.setText(orderDetailsBean2.getAccessoriesPrice() + "");
            tvNum.setText(orderDetailsBean2.getAccessoriesNum() + "");
            accessoriesAllMoney = accessoriesAllMoney + orderDetailsBean2.getAccessoriesTotalPrice();
            llShowAccessories.addView(viewAccessories);
        }

        tvAccessoriesMoney.setText("" + accessoriesAllMoney);
    }

    @Override
    public void showSettlement(ApiSettlementBean settlementBean) {
        llAccount.setVisibility(View.VISIBLE);
        tvAccountReceivableAmount.setText(settlementBean.getReceivableAmount() + "");
        vAccountLine.setVisibility(View.GONE);

        int orderStatusId = settlementBean.getOrderStatusId();
        // Statuses outside 6 to 8 return early with the breakdown hidden: status 5 hides it and
        // status 7 shows it. The receivable amount set above stays visible either way.
        if (orderStatusId < 6 || orderStatusId > 8) {//状态6~8才显示结算信息
            llAccoutInfo.setVisibility(View.GONE);
            return;
        }
        llAccoutInfo.setVisibility(View.VISIBLE);
        // Each optional row below follows the same rule: it is shown only when its value is
        // present. Amounts must be greater than zero, so zero or negative values hide the row.
        if (!TextUtils.isEmpty(settlementBean.getPayWay())) {
            llPayWay.setVisibility(View.VISIBLE);
            tvAccountPayWay.setText(settlementBean.getPayWay());
        } else {
            llPayWay.setVisibility(View.GONE);
            tvAccountPayWay.setText("");
        }
        if (settlementBean.getPaidAmount() > 0) {
            tvAccountPaidAmount.setVisibility(View.VISIBLE);
            // The paid amount is prefixed with "¥", while deductions below use "-¥". For example,
            // a card deduction of 20.0 shows as "-¥20.0".
            tvAccountPaidAmount.setText("¥" + settlementBean.getPaidAmount());
        } else{
            tvAccountPaidAmount.setVisibility(View.GONE);
        }
        if (settlementBean.getCardArrived() > 0) {
            llCardArrived.setVisibility(View.VISIBLE);
            tvAccountCardArrived.setText("-¥" + settlementBean.getCardArrived());
        } else {
            llCardArrived.setVisibility(View.GONE);
        }
        if (settlementBean.getIntegralArrived() > 0) {
            llIntegralArrived.setVisibility(View.VISIBLE);
            tvAccountIntegralArrived.setText("-¥" + settlementBean.getIntegralArrived());
        } else {
            llIntegralArrived.setVisibility(View.GONE);
        }
        if (settlementBean.getBalanceArrived() > 0) {
            llBalanceArrived.setVisibility(View.VISIBLE);
            tvAccountBalanceArrived.setText("-¥" + settlementBean.getBalanceArrived());
        } else {
            llBalanceArrived.setVisibility(View.GONE);
        }
        if (settlementBean.getDiscountMoney() > 0) {
            llDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText("-¥" + settlementBean.getDiscountMoney());
        } else {
            llDiscount.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(settlementBean.getDiscountReason())) {
            llDiscountReason.setVisibility(View.VISIBLE);
            tvDiscountReason.setText(settlementBean.getDiscountReason());
        } else {
            llDiscountReason.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.tv_serviceExperience)
    TextView tvServiceExperience;
    @BindView(R.id.tv_repairEffectiveness)
    TextView tvRepairEffectiveness;
    @BindView(R.id.tv_repairQuality)
    TextView tvRepairQuality;
    @BindView(R.id.tv_serviceAttitude)
    TextView tvServiceAttitude;
    @BindView(R.id.view_evaluate)
    View vEvaluateLine;
    @BindView(R.id.tv_commentContent)
    TextView tvCommentContent;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;

    @Override
    public void showOrderComment(ApiOrderCommentBean orderCommentBean) {
        llEvaluate.setVisibility(View.VISIBLE);
        vEvaluateLine.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(orderCommentBean.getServiceExperience()))
            tvServiceExperience.setText(orderCommentBean.getServiceExperience());
        if (!TextUtils.isEmpty(orderCommentBean.getRepairEffectiveness()))
            tvRepairEffectiveness.setText(orderCommentBean.getRepairEffectiveness());
        if (!TextUtils.isEmpty(orderCommentBean.getRepairQuality()))
            tvRepairQuality.setText(orderCommentBean.getRepairQuality());
        if (!TextUtils.isEmpty(orderCommentBean.getServiceAttitude()))
            tvServiceAttitude.setText(orderCommentBean.getServiceAttitude());

        // An empty comment shows "暂无评价" instead of a blank line.
        if (!TextUtils.isEmpty(orderCommentBean.getCommentContent())) {
            tvCommentContent.setText(orderCommentBean.getCommentContent());
        } else {
            tvCommentContent.setText("暂无评价");
        }
    }

    @Override
    public void hindAccessories() {
        vPart.setVisibility(View.GONE);
        tvAccessoriesMoneyS.setVisibility(View.INVISIBLE);
        llAccessories.setVisibility(View.GONE);
        view5.setVisibility(View.GONE);
        bottomLlAcc.setVisibility(View.GONE);
    }

    @Override
    public void showOutFactoryTime(String outFactoryTime) {
        tvTitleReturnCarTimeS.setText("出厂时间：");
        tvTitleReturnCarTime.setText(outFactoryTime);
    }

    LinearLayout llAccessories;
    @BindView(R.id.llAccount)
    LinearLayout llAccount;
    TextView tvExit;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;

    @Override
    public void initGridAdapter(Adapter adapter) {
        gvPreview.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void showMemorandom(List<MemorandomBean> memorandoms) {
        llMemorandom.setVisibility(View.VISIBLE);
        bottomLlMemo.setVisibility(View.VISIBLE);
        MemorandomAdapter memorandomAdapter = new MemorandomAdapter(memorandoms);
        lvMemorandom.setAdapter(memorandomAdapter);
        // The click gives both the memo index and the photo index. The memo's photos are collected
        // into a URL list and opened in the photo preview at the tapped photo.
        memorandomAdapter.setOnItemClickListener(new ItemClickListener2() {
            @Override
            public void onClick(int memoPosition, int position, View view) {
                ArrayList<String> urls = new ArrayList<>();
                // memoPosition selects the memo and position selects the photo inside it. The preview
                // receives only that memo's picture URLs, so the index counts within that memo,
                // not across all memos.
                for (PhotoBean photoBean : memorandoms.get(memoPosition).getPICTURES()) {
                    urls.add(photoBean.getPICURL());
                }
                // Passes the URLs in the memo's own order, so the preview starts on the tapped
                // photo.
                previewPhoto(urls, position);
            }
        });
    }

    @Override
    public void showCheckReport(List<CheckStatus> checkStatuses) {
        llCheckReport.setVisibility(View.VISIBLE);
        bottomLlReport.setVisibility(View.VISIBLE);
        tvNum.setTextColor(getResources().getColor(R.color.color_0061B2));
        tvContent.setTextColor(getResources().getColor(R.color.color_0061B2));
        tvStatue.setTextColor(getResources().getColor(R.color.color_0061B2));

        // A new adapter is set on every call, so a later call replaces the list instead of adding
        // to it.
        CheckReportAdapter checkReportAdapter = new CheckReportAdapter(checkStatuses);
        lvCheckReport.setAdapter(checkReportAdapter);
    }

    @BindView(R.id.ll_checkReport)
    LinearLayout llCheckReport;
    @BindView(R.id.ll_title_reatirnCarTime)
    LinearLayout llTitleReturnCarTime;
    @BindView(R.id.ll_title_completeTime)
    LinearLayout llTitleCompleteTime;
    @BindView(R.id.tv_title_completeTime_s)
    TextView tvTitleCompleteTimeS;
    @BindView(R.id.tv_title_completeTime)
    TextView tvTitleCompleteTime;

    @Override
    public void hideMemorandom() {
        llMemorandom.setVisibility(View.GONE);
        bottomLlMemo.setVisibility(View.GONE);
    }

    @Override
    public void hideCheckReport() {
        llCheckReport.setVisibility(View.GONE);
        bottomLlReport.setVisibility(View.GONE);
    }

    @Override
    public void showAllMoney(String allMoney) {
        tvAllMoney.setText(allMoney);
    }

    @Override
    public void setTimeStatus(String setTimeStatus) {
        tvTitleReturnCarTimeS.setText(setTimeStatus);
    }

    @Override
    public void hideProject() {
        llProject.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showProject() {
        llProject.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPackage() {
        llPackage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePackage() {
        llPackage.setVisibility(View.GONE);
    }

    View vPart;

    @Override
    public void showAccessories() {
        llAccessories.setVisibility(View.VISIBLE);
        bottomLlAcc.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAccessories() {
        llAccessories.setVisibility(View.GONE);
        bottomLlAcc.setVisibility(View.GONE);
    }

    ImageView ivSelectPackageInfo;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;

    @Override
    public void previewPhoto(ArrayList<String> paths, int index) {
        PhotoPreview.builder()
                .setPhotos(paths)
                .setCurrentItem(index)
                .start(this);
    }

    @Override
    public void goback(boolean isRefresh) {
        if (isRefresh) {
            finish();
            sendBroadcast(new Intent(RepairDetailActivity.FINISH));
            sendBroadcast(new Intent(RepairListAcitivty.ACTION_REFRESH));
        } else {
            finish();
        }
    }

    @Override
    public void showAccount() {
        tvExit.setVisibility(View.VISIBLE);
        tvExit.setText("结算");
        tvAllMoney.setTextColor(getResources().getColor(R.color.black));
        llBottom.setBackgroundResource(R.color.white);
    }

    @Override
    public void showCommit() {
        tvExit.setVisibility(View.VISIBLE);
        tvExit.setText("交车");
        tvAllMoney.setTextColor(getResources().getColor(R.color.black));
        llBottom.setBackgroundResource(R.color.white);
    }

    @Override
    public void hideAccount() {
        llAccount.setVisibility(View.GONE);
        vAccountLine.setVisibility(View.GONE);
    }

    @Override
    public void hideCommit() {
        llEvaluate.setVisibility(View.GONE);
        vEvaluate.setVisibility(View.GONE);
    }

    @Override
    public void gotoSettlementActivity(String orderId) {
        SettlementActivity.gotoSettlementAcitivy(this, orderId);
    }

    @Override
    public void finishActivity(boolean isFinish) {
        if (isFinish) {
            sendBroadcast(new Intent(ACTION_REFRESH_LIST));
            finish();
        }
    }

    @Override
    public void showDeliveryDialog() {
        showAlerm("提示", "是否确认交车?", "确定", "取消", new DialogUIListener() {
            @Override
            public void onPositive() {
                presenter.deliveryCar();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    @Override
    public void gotoCarInfoActivity(String carInfoId) {
        CheckCarInfoActivity.launch(this, 1, carInfoId);
    }

    @Override
    public void showCheckCar() {
        // Reuses the title-bar action as the car records button; its taps still go to
        // presenter.submit through onClick.
        tvExit.setVisibility(View.VISIBLE);
        tvExit.setText("车辆档案");
    }

    @Override
    public void hideCheckCar() {

    }

    @Override
    public void showCheckPhoto() {

    }

    @Override
    public void refresh() {
        presenter.getData();
    }

    @Override
    public void setOrderMessage(String orderMessage) {
        tvRemark.setText(orderMessage);
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean isFinish) {

    }

    @Override
    public void photoIsEmpty(boolean isEmpty) {
        llBtnPhoto.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initTitle() {
        // Sets the screen title and hides the title-bar action until the presenter picks a mode
        // with showAccount, showCommit or showCheckCar.
        tvTitle.setText("工单详情");
        tvExit.setVisibility(View.GONE);
    }

    /**
     * Resets all five bottom tabs to their inactive icons and grey text; each tab handler calls
     * this first and then highlights only its own tab.
     */
    public void initBottom() {
        bottomIvCar.setImageResource(R.mipmap.ic_bottom_car);
        bottomIvAcc.setImageResource(R.mipmap.ic_bottom_repair);
        bottomIvPhoto.setImageResource(R.mipmap.ic_bottom_photo);
        bottomIvReport.setImageResource(R.mipmap.ic_bottom_report);
        bottomIvMemo.setImageResource(R.mipmap.ic_bottom_memo);
        bottomTvCar.setTextColor(getResources().getColor(R.color.color_E78797B));
        bottomTvAcc.setTextColor(getResources().getColor(R.color.color_E78797B));
        bottomTvPhoto.setTextColor(getResources().getColor(R.color.color_E78797B));
        bottomTvMemo.setTextColor(getResources().getColor(R.color.color_E78797B));
        bottomTvReport.setTextColor(getResources().getColor(R.color.color_E78797B));
    }

    @Override
    protected void onDestroy() {
        // The receiver registered in registBroadcast is unregistered here, so it stops getting
        // broadcasts once the activity is destroyed.
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the presenter is told so it can run its own
        // go-back logic.
        super.onBackPressed();
        presenter.goBack();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.priviewPhoto(position);
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_REFRESH.equals(intent.getAction())) {
                presenter.getData();
            }

            if (ACTION_FINISH.equals(intent.getAction())) {
                finish();
            }
        }
    }

    /**
     * Title-bar, section-button and bottom-tab clicks are all handled by this method; each view ID
     * must also be listed in the switch below.
     */
    @OnClick({R.id.iv_back, R.id.tv_exit, R.id.ll_btn_check_report, R.id.ll_btn_memorandom, R.id.btn_account,
            R.id.bottom_ll_car, R.id.bottom_ll_acc, R.id.bottom_ll_memo, R.id.bottom_ll_photo
            , R.id.bottom_ll_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                presenter.goBack();
                break;
            //结算、交车
            case R.id.tv_exit:
            case R.id.btn_account:
                presenter.submit();
                break;
            case R.id.ll_btn_check_report:
                presenter.checkReportList();
                break;
            case R.id.ll_btn_memorandom:
                presenter.memorandomList();
                break;
            case R.id.bottom_ll_car:
                // The car tab scrolls to the very top with fullScroll rather than to a section
                // offset.
                initBottom();
                bottomIvCar.setImageResource(R.mipmap.ic_bottom_car_active);
                bottomTvCar.setTextColor(getResources().getColor(R.color.color_0061B2));
                scorllview.fullScroll(ScrollView.FOCUS_UP);
                break;
            case R.id.bottom_ll_acc:
                initBottom();
                bottomIvAcc.setImageResource(R.mipmap.ic_bottom_repair_active);
                bottomTvAcc.setTextColor(getResources().getColor(R.color.color_0061B2));
                // getTop() is measured from the section's own parent, so the scroll target is that
                // offset inside the ScrollView's content.
                scorllview.smoothScrollTo(0, llAccessoriesTop.getTop());
                break;
            case R.id.bottom_ll_memo:
                initBottom();
                bottomIvMemo.setImageResource(R.mipmap.ic_bottom_memo_active);
                bottomTvMemo.setTextColor(getResources().getColor(R.color.color_0061B2));
                // This tab jumps at once with scrollTo, while the other section tabs animate with
                // smoothScrollTo.
                scorllview.scrollTo(0, llMemorandom.getTop());
                break;
            case R.id.bottom_ll_photo:
                initBottom();
                bottomIvPhoto.setImageResource(R.mipmap.ic_bottom_photo_active);
                bottomTvPhoto.setTextColor(getResources().getColor(R.color.color_0061B2));
                // Scrolls to the photo button rather than to a section container.
                scorllview.smoothScrollTo(0, llBtnPhoto.getTop());
                break;
            case R.id.bottom_ll_report:
                initBottom();
                bottomIvReport.setImageResource(R.mipmap.ic_bottom_report_active);
                bottomTvReport.setTextColor(getResources().getColor(R.color.color_0061B2));
                scorllview.smoothScrollTo(0, llCheckReport.getTop());
                break;
        }
    }
}

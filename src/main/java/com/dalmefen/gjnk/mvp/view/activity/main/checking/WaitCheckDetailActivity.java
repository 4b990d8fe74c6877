/*
 * Shows one work order that is waiting for inspection and lets the user edit it. The header fields
 * come from an ApiWaitCheckOrdersBean, and the package, project and accessory rows are inflated
 * from lists. This activity is only the view half: initView calls presenter.initData, onResume
 * calls presenter.getData, clicks are sent to presenter methods, and the presenter pushes results
 * back through the IWaitCheckDetailView setters, show and hide methods. The return-car time
 * reaches the presenter's setReturnCarTime in two ways: from the date-time picker, or from a
 * broadcast whose action is ACTION_RETURNTIME. The broadcast receiver is registered in initView
 * and unregistered in onDestroy.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;
import com.dalmefen.gjnk.bean.ApiPackagesListBean;
import com.dalmefen.gjnk.bean.ApiProjectInfosListBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.bean.CheckCarBean;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.RequestTechnologyBean;
import com.dalmefen.gjnk.bean.RequestWaitCheckBean;
import com.dalmefen.gjnk.bean.TechnologyBean;
import com.dalmefen.gjnk.bean.WaitCheckListBean;
import com.dalmefen.gjnk.mvp.presenter.main.checking.WaitCheckDetailPresenter;
import com.dalmefen.gjnk.mvp.view.activity.comment.DatePickActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CheckReportListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.MemorandomListActivity;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dou361.dialogui.listener.DialogUIListener;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class WaitCheckDetailActivity extends BaseMvpActivity<WaitCheckDetailPresenter, IWaitCheckDetailView> implements IWaitCheckDetailView {


    /**
     * Request codes for startActivityForResult. onActivityResult acts only on GET_TEC_NAME, so any
     * result that comes back under another code is dropped.
     */
    private static final int GET_TEC_NAME = 1;
    private static final int GET_TAOCAN = 2;
    private static final int GET_PROJECT = 3;
    private static final int GET_ACCESSORY = 4;
    /**
     * The actions that registBroadcast adds to the filter. Of the five, only ACTION_RETURNTIME
     * makes onReceive do any work.
     */
    private static final String ACTION_TECHNOLOGY = "com.dalmefen.gjnk.tech";
    private static final String ACTION_PACKAGE = "com.dalmefen.gjnk.packageinfo";
    private static final String ACTION_PROJECT = "com.dalmefen.gjnk.wait.projectinfo";
    private static final String ACTION_ACCESSORIES = "com.dalmefen.gjnk.accessoriesinfo";
    private static final String ACTION_RETURNTIME = "com.dalmefen.gjnk.datapick";
    private static final String TAG = "WaitCheckDetailActivity";

    TextView tvTitle;
    TextView tvExit;
    ImageView ivBack;
    ImageView ivMenu;
    ImageView ivExit;
    TextView tvWorkNum;
    TextView tvCar;
    TextView tvCarNum;
    TextView tvInitoFactoryTime;
    ImageView ivSelect;
    TextView tvName;
    LinearLayout llName;
    TextView tvReturnCarTime;
    ImageView ivSelectTime;
    LinearLayout llReturnCarTime;
    LinearLayout llPackage;
    ListView lvTaocan;
    LinearLayout llTaocanSum;
    ImageView ivSelectComboInfo;
    TextView tvTaocanSum;
    ListView lvProject;
    LinearLayout llProjectSum;
    ImageView ivSelectProjectInfo;
    LinearLayout llProject;
    TextView tvProjectSum;
    ListView lvPart;
    LinearLayout llPartSum;
    ImageView ivSelectPartInfo;
    LinearLayout llAccessories;
    TextView tvPartSum;
    LinearLayout llBottom;
    Button btnAllMoney;
    Button btnOk;
    /**
     * Captured once in initView. Its fields give both the picker's default selection and its
     * allowed range, so they reflect the moment the screen was built, not the moment the picker
     * opens.
     */
    private Calendar calendar;
    LinearLayout llShowTaocan;
    LinearLayout llShowProject;
    ImageView ivSelectCheckPhoto;
    LinearLayout llCheckPhoto;
    LinearLayout llShowAccessories;
    TextView tvTitileTchname;
    TextView tvTitleReturnCarTime;
    TextView tvTitleTchnameS;
    LinearLayout llTitleTchname;
    LinearLayout llTitleReturnCarTime;
    LinearLayout llServer;
    LinearLayout llAdviser;
    LinearLayout llContactAndPhone;
    TextView tvEdit;
    LinearLayout llRemark;
    TextView tvRemark;
    TextView tvModifyPart;
    TextView tvModifyProject;
    //进厂里程
    LinearLayout llInitoFactoryMilleage;
    TextView tvInitoFactoryMilleage;
    TextView tvInitoFactoryMilleageS;
    View vTaocan;
    View vProject;
    View vPart;
    View view2;
    TextView tvCheckReportNum;
    TextView tvAdvise;
    TextView tvAdviseS;
    TextView tvMemorandomNum;
    /**
     * Count badges bound to the report and memo text views. They are created in initView, so they
     * must exist before setCheckOrderNum or setMemorandomNum runs.
     */
    private Badge badgeReport;
    private Badge badgeMember;
    /**
     * Built by registBroadcast. The same receiver instance is passed to unregisterReceiver in
     * onDestroy.
     */
    MyBroadcastReceiver receiver = null;
    IntentFilter filter = null;
    TextView tvAddTaocan;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_undercheck_work_detail;
    }

    @Override
    protected void initView() {
        // The badges and the calendar are created before presenter.initData. This way they are
        // ready if the presenter calls back into setMemorandomNum, setCheckOrderNum or
        // showDatePick.
        initTitle();
        badgeReport = new QBadgeView(this).bindTarget(tvCheckReportNum).setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.END)
                .setBadgeTextSize(10, true);
        badgeMember = new QBadgeView(this).bindTarget(tvMemorandomNum).setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.END)
                .setBadgeTextSize(10, true);
        calendar = Calendar.getInstance();
        presenter.initData();
        registBroadcast();
        // The mileage and remark rows are made visible whatever the order data holds.
        // initView(ApiWaitCheckOrdersBean) fills their text later.
        llInitoFactoryMilleage.setVisibility(View.VISIBLE);
        llRemark.setVisibility(View.VISIBLE);
    }

    private void registBroadcast() {
        receiver = new MyBroadcastReceiver();
        filter = new IntentFilter();
        filter.addAction(ACTION_TECHNOLOGY);
        filter.addAction(ACTION_PACKAGE);
        filter.addAction(ACTION_PROJECT);
        filter.addAction(ACTION_ACCESSORIES);
        filter.addAction(ACTION_RETURNTIME);
        // The receiver goes through the base class helper registerAppReceiver. onDestroy undoes
        // this with Context.unregisterReceiver.
        registerAppReceiver(receiver, filter);
    }

    @Override
    protected void addOnClickListener() {
        // initTitle hides tvExit, so this preview listener can only fire if some later call makes
        // the view visible again.
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.preview();
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText("待检工单详情");
        tvExit.setVisibility(View.GONE);
        tvExit.setText("预览");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Loader<WaitCheckDetailPresenter> onCreateLoader(int id, Bundle args) {
        // Each time the loader asks the factory for a presenter, the factory returns a new
        // WaitCheckDetailPresenter.
        Loader<WaitCheckDetailPresenter> loader = new PresenterLoder<>(this, new PresenterFactory<WaitCheckDetailPresenter>() {
            @Override
            public WaitCheckDetailPresenter create() {
                return new WaitCheckDetailPresenter();
            }
        });
        return loader;
    }

    @Override
    public String getTecName() {
        // Returns the trimmed text shown in the name field. If no technician has been set, this is
        // whatever text the layout shows.
        return tvName.getText().toString().trim();
    }

    @Override
    public void setTecName(String tecName) {
        this.tvName.setText(tecName);
    }

    @Override
    public String getReturnCarTime() {
        return tvReturnCarTime.getText().toString().trim();
    }

    @Override
    public void setReturnCarTime(String returnCarTime) {
        this.tvReturnCarTime.setText(returnCarTime);
    }

    @Override
    public void hindPackagesList() {
        this.llTaocanSum.setVisibility(View.GONE);
    }

    @Override
    public void hindProjectList() {
        this.llProjectSum.setVisibility(View.GONE);
    }

    @Override
    public void hindAccessoriesList() {
        this.llPartSum.setVisibility(View.GONE);
    }

    @Override
    public void showBottom() {
        this.llBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindBottom() {
        this.llBottom.setVisibility(View.GONE);
    }

    @Override
    public void setAllMoney(String allMoney) {
        // The amount is inserted into the undercheck_pay_count string resource as its format
        // argument.
        this.btnAllMoney.setText(getString(R.string.undercheck_pay_count, allMoney));
    }

    @Override
    public String getAllMoney() {
        return null;
    }

    @Override
    public void setPackagesMoney(String packagesMoney) {
        this.tvTaocanSum.setText(packagesMoney);
    }

    @Override
    public void setProjectMoney(String projectMoney) {
        this.tvProjectSum.setText(projectMoney);
    }

    @Override
    public void setAccessoriesMoney(String accessoriesMoney) {
        this.tvPartSum.setText(accessoriesMoney);
    }

    @Override
    public void initView(ApiWaitCheckOrdersBean checkOrdersBean) {
        // Each header field is written only when the order value is non-empty. A blank value
        // leaves the text from the layout or from an earlier call in place.
        if (!TextUtils.isEmpty(checkOrdersBean.getOrderNo())) {
            this.tvWorkNum.setText(checkOrdersBean.getOrderNo());
        }
        if (!TextUtils.isEmpty(checkOrdersBean.getCarType())) {
            this.tvCar.setText(checkOrdersBean.getCarType());
        }
        if (!TextUtils.isEmpty(checkOrdersBean.getCarNum())) {
            this.tvCarNum.setText(checkOrdersBean.getCarNum());
        }
        if (!TextUtils.isEmpty(checkOrdersBean.getIntoFactoryTime())) {
            this.tvInitoFactoryTime.setText(checkOrdersBean.getIntoFactoryTime());
        }
        // The technician name goes to both the editable name field and tvTitileTchname, which is
        // the read-only row that showChangeView reveals.
        if (!TextUtils.isEmpty(checkOrdersBean.getTecName())) {
            this.tvName.setText(checkOrdersBean.getTecName());
        }
        if (!TextUtils.isEmpty(checkOrdersBean.getEstimatedDeliveryTime())) {
            this.tvReturnCarTime.setText(checkOrdersBean.getEstimatedDeliveryTime());
        }
        if (!TextUtils.isEmpty(checkOrdersBean.getTecName())) {
            this.tvTitileTchname.setText(checkOrdersBean.getTecName());
        }
        //设置进厂里程
        tvInitoFactoryMilleage.setVisibility(View.VISIBLE);
        // Written with no emptiness check and with "km" appended. A mileage of 12000 shows as
        // "12000km".
        tvInitoFactoryMilleage.setText(checkOrdersBean.getIntoFactoryMileage() + "km");
        llAdviser.setVisibility(View.VISIBLE);
        // The adviser row is forced visible and filled without an emptiness check, unlike the
        // header fields above.
        tvAdvise.setText(checkOrdersBean.getAdviser());
        // An empty order message is shown as "无", so the remark row never shows blank text from
        // this path.
        if (!TextUtils.isEmpty(checkOrdersBean.getOrderMessage())) {
            tvRemark.setText(checkOrdersBean.getOrderMessage());
        } else {
            tvRemark.setText("无");
        }

    }

    @Override
    public void showReturnCarTimeDialog(String returnCarTime) {
        // The chosen time is shown as the dialog message. Only the positive button leads anywhere,
        // by calling presenter.save. The negative callback performs no action.
        showAlerm("请确认预计交车时间", returnCarTime, "确定", null, new DialogUIListener() {
            @Override
            public void onPositive() {
                presenter.save();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    @Override
    public void gotoActivity(Class<?> clz, boolean isFinish) {
        startActivity(clz, isFinish);
    }

    @Override
    public void gotoPreviewActivity(Class<?> clz, String id, boolean isComplete) {
        // The receiving screen reads these extras under the keys "repair" and "isComplete".
        Intent intent = new Intent(this, clz);
        intent.putExtra("repair", id);
        intent.putExtra("isComplete", isComplete);
        startActivity(intent);
    }

    @Override
    public WaitCheckListBean getIntentData() {
        // Returns null if the launching intent had no "localBean" extra. The report and memo cases
        // in onClick call getOrderNoId on this result, so they need the extra to be present.
        return (WaitCheckListBean) getIntent().getSerializableExtra("localBean");
    }

    @Override
    public void gotoActivity(Class<?> clz, IntentBean intentBean, boolean isFinish) {

    }

    @Override
    public void gotoActivityForResult(Class<?> clz, RequestTechnologyBean requestTechnologyBean) {
        Intent intent = new Intent(this, clz);
        intent.putExtra("tech", requestTechnologyBean);
        // The chosen technician comes back in onActivityResult under GET_TEC_NAME.
        startActivityForResult(intent, GET_TEC_NAME);
    }

    @Override
    public void gotoPackageInfoActivityForResult(Class<?> clz, ApiWaitCheckOrdersBean checkOrdersBean, List<ApiPackagesListBean> packagesListBeens) {
        Intent intent = new Intent(this, clz);
        intent.putExtra("checkOrdersBean", checkOrdersBean);
        // The list is cast to Serializable for putExtra. A List implementation that is not
        // Serializable would throw ClassCastException here.
        intent.putExtra("list", (Serializable) packagesListBeens);
        startActivityForResult(intent, GET_TAOCAN);
    }

    @Override
    public void gotoProjectInfoActivityForResult(Class<?> clz, ApiWaitCheckOrdersBean checkOrdersBean, List<ApiProjectInfosListBean> projectInfosListBeen) {
        Intent intent = new Intent(this, clz);
        intent.putExtra("checkOrdersBean", checkOrdersBean);
        intent.putExtra("list", (Serializable) projectInfosListBeen);
        // Unlike the package case, this uses plain startActivity, so no result returns to this
        // activity. The screen refreshes only through onResume calling presenter.getData when the
        // user comes back.
        startActivity(intent);
    }

    @Override
    public void gotoAccessoriesInfoActivityForResult(Class<?> clz, ApiWaitCheckOrdersBean checkOrdersBean, List<ApiAccessoriesInfosListBean> accessoriesInfosListBeens) {
        Intent intent = new Intent(this, clz);
        intent.putExtra("checkOrdersBean", checkOrdersBean);
        intent.putExtra("list", (Serializable) accessoriesInfosListBeens);
        startActivity(intent);
    }

    @Override
    public void showPackagesList(Adapter adapter) {
    }

    @Override
    public void gotoCheckOutsideActivity(Class<?> clz, CheckCarBean bean, boolean isFinish) {
        Intent intent = new Intent(this, clz);
        intent.putExtra("checkCarBean", bean);
        startActivity(intent);
        // The next screen is started before this one finishes, so the back stack goes straight to
        // the new screen.
        if (isFinish) {
            finish();
        }
    }

    @Override
    public void gotoReapairDetailActivity(String responseOrderNo) {
        Intent intent = new Intent(this, RepairDetailActivity.class);
        intent.putExtra("detail", responseOrderNo);
        startActivity(intent);
        // Always closes this screen after opening the repair detail for the given order number.
        finish();
    }

    @Override
    public void showProjectList(Adapter adapter) {
    }

    @Override
    public void showAccessoriesList(Adapter adapter) {
    }

    @Override
    public void showPackageList(List<ApiPackagesListBean> list) {
        // The container is rebuilt from scratch. Rows are added in list order, so a row's child
        // index equals its list index, which removePackage relies on.
        llShowTaocan.removeAllViews();
        for (final ApiPackagesListBean packagesListBean : list) {
            // The row is inflated with a null parent, so the root layout params from the XML are
            // ignored and addView applies the container's defaults.
            View view = LayoutInflater.from(this).inflate(R.layout.item_undercheck_work_taocan, null);
            TextView tvPackageName = (TextView) view.findViewById(R.id.tv_undercheck_work_taocan_name);
            TextView tvPackagePrice = (TextView) view.findViewById(R.id.tv_undercheck_work_taocan_price);
            LinearLayout llPackage = (LinearLayout) view.findViewById(R.id.ll_package);
            tvPackageName.setText(packagesListBean.getPackageName());
            // The price is concatenated with an empty string to turn it into text.
            tvPackagePrice.setText(packagesListBean.getPackagePrice() + "");
            // Each row gets its own listener that captures its bean (declared final for that
            // reason). A tap opens the detail for that package id and does not go through the
            // activity's onClick.
            llPackage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.showPackageDetail(packagesListBean.getPackageId());
                }
            });
            llShowTaocan.addView(view);
        }

    }

    @Override
    public void showPackageAmount() {
        // Showing the amount swaps the select arrow for the add label. The divider vTaocan stays
        // hidden in both the show and hide methods.
        this.llTaocanSum.setVisibility(View.VISIBLE);
        this.ivSelectComboInfo.setVisibility(View.GONE);
        this.tvAddTaocan.setVisibility(View.VISIBLE);
        this.vTaocan.setVisibility(View.GONE);

    }

    @Override
    public void hindPackageAmount() {
        this.llTaocanSum.setVisibility(View.GONE);
        this.tvAddTaocan.setVisibility(View.GONE);
        this.ivSelectComboInfo.setVisibility(View.VISIBLE);
        this.vTaocan.setVisibility(View.GONE);
    }

    @Override
    public void showProjectList(List<ApiProjectInfosListBean> list, boolean showStatus) {
        llShowProject.removeAllViews();
        for (ApiProjectInfosListBean projectInfosListBean : list) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_accessories4, null);
            TextView tvType = (TextView) view.findViewById(R.id.tv_type);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
            TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
            TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
            // Rows are rebuilt the same way as packages, with the project type given the "类型："
            // prefix.
            tvType.setText("类型：" + projectInfosListBean.getProjectType());
            tvStatus.setVisibility(View.GONE);
            // When showStatus is true each row shows its project status; otherwise the status stays
            // hidden.
            if (showStatus) {
                tvStatus.setVisibility(View.VISIBLE);
                // The status is converted to text by concatenation, so it is shown as its raw
                // value.
                tvStatus.setText(projectInfosListBean.getProjectStatus() + "");
            }
            tvName.setText(projectInfosListBean.getProjectName());
            tvPrice.setText("单价：¥" + projectInfosListBean.getProjectPrice());
            tvNumber.setText("数量：" + projectInfosListBean.getProjectNum());
            llShowProject.addView(view);
        }

    }

    @Override
    public void showProjectAmount() {
        this.tvModifyProject.setVisibility(View.VISIBLE);
        this.llProjectSum.setVisibility(View.VISIBLE);
        this.ivSelectProjectInfo.setVisibility(View.GONE);
        this.vProject.setVisibility(View.GONE);
    }

    @Override
    public void hindProjectAmount() {
        this.tvModifyProject.setVisibility(View.GONE);
        this.llProjectSum.setVisibility(View.GONE);
        this.ivSelectProjectInfo.setVisibility(View.VISIBLE);
        this.vProject.setVisibility(View.GONE);
    }

    @Override
    public void showAccessoriesList(List<ApiAccessoriesInfosListBean> list, boolean showStatus) {
        llShowAccessories.removeAllViews();
        for (ApiAccessoriesInfosListBean accessoriesInfosListBean : list) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_accessories4, null);
            TextView tvType = (TextView) view.findViewById(R.id.tv_type);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
            TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
            TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
            // Brand and name are joined with no separator into the type field. Brand "A" and name
            // "B" show as "AB". The name field is hidden below.
            tvType.setText(accessoriesInfosListBean.getBrand() + accessoriesInfosListBean.getAccessoriesName());
            tvStatus.setVisibility(View.GONE);
            if (showStatus) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(accessoriesInfosListBean.getAccessoriesStatus() + "");
            }
            tvName.setVisibility(View.GONE);
            tvPrice.setText("单价：¥" + accessoriesInfosListBean.getAccessoriesPrice());
            tvNumber.setText("数量：" + accessoriesInfosListBean.getAccessoriesNum());
            llShowAccessories.addView(view);
        }

    }

    @Override
    public void showAccessoriesAmount() {
        this.llPartSum.setVisibility(View.VISIBLE);
        this.tvModifyPart.setVisibility(View.VISIBLE);
        this.ivSelectPartInfo.setVisibility(View.GONE);
        // Unlike the package and project versions, showing the accessory amount makes its divider
        // visible.
        this.vPart.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindAccessoriesAmount() {
        this.llPartSum.setVisibility(View.GONE);
        this.tvModifyPart.setVisibility(View.GONE);
        this.ivSelectPartInfo.setVisibility(View.VISIBLE);
        this.vPart.setVisibility(View.GONE);
    }

    @Override
    public void removePackage(int tag, boolean value) {
        // When value is true, every row is cleared and tag is ignored. Otherwise tag must be the
        // row's current index. Indexes shift down after each removal: removing index 0 and then
        // index 1 from three rows removes the first and the third original rows.
        if (value) {
            llShowTaocan.removeAllViews();
        } else {
            llShowTaocan.removeViewAt(tag);
        }
    }

    @Override
    public void removeProject(int tag, boolean value) {
        if (value) {
            llShowProject.removeAllViews();
        } else {
            llShowProject.removeViewAt(tag);
        }
    }

    @Override
    public void removeAccessories(int tag, boolean value) {
        if (value) {
            llShowAccessories.removeAllViews();
        } else {
            llShowAccessories.removeViewAt(tag);
        }
    }

    @Override
    public void showDatePick(String returnCarTime) {
        new Intent(this, DatePickActivity.class);
        // Calendar.MONTH is zero-based, so one is added to match the one-based month the picker
        // expects.
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        cn.qqtheme.framework.picker.DateTimePicker picker = new cn.qqtheme.framework.picker.DateTimePicker(this, 3);
        //时间选择范围控制
        picker.setDateRangeStart(y - 1, m, d);
        picker.setDateRangeEnd(y + 10, 12, d);

        picker.setLabel("年", "月", "日", "时", "分");
        picker.setCancelText("取消");
        picker.setCancelTextColor(getResources().getColor(R.color.text_gray));
        picker.setSubmitTextColor(getResources().getColor(R.color.color_0061B2));
        picker.setDividerColor(getResources().getColor(R.color.color_0061B2));
        picker.setTopLineColor(getResources().getColor(R.color.text_gray));
        picker.setUseWeight(true);
        picker.setCancelTextSize(16);
        picker.setSubmitTextSize(16);
        // A non-empty time is parsed as a date and a time separated by a space. The date is split
        // on "-" into year, month and day, and the time on ":" into hour and minute. Any further
        // parts are ignored. Text with no space or too few parts throws
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
        if (!TextUtils.isEmpty(returnCarTime)) {
            String[] s = returnCarTime.split(" ");
            y = Integer.parseInt(s[0].split("-")[0]);
            m = Integer.parseInt(s[0].split("-")[1]);
            d = Integer.parseInt(s[0].split("-")[2]);
            hour = Integer.parseInt(s[1].split(":")[0]);
            min = Integer.parseInt(s[1].split(":")[1]);
        }
        // Either the parsed time or the calendar's current values become the initial selection.
        picker.setSelectedItem(y, m, d, hour, min);

        //监听选择时间的监听器
        picker.setOnDateTimePickListener(new cn.qqtheme.framework.picker.DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The picker's strings are joined as they are into "year-month-day hour:minute".
                // The same shape is what the parsing above expects when this value comes back as
                // returnCarTime.
                String strYear = year, strMonth = month, strDay = day, strHour = hour, strMinute = minute;
                StringBuilder builder = new StringBuilder();
                builder.append(strYear);
                builder.append("-");
                builder.append(strMonth);
                builder.append("-");
                builder.append(strDay);
                builder.append(" ");
                builder.append(strHour);
                builder.append(":");
                builder.append(strMinute);
                presenter.setReturnCarTime(builder.toString());
            }
        });
        picker.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation and each return from a
        // child screen, so the presenter reloads the data each time.
        presenter.getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any non-null result data under GET_TEC_NAME is read for
        // its "technologyBean" extra and passed to the presenter.
        switch (requestCode) {
            case GET_TEC_NAME:
                if (null != data) {
                    TechnologyBean technologyBean = (TechnologyBean) data.getSerializableExtra("technologyBean");
                    presenter.setTecName(technologyBean);
                }
                break;
        }

    }

    @Override
    public void showChangeView() {
        // Change mode shows the read-only technician row, hides the editable name row and the
        // server row, and retitles the screen.
        llTitleTchname.setVisibility(View.VISIBLE);
        llName.setVisibility(View.GONE);
        llServer.setVisibility(View.GONE);
        tvTitle.setText("项目变更详情");
    }

    @Override
    public void showPackageDetail(Class<?> clz, RequestWaitCheckBean requestDetailBean) {
        Intent intent = new Intent(this, clz);
        intent.putExtra("request", requestDetailBean);
        startActivity(intent);
    }

    @Override
    public void isFinish(boolean isFinish, String action) {
        if (isFinish) {
            // The given action is broadcast before finishing, so any receiver registered for that
            // action is notified as this screen closes.
            sendBroadcast(new Intent(action));
            finish();
        }
    }

    @Override
    public void setOrderMessage(String orderMessage) {
        tvRemark.setText(orderMessage);
    }

    @Override
    public void setMemorandomNum(int num) {
        // The count view is made visible first, and then the badge bound to it gets the number.
        tvMemorandomNum.setVisibility(View.VISIBLE);
        badgeMember.setBadgeNumber(num);
    }

    @Override
    public void setCheckOrderNum(int num) {
        tvCheckReportNum.setVisibility(View.VISIBLE);
        badgeReport.setBadgeNumber(num);
    }

    /**
     * Dispatches each tap by view id. Most cases hand off to the presenter. The report and memo
     * cases pass the order id from the launching intent as text: an id of 42 is passed as "42".
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_name:
                presenter.getTecName();
                break;
            case R.id.ll_package:
                presenter.getPackages();
                break;
            case R.id.ll_project:
                presenter.getProject();
                break;
            case R.id.ll_accessories:
                presenter.getAccessories();
                break;
            case R.id.ll_return_car_time:
                presenter.showDatePickDialog();
                break;
            case R.id.btn_ok:
                presenter.showReturnCarTimeDialog();
                break;
            case R.id.ll_check_photo:
                presenter.showCheckPhoto();
                break;
            case R.id.ll_check_report:
                CheckReportListActivity.launch(this, getIntentData().getOrderNoId() + "");
                break;
            case R.id.ll_memorandom:
                MemorandomListActivity.launch(this, getIntentData().getOrderNoId() + "", false);
                break;
        }
    }

    /**
     * 可以监听多个广播acticity
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents reach this method through the filter built in registBroadcast. Only the
            // return-time action does anything: it forwards its "date" extra to the presenter,
            // which is the same path the picker uses.
            if (intent.getAction().equals(ACTION_TECHNOLOGY)) {

            }
            if (intent.getAction().equals(ACTION_PACKAGE)) {

            }
            if (intent.getAction().equals(ACTION_PROJECT)) {

            }
            if (intent.getAction().equals(ACTION_ACCESSORIES)) {

            }
            if (intent.getAction().equals(ACTION_RETURNTIME)) {
                String date = intent.getStringExtra("date");
                presenter.setReturnCarTime(date);
            }
        }
    }
}

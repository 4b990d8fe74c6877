/*
 * Shows the details of one repair order and lets the user act on its work items and parts. The
 * activity is a passive view for RepairDetailPresenter: it forwards taps to the presenter, and the
 * presenter fills the screen through the IRepairDetailView setters. initView sets the title
 * defaults, asks the presenter to load data, then listens for three app broadcasts. Project and
 * accessory rows are added to their containers in list order, and later updates find a row by that
 * same index. So row order must stay equal to the presenter's list order.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.ApiRepairAccessoriesBean;
import com.dalmefen.gjnk.bean.ApiRepairProjectBean;
import com.dalmefen.gjnk.bean.CheckCarBean;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.RequestTechnologyBean;
import com.dalmefen.gjnk.bean.TechnologyBean;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.presenter.main.martian.RepairDetailPresenter;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CheckReportListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.MemorandomListActivity;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dou361.dialogui.listener.DialogUIListener;

import java.util.List;

/**
 * The view half of the repair-detail screen. Fields hold the layout widgets, and receiver/filter
 * hold the broadcast registration made in initView and released in onDestroy.
 */
public class RepairDetailActivity extends BaseMvpActivity<RepairDetailPresenter, IRepairDetailView> implements IRepairDetailView {
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvWorkNum;
    TextView tvCar;
    TextView tvCarNum;
    LinearLayout llCheckPhoto;
    LinearLayout llStatus;
    TextView tvRemark;
    LinearLayout llInitoFactoryMilleage;
    TextView tvInitoFactoryMilleage;
    TextView tvInitoFactoryMilleageS;
    LinearLayout llServer;
    TextView tvServer;
    TextView tvStatus;
    TextView textView2;
    TextView tvInitoFactoryTime;
    LinearLayout llProject;
    LinearLayout llPhone;
    TextView tvPhone;
    TextView tvCheckReportNum;
    TextView tvMemorandomNum;
    LinearLayout llAccessories;
    TextView tvAccessoriesTotle;
    ImageView ivSelectPartInfo;
    LinearLayout llShowAccessories;
    LinearLayout llCarNum;
    LinearLayout llBottom;
    Button btnChange;
    Button btnComplete;
    LinearLayout llTitleTchname;
    TextView tvTitileTchname;
    TextView tvTitleReturnCarTime;
    LinearLayout llTitleReturnCarTime;
    TextView tvProjectTotle;
    View view2;
    ImageView ivSelectProjectInfo;
    LinearLayout llShowProject;
    TextView tvContacts;
    ImageView ivSelectCheckPhoto;
    View vPart;
    View vProject;
    ImageView ivExit;
    TextView tvExit;
    TextView tvEdit;
    LinearLayout llRemark;
    /**
     * Broadcast that carries a newly chosen technician ("techBean") and the row index ("pos") to
     * show it on.
     */
    private static final String ACTION_TECHNOLOGY = "com.dalmefen.gjnk.tech";
    /**
     * Broadcast that makes the presenter run changeComplete.
     */
    private static final String ACTION_CHANGE = "com.dalmefen.gjnk.change";
    /**
     * Refresh broadcast sent on leaving the screen; its action string is the list activity's class
     * name, so receivers must register for exactly that name.
     */
    public static final String ACTION_REFRESH = RepairListAcitivty.class.getName();
    /**
     * Broadcast action that closes this screen; it is the simple class name followed by "finish".
     */
    public static final String FINISH = RepairDetailActivity.class.getSimpleName() + "finish";
    /**
     * Kept in a field so onDestroy can unregister the same instance that registBroadcast
     * registered.
     */
    MyBroadcastReceiver receiver = null;
    IntentFilter filter = null;

    /**
     * 启动维修单详情
     *
     * @param repairOrderId 维修单ID
     */
    public static final void launch(Context context, int type, String repairOrderId) {
        // The "detail" extra is read back by getIntentData and "p_type" by getType, so these keys
        // must match those readers.
        Intent intent = new Intent(context, RepairDetailActivity.class);
        intent.putExtra("detail", repairOrderId);
        intent.putExtra("p_type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_repair_detail;
    }

    @Override
    protected void addOnClickListener() {
    }

    @Override
    protected void initView() {
        // initTitle runs first so its defaults (complete button not clickable, white text, remark
        // row visible) are in place before the presenter starts filling the view. If the order
        // were reversed, these defaults could overwrite state the presenter had already set, such
        // as an enabled complete button.
        initTitle();
        presenter.initData();
        // Registered after the first data request; a broadcast that arrives before this point is
        // not received.
        registBroadcast();
    }

    private void registBroadcast() {
        // One receiver handles all three actions, and the filter limits delivery to them.
        receiver = new MyBroadcastReceiver();
        filter = new IntentFilter();
        filter.addAction(ACTION_TECHNOLOGY);
        filter.addAction(ACTION_CHANGE);
        filter.addAction(FINISH);
        registerAppReceiver(receiver, filter);
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Updates a single project row in place instead of reloading. pos defaults to -1 when
            // absent, and the range check skips any index with no row. The target is
            // tv_project_price because initProjectDate puts the technician name in that field
            // under the "维修技师：" label.
            if (intent.getAction().equals(ACTION_TECHNOLOGY)) {
                Object extra = intent.getSerializableExtra("techBean");
                int position = intent.getIntExtra("pos", -1);
                if (extra instanceof TechnologyBean && position >= 0 && position < llShowProject.getChildCount()) {
                    TechnologyBean technologyBean = (TechnologyBean) extra;
                    TextView tvAccName = (TextView) llShowProject.getChildAt(position).findViewById(R.id.tv_project_price);
                    if (tvAccName != null) {
                        tvAccName.setText(technologyBean.getTecName());
                    }
                }
            }
            // The actions are compared one by one; each intent carries a single action, so at most
            // one branch runs.
            if (intent.getAction().equals(ACTION_CHANGE)) {
                presenter.changeComplete();
            }
            if (intent.getAction().equals(FINISH)) {
                finish();
            }
        }
    }

    @Override
    public Loader<RepairDetailPresenter> onCreateLoader(int id, Bundle args) {
        // Builds the loader that creates the presenter through the factory; the presenter field
        // used throughout this class comes from it.
        return new PresenterLoder<>(this, new PresenterFactory<RepairDetailPresenter>() {
            @Override
            public RepairDetailPresenter create() {
                return new RepairDetailPresenter();
            }
        });
    }

    @Override
    public void setOrderNo(String orderNo) {
        tvWorkNum.setText(orderNo);
    }

    @Override
    public void setCarType(String carType) {
        tvCar.setText(carType);
    }

    @Override
    public void setarNum(String carNum) {
        tvCarNum.setText(carNum);
    }

    @Override
    public void setIntoFactoryMilleage(String milleage) {
        // The mileage row may start hidden in the layout, so both the container and the text are
        // made visible before the value is set.
        llInitoFactoryMilleage.setVisibility(View.VISIBLE);
        tvInitoFactoryMilleage.setVisibility(View.VISIBLE);
        tvInitoFactoryMilleage.setText(milleage);
    }

    @Override
    public void setAdviser(String adviser) {
        // The adviser row is shown only when the presenter supplies a value.
        llServer.setVisibility(View.VISIBLE);
        tvServer.setText(adviser);
    }

    @Override
    public void setRemark(String remark) {
        tvRemark.setText(remark);
    }

    @Override
    public void setIntoFactoryTime(String intoFactoryTime) {
        tvInitoFactoryTime.setText(intoFactoryTime);
    }

    @Override
    public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
        // Like the adviser row, the delivery-time row becomes visible only when a value arrives.
        llTitleReturnCarTime.setVisibility(View.VISIBLE);
        tvTitleReturnCarTime.setText(estimatedDeliveryTime);
    }

    @Override
    public void setTecName(String tecName) {
        llTitleTchname.setVisibility(View.VISIBLE);
        tvTitileTchname.setText(tecName);
    }

    @Override
    public void hindProjectList() {
        // Hides the project expand arrow and the remark link together.
        ivSelectProjectInfo.setVisibility(View.GONE);
        tvRemark.setVisibility(View.GONE);
    }

    @Override
    public void initProjectAdapter(Adapter adapter) {

    }

    @Override
    public String getIntentData() {
        // The repair order id passed to launch; it is null when the activity was started without
        // it.
        return getIntent().getStringExtra("detail");
    }

    @Override
    public void showProjectList(List<ApiRepairProjectBean> projectBeanList) {
        // Clearing first keeps child index equal to list index when the list is shown again.
        // Without it, rows would pile up and index-based updates would hit the wrong row.
        llShowProject.removeAllViews();
        ivSelectProjectInfo.setVisibility(View.GONE);
        tvRemark.setVisibility(View.VISIBLE);
        vProject.setVisibility(View.GONE);
        initProjectView(projectBeanList);
    }

    private void initProjectView(List<ApiRepairProjectBean> projectBeanList) {
        // Each item gets its own inflated row, and the divider is hidden only on the last one.
        // With 3 items, rows 0 and 1 show the divider and row 2 does not.
        for (int i = 0; i < projectBeanList.size(); i++) {
            ApiRepairProjectBean repairProjectBean = projectBeanList.get(i);
            // Projects and accessories share the item_accessories layout; each list turns
            // different parts on and off. Inflating with a null parent means the XML root's layout
            // params are not applied to the row.
            View rootView = LayoutInflater.from(this).inflate(R.layout.item_accessories, null);
            TextView tvProjectName = rootView.findViewById(R.id.tv_project_name);
            TextView tvSortedName = rootView.findViewById(R.id.tv_project_sorted_name);
            TextView tvSorted = rootView.findViewById(R.id.tv_project_sorted);
            TextView tvTypeName = rootView.findViewById(R.id.tv_project_type_name);
            TextView tvProjectType = rootView.findViewById(R.id.tv_project_type);
            TextView tvPriceName = rootView.findViewById(R.id.tv_project_price_name);
            TextView tvProjectPrice = rootView.findViewById(R.id.tv_project_price);
            TextView tvNumberName = rootView.findViewById(R.id.tv_project_number_name);
            TextView tvProjentNumber = rootView.findViewById(R.id.tv_project_number);
            TextView tvProjectStatus = rootView.findViewById(R.id.tv_status);
            TextView tvChangeTech = rootView.findViewById(R.id.tv_change_tech);
            TextView tvBegin = rootView.findViewById(R.id.tv_begin);
            LinearLayout llStatus = rootView.findViewById(R.id.ll_status);
            View view = rootView.findViewById(R.id.view1);
            if (i != projectBeanList.size() - 1) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }

            //维修项目
            llStatus.setVisibility(View.VISIBLE);
            // Project rows show the name, the change-technician action and the start/finish
            // action, and hide the quantity label. initProjectDate may then hide actions again
            // depending on status.
            tvProjectName.setVisibility(View.VISIBLE);
            tvChangeTech.setVisibility(View.VISIBLE);
            tvBegin.setVisibility(View.VISIBLE);
            tvNumberName.setVisibility(View.GONE);
            // Runs after the visibility defaults above, so status-specific visibility (e.g. status
            // 7 hiding both actions) takes effect.
            initProjectDate(projectBeanList, i, repairProjectBean, tvProjectName, tvSortedName, tvSorted, tvTypeName, tvProjectType
                    , tvPriceName,
                    tvProjectPrice, tvProjectStatus, tvBegin, tvChangeTech);
            // The listeners capture this row's index and bean, which later callbacks use to find
            // the row.
            initProjectOnclick(i, repairProjectBean, tvChangeTech, tvBegin);
            llShowProject.addView(rootView);
        }

    }

    /**
     * 维修项目数据填充
     */
    private void initProjectDate(List<ApiRepairProjectBean> projectBeanList, int position, ApiRepairProjectBean repairProjectBean, TextView tvProjectName
            , TextView tvSortedName, TextView tvSorted, TextView tvTypeName,
                                 TextView tvProjectType, TextView tvPriceName,
                                 TextView tvProjectPrice, TextView tvProjectStatus, TextView tvBegin, TextView tvChangeTech) {
        // A null or empty value leaves the layout's default text in place; the same rule applies
        // to the other optional fields here.
        if (!TextUtils.isEmpty(repairProjectBean.getProjectName())) {
            tvProjectName.setText(repairProjectBean.getProjectName());
        }
        if (!TextUtils.isEmpty(repairProjectBean.getWorkHourName())) {
            tvSortedName.setText(repairProjectBean.getWorkHourName());
        }
        tvSorted.setText("分类：");
        if (!TextUtils.isEmpty(repairProjectBean.getProjectType())) {
            tvTypeName.setText(repairProjectBean.getProjectType());
        }
        tvProjectType.setText("类型：");

        // The technician name goes into the price field; the label set just after relabels it.
        if (!TextUtils.isEmpty(repairProjectBean.getTecName())) {
            tvProjectPrice.setText(repairProjectBean.getTecName());
        }
        tvPriceName.setText("维修技师：");
        // Status ids 5–10 drive the row. 5 and 9 offer " 开始 " (start), 6 offers " 完工 " (finish),
        // 10 hides start but keeps change-technician, and 7 and 8 hide both actions and mark the
        // bean complete. Any other id leaves the layout's status text and the visibility set by
        // the caller.
        switch (repairProjectBean.getProjectStatusId()) {
            case 5:
                //未施工
                tvProjectStatus.setText("未施工");
                tvBegin.setText(" 开始 ");
                tvChangeTech.setVisibility(View.VISIBLE);
                break;
            case 6:
                //施工中
                tvProjectStatus.setText("施工中");
                tvBegin.setText(" 完工 ");
                tvChangeTech.setVisibility(View.VISIBLE);
                break;
            case 7:
                //已施工
                tvProjectStatus.setText("已施工");
                tvBegin.setVisibility(View.GONE);
                // Sets the flag on the bean in the list that was passed in, so whoever holds that
                // list sees the item as complete.
                projectBeanList.get(position).setComplete(true);
                tvChangeTech.setVisibility(View.GONE);
                break;
            case 8:
                //已质检
                tvProjectStatus.setText("已质检");
                tvBegin.setVisibility(View.GONE);
                projectBeanList.get(position).setComplete(true);
                tvChangeTech.setVisibility(View.GONE);
                break;
            case 9:
                //内返
                tvProjectStatus.setText("内返");
                tvBegin.setText(" 开始 ");
                tvChangeTech.setVisibility(View.VISIBLE);
                break;
            case 10:
                //暂停施工
                tvProjectStatus.setText("暂停施工");
                // A paused item cannot be started from here, but its technician can still be
                // changed.
                tvBegin.setVisibility(View.GONE);
                tvChangeTech.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Both actions send the bean's repair order id and this row's index to the presenter. The
     * status id is read at click time. So after changeStatus moves the same list's bean from 5 to
     * 6, the next tap sends 6 and the presenter sees the new state.
     */
    private void initProjectOnclick(int position, ApiRepairProjectBean repairProjectBean, TextView tvChangeTech, TextView tvBegin) {
        //修改
        tvChangeTech.setOnClickListener(v -> {
            presenter.getTecName(repairProjectBean.getRepairOrderId(), position);
        });
        //开始或完工
        tvBegin.setOnClickListener(v -> {
            presenter.operateProject(repairProjectBean.getRepairOrderId(), repairProjectBean.getProjectStatusId(), position);
        });
    }

    @Override
    public void initAccessoriesAdapter(Adapter adapter) {

    }

    @Override
    public void showAccessoriesList(List<ApiRepairAccessoriesBean> accessoriesBeanList) {
        // Same rebuild pattern as the project list: clear, then one row per item in list order, so
        // pickMaterial can find a row by index.
        llShowAccessories.removeAllViews();
        ivSelectPartInfo.setVisibility(View.GONE);
        vPart.setVisibility(View.GONE);
        for (int i = 0; i < accessoriesBeanList.size(); i++) {
            ApiRepairAccessoriesBean apiRepairAccessoriesBean = accessoriesBeanList.get(i);
            View rootView = LayoutInflater.from(this).inflate(R.layout.item_accessories, null);
            TextView tvAccName = rootView.findViewById(R.id.tv_project_name);
            TextView tvSortedName = rootView.findViewById(R.id.tv_project_sorted_name);
            TextView tvSorted = rootView.findViewById(R.id.tv_project_sorted);
            TextView tvTypeName = rootView.findViewById(R.id.tv_project_type_name);
            TextView tvProjectType = rootView.findViewById(R.id.tv_project_type);
            TextView tvPriceName = rootView.findViewById(R.id.tv_project_price_name);
            TextView tvProjectPrice = rootView.findViewById(R.id.tv_project_price);
            TextView tvNumberName = rootView.findViewById(R.id.tv_project_number_name);
            TextView tvProjentNumber = rootView.findViewById(R.id.tv_project_number);
            TextView tvProjectStatus = rootView.findViewById(R.id.tv_status);
            TextView tvChangeTech = rootView.findViewById(R.id.tv_change_tech);
            TextView tvBegin = rootView.findViewById(R.id.tv_begin);
            LinearLayout llStatus = rootView.findViewById(R.id.ll_status);
            LinearLayout llProjectType = rootView.findViewById(R.id.ll_project_type);
            View view = rootView.findViewById(R.id.view1);
            if (i != accessoriesBeanList.size() - 1) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }

            //维修配件
            llStatus.setVisibility(View.VISIBLE);
            // Accessory rows hide both project actions and the project-type row, and show the
            // quantity label. Only status 3 turns the action button back on in
            // initAccessoriesData.
            tvAccName.setVisibility(View.VISIBLE);
            tvChangeTech.setVisibility(View.GONE);
            tvBegin.setVisibility(View.GONE);
            llProjectType.setVisibility(View.GONE);
            tvNumberName.setVisibility(View.VISIBLE);
            initAccessoriesData(accessoriesBeanList, i, apiRepairAccessoriesBean, tvAccName, tvSortedName, tvSorted, tvTypeName, tvProjectType
                    , tvProjectPrice, tvProjentNumber, tvProjectStatus, tvBegin);
            initAccessoriesOnclick(i, apiRepairAccessoriesBean, tvBegin);
            llShowAccessories.addView(rootView);
        }
    }


    /**
     * 维修配件数据填充
     */
    private void initAccessoriesData(List<ApiRepairAccessoriesBean> accessoriesBeanList, int position, ApiRepairAccessoriesBean apiRepairAccessoriesBean, TextView tvProjectName,
                                     TextView tvSortedName, TextView tvSorted, TextView tvTypeName,
                                     TextView tvProjectType, TextView tvProjectPrice, TextView tvProjectNumber, TextView tvProjectStatus, TextView tvBegin) {
        if (!TextUtils.isEmpty(apiRepairAccessoriesBean.getAccessoriesName())) {
            tvProjectName.setText(apiRepairAccessoriesBean.getAccessoriesName());
        }
        if (!TextUtils.isEmpty(apiRepairAccessoriesBean.getBrand())) {
            tvSortedName.setText(apiRepairAccessoriesBean.getBrand());
        }
        tvSorted.setText("品牌：");
        // INVISIBLE keeps the space these views take, unlike GONE; the supplier text set below is
        // therefore not shown.
        tvTypeName.setVisibility(View.INVISIBLE);
        tvProjectType.setVisibility(View.INVISIBLE);

        if (!TextUtils.isEmpty(apiRepairAccessoriesBean.getSupplierName())) {
            tvTypeName.setText(apiRepairAccessoriesBean.getSupplierName());
        }
        tvProjectType.setText("品牌：");

        // Appending "" turns the price and quantity values into text.
        tvProjectPrice.setText(apiRepairAccessoriesBean.getAccessoriesPrice() + "");
        tvProjectNumber.setText(apiRepairAccessoriesBean.getAccessoriesNum() + "");
        // Accessory status ids 1–4: 1 and 2 (pending and in delivery) show no action, 3
        // (delivered) shows "领料" (pick up), and 4 (picked up) marks the bean complete. Any other
        // id leaves the layout's status text with the button hidden by the caller.
        switch (apiRepairAccessoriesBean.getAccessoriesStatusId()) {
            case 1:
                //待配送
                tvProjectStatus.setText("待配送");
                tvBegin.setVisibility(View.GONE);
                break;
            case 2:
                //配送中
                tvProjectStatus.setText("配送中");
                tvBegin.setVisibility(View.GONE);
                break;
            case 3:
                //已送达
                tvProjectStatus.setText("已送达");
                tvBegin.setText("领料");
                tvBegin.setVisibility(View.VISIBLE);
                break;
            case 4:
                //已领料
                tvProjectStatus.setText("已领料");
                tvBegin.setVisibility(View.GONE);
                accessoriesBeanList.get(position).setComplete(true);
                break;
        }
    }


    /**
     * Passes the quantity and the status id read at click time, plus the row index the presenter
     * later hands back to pickMaterial.
     */
    private void initAccessoriesOnclick(int position, ApiRepairAccessoriesBean apiRepairAccessoriesBean, TextView tvBegin) {
        //领料
        tvBegin.setOnClickListener(v -> {
            presenter.pickMaterial(apiRepairAccessoriesBean.getRepairOrderId(), apiRepairAccessoriesBean.getAccessoriesNum(), apiRepairAccessoriesBean.getAccessoriesStatusId(), position);
        });
    }

    @Override
    public void setMemorandomNum(int num) {
        tvMemorandomNum.setVisibility(View.VISIBLE);
        // Badge sizing by count: above 99 shows "99+" at size 8, 11–99 at size 10, and 1–10 at
        // size 12, in sp units. Zero or negative hides the badge. For example, 10 fails "> 10" and
        // is shown at size 12.
        if (num > 99) {
            tvMemorandomNum.setTextSize(8);
            tvMemorandomNum.setText("99+");
        } else if (num > 10) {
            tvMemorandomNum.setTextSize(10);
            tvMemorandomNum.setText("" + num);
        } else if (num > 0) {
            tvMemorandomNum.setTextSize(12);
            tvMemorandomNum.setText("" + num);
        } else {
            tvMemorandomNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCheckOrderNum(int num) {
        // Same badge rules as the memo count, applied to the check-report counter.
        tvCheckReportNum.setVisibility(View.VISIBLE);
        if (num > 99) {
            tvCheckReportNum.setTextSize(8);
            tvCheckReportNum.setText("99+");
        } else if (num > 10) {
            tvCheckReportNum.setTextSize(10);
            tvCheckReportNum.setText("" + num);
        } else if (num > 0) {
            tvCheckReportNum.setTextSize(12);
            tvCheckReportNum.setText("" + num);
        } else {
            tvCheckReportNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void gotoTechActivity(Class<?> targetActivity, RequestTechnologyBean requestTechnologyBean) {
        // The chosen screen receives the request under the "tech" key.
        Intent intent = new Intent(this, targetActivity);
        intent.putExtra("tech", requestTechnologyBean);
        startActivity(intent);
    }

    @Override
    public void gotoPreviewActivity(Class<?> targetActivity, String orderId, boolean isComplete) {
        Intent intent = new Intent(this, targetActivity);
        // The preview screen receives the order id, the completion flag and a fixed isMy of true.
        intent.putExtra("repair", orderId);
        intent.putExtra("isComplete", isComplete);
        intent.putExtra("isMy", true);
        startActivity(intent);
    }

    @Override
    public void gotoQualityActivity(Class<?> targetActivity, long orderNoId) {
        // Only the order id is filled in on the bean sent to the quality screen.
        WaitQualityListBean bean = new WaitQualityListBean();
        bean.setOrderNoId(orderNoId);
        Intent intent = new Intent(this, targetActivity);
        intent.putExtra("wait", bean);
        startActivity(intent);
    }

    @Override
    public void gotoActivity(Class<?> targetActivity, IntentBean intentBean, boolean isFinish) {
        // Delegates to the base class helper with the same bean and finish flag.
        startActivity(targetActivity, intentBean, isFinish);
    }

    @Override
    public void gotoCheckOutsideActivity(Class<?> targetActivity, CheckCarBean bean, boolean isFinish) {
        // The car-check bean is sent under the "checkCarBean" key.
        Intent intent = new Intent(this, targetActivity);
        intent.putExtra("checkCarBean", bean);
        startActivity(intent);
    }

    @Override
    public void changeStatus(int position, List<ApiRepairProjectBean> projectBeanList) {
        // position must index an existing project row, since getChildAt returns null for any other
        // index.
        TextView tvProjectStatus = llShowProject.getChildAt(position).findViewById(R.id.tv_status);
        TextView tvBegin = llShowProject.getChildAt(position).findViewById(R.id.tv_begin);
        TextView tvChangeTech = llShowProject.getChildAt(position).findViewById(R.id.tv_change_tech);

        // The next state is worked out from the displayed status text, not the id. "未施工" and "内返"
        // both go to "施工中" (id 6, finish button). "施工中" goes to "已施工" (id 7, marked complete,
        // actions hidden). Any other text, such as "暂停施工", leaves the row unchanged.
        String projectStatus = tvProjectStatus.getText().toString();
        switch (projectStatus) {
            case "未施工":
                //未施工
                tvProjectStatus.setText("施工中");
                tvBegin.setText(" 完工 ");
                projectBeanList.get(position).setProjectStatusId(6);
                tvChangeTech.setVisibility(View.VISIBLE);
                break;
            case "施工中":
                //施工中
                tvProjectStatus.setText("已施工");
                tvBegin.setVisibility(View.GONE);
                projectBeanList.get(position).setComplete(true);
                projectBeanList.get(position).setProjectStatusId(7);
                tvChangeTech.setVisibility(View.GONE);
                break;
            case "内返":
                //内返
                tvProjectStatus.setText("施工中");
                tvBegin.setText(" 完工 ");
                projectBeanList.get(position).setProjectStatusId(6);
                tvChangeTech.setVisibility(View.VISIBLE);
        }
        //判断登录时是否为管理层
        if (BaseApplication.getInstance().getAccount().getJobId() == Constant.GJXCJOBID_TECHONOGY) {
            tvChangeTech.setVisibility(View.GONE);
        }

    }

    @Override
    public void pickMaterial(int position, List<ApiRepairAccessoriesBean> accessoriesList) {
        // Shows the row as picked up, the way status 4 is drawn, and marks the bean complete; the
        // bean's status id is not changed here.
        TextView tvStatus = llShowAccessories.getChildAt(position).findViewById(R.id.tv_status);
        TextView tvBegin = llShowAccessories.getChildAt(position).findViewById(R.id.tv_begin);
        tvStatus.setText("已领料");
        accessoriesList.get(position).setComplete(true);
        tvBegin.setVisibility(View.GONE);
    }

    @Override
    public void showCompleteDialog() {
        // Confirming asks the presenter to complete the repair; cancelling does nothing.
        showAlerm("提示", "是否确认完工?", "确定", "取消", new DialogUIListener() {
            @Override
            public void onPositive() {
                presenter.reparCompleted();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    @Override
    public void showChangeDialog() {
        // Confirming asks the presenter to apply the change; cancelling does nothing.
        showAlerm("提示", "是否确认变更?", "确定", "取消", new DialogUIListener() {
            @Override
            public void onPositive() {
                presenter.projectChange();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    @Override
    public void showClickable(boolean isCheck, int color) {
        // color is used as a color value, not a resource id.
        btnComplete.setClickable(isCheck);
        btnComplete.setBackgroundColor(color);
    }

    @Override
    public void showProjectDialog(String body) {
        // Shows the quality-check remark with a confirm button only, since the negative text is
        // null; neither button does anything beyond closing.
        showAlerm("质检备注", body, "确定", null, new DialogUIListener() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {

            }
        });

    }

    @Override
    public void hindRemark() {
        tvRemark.setVisibility(View.GONE);
    }

    @Override
    public void isAllComplete() {
        // The counterpart to initTitle: it enables the complete button and swaps its white text
        // for the active color and background.
        btnComplete.setClickable(true);
        btnComplete.setTextColor(getResources().getColor(R.color.color_0061B2));
        btnComplete.setBackgroundResource(R.drawable.shap_btn_check_complete);
    }

    @Override
    public void initTitle() {
        //初始化标题栏
        tvTitle.setText("维修详情");
        // The tv_exit text is relabelled "工单预览" (order preview), and tapping it opens the preview
        // through the presenter.
        tvExit.setText("工单预览");
        // The complete button starts disabled; isAllComplete is what enables it again.
        btnComplete.setClickable(false);
        btnComplete.setTextColor(getResources().getColor(R.color.white));
        llRemark.setVisibility(View.VISIBLE);
    }

    @Override
    public void reFreshRepairlist() {
        // Sent with sendBroadcast using ACTION_REFRESH, so receivers must match that class-name
        // action string.
        sendBroadcast(new Intent(ACTION_REFRESH));
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setProjecTotlePrice(String projecTotlePrice) {
        // Both totals are formatted through the same reapair_count string resource.
        tvProjectTotle.setText(getString(R.string.reapair_count, projecTotlePrice));
    }

    @Override
    public void setAccessoriesTotlePrice(String accessoriesPrice) {
        tvAccessoriesTotle.setText(getString(R.string.reapair_count, accessoriesPrice));

    }

    @Override
    public void showBtnTech(boolean isShow) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    public void onClick() {

    }

    @Override
    public void hindAccessoriesList() {

    }

    @Override
    public void hideAllComplete() {
        // INVISIBLE hides the button but keeps its space in the bottom bar.
        btnComplete.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getType() {
        //判断进入的Activity
        return getIntent().getIntExtra("p_type", 0);
    }

    @Override
    public void gotoActivity(Class<?> targetActivity, boolean isFinish) {
        //跳转到不带数据的activity
        startActivity(targetActivity, isFinish);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in initView.
        unregisterReceiver(receiver);
    }

    public void onClick(View view) {
        // Taps are routed by view id. Back sends the refresh broadcast before finishing. The memo
        // and check-report screens are opened directly with the order id, and the other actions go
        // through the presenter.
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                reFreshRepairlist();
                finish();
                break;
            case R.id.btn_change:
                //变更
                presenter.showChangDialog();
                break;
            case R.id.btn_complete:
                //完工
                presenter.showCompletedDialog();
                break;
            case R.id.ll_check_photo:
                //检测拍照
                presenter.chekPhoto();
                break;
            case R.id.tv_remark:
                //完工质检备注
                presenter.showProjectDialog();
                break;
            case R.id.ll_memorandom:
                //备忘录
                MemorandomListActivity.launch(this, getIntentData() + "", false);
                break;
            case R.id.ll_check_report:
                //检车报告
                CheckReportListActivity.launch(this, getIntentData() + "");
                break;
            case R.id.tv_exit:
                presenter.showPreview();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The base handling runs first and the refresh broadcast follows, so the repair list
        // refreshes for the system back key as well as for the back icon.
        super.onBackPressed();
        reFreshRepairlist();
    }
}

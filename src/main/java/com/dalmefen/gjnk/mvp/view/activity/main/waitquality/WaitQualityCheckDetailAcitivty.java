/*
 * Screen for the quality check of one repair order, where the user either passes the order or
 * sends it back for factory repair. Work is split with a presenter: initView asks it to load data,
 * and the view methods implemented here are the callbacks it uses to fill the header fields,
 * supply the item list adapter and switch the two bottom buttons on or off. A button click only
 * asks the presenter for a confirmation dialog. The dialog's positive choice calls the presenter
 * again, which can lead to a navigation method or to the refresh broadcast sent before closing.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.View;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.bean.WaitlQualityCheckDeatilInfoBean;
import com.dalmefen.gjnk.mvp.presenter.main.waitquality.WaitQualityCheckDetailPresenter;
import com.dalmefen.gjnk.mvp.view.activity.main.account.SettlementActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.widget.MyListView;
import com.dou361.dialogui.listener.DialogUIListener;

public class WaitQualityCheckDetailAcitivty extends BaseMvpActivity<WaitQualityCheckDetailPresenter, IWaitQualityCheckDetailView> implements IWaitQualityCheckDetailView {

    /**
     * Action of the broadcast sent by isFinish and isRefreshWaitQuailityCheckList; any receiver
     * registered for this exact string is notified.
     */
    private static final String ACTION_REFRESH = "com.dalmefen.gjnk.waitqualityCheklist.refresh";

    /**
     * Package-private and never assigned here: the binding class in the same package writes each
     * of these view fields directly and clears them on unbind.
     */
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvEdit;
    TextView tvExit;
    ImageView ivExit;
    ImageView ivSearch;
    TextView tvTitleMore;
    ImageView ivRed;
    RelativeLayout rlTitleMore;
    TextView tvWorkNum;
    TextView tvCarNumS;
    TextView tvCarNum;
    TextView tvRepairTypeS;
    TextView tvRepairType;
    LinearLayout llRepairType;
    LinearLayout llCarNumAndRepairType;
    TextView tvRepairCarS;
    TextView tvRepairCar;
    TextView tvTchName;
    TextView tvServer;
    LinearLayout llServer;
    LinearLayout llTitleTchname;
    TextView tvInitoFactoryTime;
    LinearLayout llIntofactoryTime;
    TextView tvTitleReturnCarTimeS;
    TextView tvTitleReturnCarTime;
    LinearLayout llTitleReturnCarTime;
    TextView tvTitleCompleteTimeS;
    TextView tvTitleCompleteTime;
    LinearLayout llTitleCompleteTime;
    TextView tvRemark;
    LinearLayout llRemark;
    TextView tvProjectCheckTitle;
    CheckBox checkbox;
    ImageView ivCheckAll;
    TextView btnCheckAll;
    LinearLayout llCheckAll;
    MyListView lvQuality;
    EditText etDescrite;
    Button btnComplete;
    Button btnChange;
    LinearLayout llBottom;

    @Override
    protected void initView() {
        // initButtom runs after presenter.initData, so any button state the presenter sets
        // synchronously during initData is overwritten by the disabled defaults below; only a
        // later showButtom call enables the pass button.
        initTitle();
        presenter.initData();
        initButtom();
    }

    private void initButtom() {
        // Starting state: the pass button is grey and not clickable until showButtom enables it;
        // the return button is red, and its clickable flag is not changed here.
        btnComplete.setText("检验合格");
        btnComplete.setBackgroundResource(R.drawable.shap_btn_gred);
        btnComplete.setClickable(false);
        btnChange.setText("返厂维修");
        btnChange.setBackgroundResource(R.drawable.shap_btn_red);
    }

    @Override
    protected void addOnClickListener() {
        // Both the row click and the checkbox toggle go to presenter.isCheckAll, which can read
        // the box through isCheck and redraw the icon through checkAll.
        llCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.isCheckAll();
            }
        });
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.isCheckAll();
            }
        });
        // tvExit acts as the preview action on this screen; initTitle makes it visible.
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.preview();
            }
        });
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_waite_quality_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding looks up every field's view by id in the activity's window, so it works only
        // once the layout from getResourcesId is in place; a missing id throws here.
        ButterKnife.bind(this);
    }


    @Override
    public Loader<WaitQualityCheckDetailPresenter> onCreateLoader(int id, Bundle args) {
        // The loader's result is the presenter; the factory builds a new one with no arguments.
        return new PresenterLoder<WaitQualityCheckDetailPresenter>(this, new PresenterFactory<WaitQualityCheckDetailPresenter>() {
            @Override
            public WaitQualityCheckDetailPresenter create() {
                return new WaitQualityCheckDetailPresenter();
            }
        });
    }

    @Override
    public void initQualityInfo(WaitlQualityCheckDeatilInfoBean itemData) {
        // Concatenating with an empty string turns the order number into text whatever its type.
        tvWorkNum.setText(itemData.getOrderNo() + "");
        tvRepairType.setText(itemData.getRepairName());
        tvCarNum.setText(itemData.getCarNum());
        tvTchName.setText(itemData.getTecName());
        // Service consultant and client feedback fall back to an empty string when null or empty;
        // the other values are passed through unchanged.
        tvServer.setText(TextUtils.isEmpty(itemData.getServiceConsultant()) ? "" : itemData.getServiceConsultant());
        tvRepairCar.setText(itemData.getCarType());
        tvInitoFactoryTime.setText(itemData.getIntoFactoryTime());
        tvTitleReturnCarTime.setText(itemData.getEstimatedDeliveryTime());
        tvTitleCompleteTime.setText(itemData.getFinishTime());
        tvRemark.setText(!TextUtils.isEmpty(itemData.getClientFeedback()) ? itemData.getClientFeedback() : "");
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // The adapter must also implement ListAdapter, otherwise this cast throws
        // ClassCastException.
        lvQuality.setAdapter((ListAdapter) adapter);
    }

    @Override
    public String getDescription() {
        // Trimmed, so input of only spaces comes back as an empty string.
        return etDescrite.getText().toString().trim();
    }

    @Override
    public WaitQualityListBean getIntentData() {
        // Reads the Serializable extra under key wait; the result is null if the starting intent
        // carried none.
        WaitQualityListBean bean = (WaitQualityListBean) getIntent().getSerializableExtra("wait");
        return bean;
    }

    @Override
    public void showCheckOkDialog() {
        // Confirming runs presenter.qualityOk; the cancel callback does nothing.
        showAlerm("提示", "是否确认校验合格？", "确定", "取消", new DialogUIListener() {
            @Override
            public void onPositive() {
                presenter.qualityOk();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    @Override
    public void showBackFactoryDialog() {
        showAlerm("提示", "是否确定返厂维修？", "确定", "取消", new DialogUIListener() {
            @Override
            public void onPositive() {
                presenter.qualityDefeat();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    @Override
    public void showButtom() {
        // Blue and clickable marks the pass button as available; hindButtom restores grey and
        // unclickable, and the two back-factory methods do the same for btnChange.
        btnComplete.setBackgroundResource(R.drawable.shap_btn_blue);
        btnComplete.setClickable(true);
    }

    @Override
    public void hindButtom() {
        btnComplete.setBackgroundResource(R.drawable.shap_btn_gred);
        btnComplete.setClickable(false);
    }

    @Override
    public void showBackFactoryButtom() {
        btnChange.setBackgroundResource(R.drawable.shap_btn_blue);
        btnChange.setClickable(true);
    }

    @Override
    public void hideBackFactoryButtom() {
        btnChange.setBackgroundResource(R.drawable.shap_btn_gred);
        btnChange.setClickable(false);
    }

    @Override
    public void gotoActivity(Class<?> cla, boolean isFinish) {

    }

    @Override
    public void gotoQualityCheckDetailActivity(WaitQualityListBean waitQualityListBean) {
        Intent intent = new Intent(this, QualityCheckDetailAcitivty.class);
        // The bean goes under the same wait key that getIntentData reads; unlike the next two
        // navigation methods, this one leaves the current screen open.
        intent.putExtra("wait", waitQualityListBean);
        startActivity(intent);
    }

    @Override
    public void gotoReapairDetailPreviewActivity(String repairId) {
        Intent intent = new Intent(this, RepairDetailPreviewActivity.class);
        intent.putExtra("repair", repairId);
        startActivity(intent);
        finish();
    }

    @Override
    public void gotoAccountActivity(String orderNoId) {
        SettlementActivity.gotoSettlementAcitivy(this, orderNoId);
        finish();
    }

    @Override
    public void isFinish() {
        // The broadcast is sent before finish, so receivers are notified as this screen closes.
        sendBroadcast(new Intent(ACTION_REFRESH));
        finish();
    }

    @Override
    public void isRefreshWaitQuailityCheckList() {
        sendBroadcast(new Intent(ACTION_REFRESH));
    }

    @Override
    public boolean isCheck() {
        return checkbox.isChecked();
    }

    @Override
    public void checkAll(boolean check) {
        if (check) {
            ivCheckAll.setImageResource(R.mipmap.check_rec_true);
        } else {
            ivCheckAll.setImageResource(R.mipmap.check_rec_default);
        }
    }

    @Override
    public void initTitle() {
        tvTitle.setText("完工交车详情");
        tvExit.setVisibility(View.VISIBLE);
        tvExit.setText("预览");
    }

    /**
     * Called by the binding's listeners; only the back icon and the two bottom buttons have cases,
     * and any other id passes through the switch with no effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_change:
                // Each button only asks the presenter to show a dialog; the actual pass or return
                // happens in that dialog's positive callback.
                presenter.showBackFactoryDailog();
                break;
            case R.id.btn_complete:
                presenter.showCheckOkDialog();
                break;
        }
    }
}

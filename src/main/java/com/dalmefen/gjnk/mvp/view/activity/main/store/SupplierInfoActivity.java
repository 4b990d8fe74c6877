/*
 * Shows a supplier form that the presenter fills and then reads back when saving. The "type" and
 * "supplierId" intent extras, set by the two launch methods, are returned through getType and
 * getSupplierId so the presenter knows which mode and which record to use. Each form field is
 * exposed as trimmed text through its own getter. Clicks on the area, pay-way, back and save views
 * reach onViewClicked, which passes them to the presenter. A broadcast receiver registered in
 * initView waits for the address-selection action, passes the chosen AddressBean to the presenter
 * and shows it in the area field.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.AddressBean;
import com.dalmefen.gjnk.bean.SupplierInfo;
import com.dalmefen.gjnk.mvp.presenter.main.store.SupplierInfoPresenter;
import com.dalmefen.gjnk.mvp.view.activity.comment.AddressActivity;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * Serves as the ISupplierInfoView for SupplierInfoPresenter; the presenter comes from the loader
 * set up in onCreateLoader.
 */
public class SupplierInfoActivity extends BaseMvpActivity<SupplierInfoPresenter, ISupplierInfoView> implements ISupplierInfoView {

    /**
     * SupplierInfoActivity_ViewBinding fills these view fields from the layout and clears them
     * again in its unbind.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    EditText etCompanySumary;
    EditText etCompany;
    EditText etContact;
    EditText etPhone;
    EditText etMoblePhone;
    EditText etQq;
    TextView etArea;
    LinearLayout llAddress;
    EditText etAddressDetail;
    TextView etPayWay;
    LinearLayout llPay;
    TextView tvNumCounts;
    TextView tvNumCount;
    EditText etRemark;
    ScrollView scrollView;
    /**
     * The receiver is kept so onDestroy can unregister it; it stays null if initReceiver never
     * ran.
     */
    private MyBrodercast receive;
    private IntentFilter filter;
    /**
     * Holds the pay-way layout so getPaywayView inflates it only once.
     */
    private View view ;

    /**
     * Starts in type 0 with no supplierId extra, so getSupplierId returns null for a screen opened
     * this way.
     */
    public static final void launch(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SupplierInfoActivity.class);
        intent.putExtra("type", 0);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts without asking for a result; getType and getSupplierId later read back the type and
     * supplierId set here.
     */
    public static final void launch(Context context, int type, String supplierId) {
        Intent intent = new Intent(context, SupplierInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("supplierId", supplierId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initTitle();
        // Gives the company brief field focus at start so typing begins there.
        etCompanySumary.setFocusable(true);
        etCompanySumary.setFocusableInTouchMode(true);
        etCompanySumary.requestFocus();
        // The presenter loads its data here and can call back into initInfo, setTitile and
        // setSetting.
        presenter.initData();
        initReceiver();
    }

    @Override
    protected void addOnClickListener() {
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the remark's current length, so "abc" gives "3"; the watcher also fires on
                // setText, including the one in initInfo.
                tvNumCount.setText(s.length() + "");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_add_supplier;
    }


    private void initReceiver() {
        filter = new IntentFilter();
        receive = new MyBrodercast();
        filter.addAction(AddressActivity.ACTION_SELECT_OK);
        // The filter accepts only AddressActivity.ACTION_SELECT_OK.
        registerAppReceiver(receive, filter);
    }


    private class MyBrodercast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AddressActivity.ACTION_SELECT_OK.equals(intent.getAction())) {
                Object extra;
                try {
                    // A RuntimeException while reading the extra drops the broadcast without
                    // changing anything.
                    extra = intent.getSerializableExtra("address");
                } catch (RuntimeException e) {
                    return;
                }
                // A missing extra is null, so it fails this instanceof test and is ignored, just
                // like an extra of another type.
                if (!(extra instanceof AddressBean)) {
                    return;
                }
                AddressBean bean = (AddressBean) extra;
                // The presenter keeps the chosen area, while the field shows only its joined
                // names.
                presenter.setArea(bean);
                etArea.setText(getAreaString(bean.getProvinceName(), bean.getCityName(), bean.getCountyName()));
            }
        }
    }

    @Override
    public Loader<SupplierInfoPresenter> onCreateLoader(int id, Bundle args) {
        // The factory builds a new SupplierInfoPresenter whenever the loader asks it for one.
        return new PresenterLoder<SupplierInfoPresenter>(this, new PresenterFactory<SupplierInfoPresenter>() {
            @Override
            public SupplierInfoPresenter create() {
                return new SupplierInfoPresenter();
            }
        });
    }

    @Override
    public void initInfo(SupplierInfo info) {
        // Each null or empty value becomes "", so a field never shows the text "null".
        etCompanySumary.setText(TextUtils.isEmpty(info.getFabbreviation()) ? "" : info.getFabbreviation());
        // Puts the cursor after the last character of the brief, or at 0 when it is empty.
        etCompanySumary.setSelection(TextUtils.isEmpty(info.getFabbreviation()) ? 0 : info.getFabbreviation().length());

        etCompany.setText(TextUtils.isEmpty(info.getFname()) ? "" : info.getFname());
        etPhone.setText(TextUtils.isEmpty(info.getFtel()) ? "" : info.getFtel());
        etMoblePhone.setText(TextUtils.isEmpty(info.getTelPhone()) ? "" : info.getTelPhone());
        etContact.setText(TextUtils.isEmpty(info.getContactUser()) ? "" : info.getContactUser());
        // The etQq field shows getWechat, and getQQ later reads that same field back.
        etQq.setText(TextUtils.isEmpty(info.getWechat()) ? "" : info.getWechat());

        // The area text is built the same way as when an address broadcast arrives.
        etArea.setText(getAreaString(info.getProvinceName(), info.getCityName(), info.getCountyName()));

        etAddressDetail.setText(TextUtils.isEmpty(info.getAddress()) ? "" : info.getAddress());

        // A settlement of 0 shows the daily label, and every other value shows the monthly label.
        etPayWay.setText(info.getSettlement() == 0 ? "日结" : "月结");

        etRemark.setText(TextUtils.isEmpty(info.getRemark()) ? "" : info.getRemark());
    }


    /**
     * Joins the non-empty parts, each with a space in front. For example, province "A", an empty
     * city and county "C" give " A C", and getArea trims off the leading space.
     */
    private String getAreaString(String province, String city, String county) {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(province)) {
            sb.append(" ").append(province);
        }

        if (!TextUtils.isEmpty(city)) {
            sb.append(" ").append(city);
        }
        if (!TextUtils.isEmpty(county)) {
            sb.append(" ").append(county);
        }
        return sb.toString();
    }

    @Override
    public String getSupplierId() {
        // Returns null when the screen was opened with the launch that takes a request code.
        return getIntent().getStringExtra("supplierId");
    }

    @Override
    public int getType() {
        // Returns 0 when no "type" extra was given.
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    public void setTitile(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void setSetting(String str) {
        tvExit.setText(str);
    }

    @Override
    public String getCompany() {
        return etCompany.getText().toString().trim();
    }

    @Override
    public String getCompanyBrief() {
        return etCompanySumary.getText().toString().trim();
    }

    @Override
    public String getContract() {
        return etContact.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getTellPhone() {
        return etMoblePhone.getText().toString().trim();
    }

    @Override
    public String getQQ() {
        return etQq.getText().toString().trim();
    }

    @Override
    public String getArea() {
        // Trimming removes the leading space that getAreaString adds.
        return etArea.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return etAddressDetail.getText().toString().trim();
    }

    @Override
    public String getPayWay() {
        // Returns the label text shown on screen, not the numeric settlement value.
        return etPayWay.getText().toString().trim();
    }

    @Override
    public String getRemark() {
        return etRemark.getText().toString().trim();
    }

    @Override
    public View getPaywayView() {
        // Inflates the pay-way layout once with no parent, then returns the same View on every
        // later call.
        if (view == null) {
            view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_way, null);
        }

        return view;
    }

    @Override
    public void showPaywayDialog() {


    }


    @Override
    public void setPayWay(String str) {
        etPayWay.setText(str);
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean isFinish) {

    }

    @Override
    public void initTitle() {
        // The right-hand title view is labelled as the save action, and a tap on it runs
        // presenter.save in onViewClicked.
        tvExit.setText("保存");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // The presenter is told before super.onDestroy runs.
        presenter.onDestrory();
        super.onDestroy();
        // The null check covers the case where initReceiver was never reached.
        if (receive != null) {
            unregisterReceiver(receive);
        }
    }

    /**
     * Called by the listeners set in SupplierInfoActivity_ViewBinding. The area row and the area
     * field lead to the same action, and so do the pay row and the pay-way field.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
            case R.id.et_area:
                presenter.selectAddress();
                break;
            case R.id.ll_pay:
            case R.id.et_pay_way:
                presenter.showPayWay();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exit:
                presenter.save();
                break;
        }
    }
}

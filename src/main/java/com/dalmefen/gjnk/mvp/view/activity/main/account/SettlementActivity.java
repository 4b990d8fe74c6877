/*
 * Settlement and payment screen for one order. It shows the receivable amount, the balance, the
 * discount, the real-pay total and a remark, lets the user pick a payment method and coupons, and
 * confirms through a dialog. The presenter drives the screen through the SettlementView methods;
 * this class turns those calls into text and highlight changes and forwards taps back. Chosen
 * coupons come back from CouponListActivity as a local broadcast on ACTION_COUPON, which
 * MyBrocastReceiver catches; it is registered in initView and unregistered in onDestroy.
 * finishActivity sends two system-wide broadcasts before closing.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.ApiSettlementBean;
import com.dalmefen.gjnk.bean.PayWayBean;
import com.dalmefen.gjnk.bean.UseCouponBean;
import com.dalmefen.gjnk.mvp.presenter.main.account.SettlementPresenter;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

import java.util.List;

public class SettlementActivity extends BaseMvpActivity<SettlementPresenter, SettlementView> implements SettlementView {

    /**
     * This action is the account list activity's class name; finishActivity sends it as an
     * ordinary, non-local broadcast.
     */
    public static final String ACTION_REFRESH = AccountListActivity.class.getName();
    /**
     * This action is RepairDetailPreviewActivity's simple name followed by "finish";
     * finishActivity also sends it system-wide.
     */
    private static final String ACTION_FINISH = RepairDetailPreviewActivity.class.getSimpleName() + "finish";
    /**
     * Must match ACTION_COUPON in CouponListActivity, the action it sends the chosen coupons on.
     */
    private static String ACTION_COUPON="com.dalmefen.settlementactivity";
    private IntentFilter filter;
    private MyBrocastReceiver receiver;
    /**
     * Takes the coupon result from CouponListActivity and passes the amount, list and card string
     * to presenter.setCoupon.
     */
    private class MyBrocastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            List<UseCouponBean> coupons= (List<UseCouponBean>) intent.getSerializableExtra("list");
            // The amount defaults to 0 when the extra is missing.
            double money=intent.getDoubleExtra("coupon",0);
            String card=intent.getStringExtra("cards");
            // A broadcast without a list is ignored, so an amount or a card string alone never
            // reaches the presenter.
            if(coupons!=null){
                presenter.setCoupon(money,coupons,card);
            }
        }
    }


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.iv_red)
    ImageView ivRed;
    @BindView(R.id.rl_title_more)
    RelativeLayout rlTitleMore;
    @BindView(R.id.tv_p)
    TextView tvPricePlayform;
    @BindView(R.id.tv_rp)
    TextView tvPriceRealPayS;
    @BindView(R.id.tv_real_pay)
    TextView tvPriceRealPay;
    @BindView(R.id.et_price)
    TextView etPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_md)
    ImageView ivMd;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.btn_cash)
    TextView btnCash;
    @BindView(R.id.btn_weixin)
    TextView btnWeixin;
    @BindView(R.id.btn_zhifubao)
    TextView btnZhifubao;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private boolean flags = true;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_count;
    }

    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
        // Registered after initData; it stays registered until onDestroy, so it still catches the
        // coupon broadcast while CouponListActivity is on top.
        initReceiver();
    }

    private void initReceiver(){
        receiver=new MyBrocastReceiver();
        filter=new IntentFilter();
        filter.addAction(ACTION_COUPON);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,filter);
    }

    @Override
    protected void addOnClickListener() {
        // The coupon row is not a bound field, so it is found by id here; a tap calls
        // presenter.getCoupon.
        findViewById(R.id.ll_coupon).setOnClickListener(v -> presenter.getCoupon());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void gotoActivity(Class<?> cls, boolean isClose) {

    }

    /**
     * Starts the screen for one order; getorderNoId reads the id back and gives null if it was
     * never put in the intent.
     */
    public static void gotoSettlementAcitivy(Context context, String orderNoId) {
        Intent intent = new Intent(context, SettlementActivity.class);
        intent.putExtra("orderNoId", orderNoId);
        context.startActivity(intent);

    }

    @Override
    public String getorderNoId() {
        return getIntent().getStringExtra("orderNoId");
    }


    @Override
    public void gotoCouponListActivity(String customerId,String orderNoId, List<UseCouponBean> list) {
        // The chosen coupons come back through MyBrocastReceiver, not through an activity result.
        CouponListActivity.gotoCouponListActiviy(this,customerId,orderNoId,list);
    }

    @Override
    public void finishActivity() {
        // Context.sendBroadcast goes system-wide, unlike the local coupon broadcast, so receivers
        // must register for these exact action strings with the system.
        sendBroadcast(new Intent(ACTION_REFRESH));
        sendBroadcast(new Intent(ACTION_FINISH));
        finish();
    }

    @Override
    public void resetBalance() {
        // Clears the discount field but leaves the ivMd check image as it was.
        etPrice.setText("");
    }

    @Override
    public void resetScore() {

    }

    @Override
    public void setMd(boolean isMd) {
        // check_normal is the same image initInfo and setBalance use when a discount is set, and
        // check_default when none is set.
        ivMd.setImageResource(isMd ? R.mipmap.check_normal : R.mipmap.check_default);
    }

    @Override
    public Loader<SettlementPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<SettlementPresenter>(this, new PresenterFactory<SettlementPresenter>() {
            @Override
            public SettlementPresenter create() {
                return new SettlementPresenter();
            }
        });
    }

    @Override
    public void initInfo(ApiSettlementBean bean, List<PayWayBean> paylist) {
        // The price and the real-pay fields both start at the receivable amount with a ¥ prefix;
        // the discount is filled in only when it is above zero.
        tvPrice.setText("¥" + bean.getReceivableAmount());
        tvPricePlayform.setText("账户余额" + bean.getAvailableBalance() + "元");
        tvPriceRealPay.setText("¥" + bean.getReceivableAmount());
        if (bean.getDiscountMoney() > 0) {
            etPrice.setText("" + bean.getDiscountMoney());
            ivMd.setImageResource(R.mipmap.check_normal);
        } else {
            ivMd.setImageResource(R.mipmap.check_default);
        }

    }

    @Override
    public void setCustomerScore(String customerIntegral, String availableIntegral, String availableCash) {

    }

    @Override
    public void setReceivableAmount(String str) {
        tvPrice.setText(str);
    }

    @Override
    public void setAvailableBalance(String str) {
        tvPricePlayform.setText(str);
    }

    @Override
    public String getBalance() {
        return etPrice.getText().toString().trim();
    }

    @Override
    public void setBalance(String str) {
        etPrice.setText(str);
        // The check turns on only for a whole positive number. For example, "5" gives
        // check_normal, while "5.5", "0" or "" give check_default, because isDigitsOnly rejects
        // the dot. A digit string beyond int range makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str) && Integer.parseInt(str) > 0) {
            ivMd.setImageResource(R.mipmap.check_normal);
        } else {
            ivMd.setImageResource(R.mipmap.check_default);
        }
    }

    @Override
    public void setCoupon(String str) {

    }

    @Override
    public String getCoupon() {
        // Returns "" whatever was chosen; coupon data reaches the presenter through the receiver's
        // presenter.setCoupon call.
        return "";
    }

    @Override
    public String getAllMoney() {
        // Returns the displayed text as it stands, so after initInfo it includes the ¥ prefix, for
        // example "¥120".
        return tvPriceRealPay.getText().toString().trim();
    }

    @Override
    public void setAllMoney(String str) {
        tvPriceRealPay.setText(str);
    }

    @Override
    public String getRemark() {
        return etRemark.getText().toString().trim();
    }

    @Override
    public void setRemark(String str) {
        etRemark.setText(str);
    }

    @Override
    public void showDialog(ApiSettlementBean bean) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null parent; the wrap-content size comes from the LayoutParams passed to
        // setContentView below.
        final View dialogView = inflater.inflate(R.layout.dialog_settelment, null);
        final Dialog dialog = new Dialog(this, R.style.popupWindowStyle);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(true);
        dialog.show();
        TextView tvPayWay = (TextView) dialogView.findViewById(R.id.tv_pay_way);
        TextView tvReceivableAmount = (TextView) dialogView.findViewById(R.id.tv_receivable_amount);
        TextView tvBalance = (TextView) dialogView.findViewById(R.id.tv_balance);
        TextView tvScore = (TextView) dialogView.findViewById(R.id.tv_score);
        TextView tvCoupon = (TextView) dialogView.findViewById(R.id.tv_coupon);
        TextView tvRealPay = (TextView) dialogView.findViewById(R.id.tv_real_pay);
        TextView btnNo = (TextView) dialogView.findViewById(R.id.btn_no);
        TextView btnOk = (TextView) dialogView.findViewById(R.id.btn_ok);
        tvPayWay.setText(bean.getPayWay());
        tvReceivableAmount.setText("¥" + bean.getReceiveableAmount());
        // The discount shows with a leading minus, so a discount amount of 20 reads "-¥20".
        tvBalance.setText("-¥" + bean.getDiscountAmount());
        tvRealPay.setText("¥" + bean.getPaidAmount());

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In this class, presenter.commit is called only from here. Because the dialog is
                // cancelable, closing it with btnNo or the back key skips the commit.
                presenter.commit();
                dialog.dismiss();
            }
        });
    }


    @Override
    public void hidePayWay() {
        // Resets all three payment buttons to the grey style. Each showPayWay method calls this
        // first, so at most one button stays highlighted.
        btnCash.setBackgroundResource(R.drawable.shap_btn_gred_simple);
        btnWeixin.setBackgroundResource(R.drawable.shap_btn_gred_simple);
        btnZhifubao.setBackgroundResource(R.drawable.shap_btn_gred_simple);
        btnCash.setTextColor(getResources().getColor(R.color.txt_gred));
        btnWeixin.setTextColor(getResources().getColor(R.color.txt_gred));
        btnZhifubao.setTextColor(getResources().getColor(R.color.txt_gred));
    }

    @Override
    public void showBtnBalance() {

    }

    @Override
    public void hideBtnBalance() {

    }

    @Override
    public void useBalance() {

    }

    @Override
    public void unUseBalance() {

    }

    @Override
    public void useScore() {

    }

    @Override
    public void unUseScore() {

    }

    @Override
    public void showPayWay1() {
        hidePayWay();
        btnCash.setBackgroundResource(R.drawable.shap_btn_blue_simple);
        btnCash.setTextColor(getResources().getColor(R.color.txt_blue));
    }

    @Override
    public void showPayWay2() {
        // Ways 2 and 3 only clear the highlight, which leaves no button marked.
        hidePayWay();

    }

    @Override
    public void showPayWay3() {
        hidePayWay();

    }

    @Override
    public void showPayWay4() {
        hidePayWay();
        btnWeixin.setBackgroundResource(R.drawable.shap_btn_blue_simple);
        btnWeixin.setTextColor(getResources().getColor(R.color.txt_blue));
    }

    @Override
    public void showPayWay5() {
        hidePayWay();
        btnZhifubao.setBackgroundResource(R.drawable.shap_btn_blue_simple);
        btnZhifubao.setTextColor(getResources().getColor(R.color.txt_blue));
    }

    @Override
    public void initTitle() {
        tvTitle.setText("结算收款");
        tvExit.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the coupon receiver that initReceiver added.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @OnClick({R.id.iv_back, R.id.et_price, R.id.iv_md, R.id.btn_sure, R.id.btn_cash, R.id.btn_weixin, R.id.btn_zhifubao})
    public void onClick(View view) {
        // Each payment button passes a fixed code to selectPayWay: btnCash 1, btnWeixin 4 and
        // btnZhifubao 5. These are the same numbers as showPayWay1, showPayWay4 and showPayWay5,
        // which highlight those buttons.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                // btn_sure only asks the presenter for the paid amount; the commit itself happens
                // from the dialog's OK button.
                presenter.getPaidAmount();
                break;
            // The discount field and its check icon both open the price dialog instead of being
            // edited in place.
            case R.id.et_price:
                presenter.showModifyPriceDialog();
                break;
            case R.id.iv_md:
                presenter.showModifyPriceDialog();
                break;
            case R.id.btn_cash:
                presenter.selectPayWay(1);
                break;
            case R.id.btn_weixin:
                presenter.selectPayWay(4);
                break;
            case R.id.btn_zhifubao:
                presenter.selectPayWay(5);
                break;
        }
    }
}

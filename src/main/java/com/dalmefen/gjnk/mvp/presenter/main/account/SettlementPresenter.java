/*
 * Drives a work-order checkout screen: it loads an order's settlement data, keeps running amounts
 * for the total and for the coupon, points, balance and discount deductions, and pushes the
 * resulting payable amount to the view. initData must run first, because it reads the order id
 * from the view and starts the load that fills apiSettlementBean, which most later handlers read.
 * Each change to a deduction recomputes the payable amount through getRealPay, which also stores
 * it in realMoney for the points cap logic. The edit dialog assigns etPrice, the input that
 * updateWorkorderPrice, useDiscount and useBalance all read. Pay modes 4 and 5 fetch a QR code
 * from the model and show it in a dialog, while commit sends the final settlement and closes the
 * screen on success.
 */
package com.dalmefen.gjnk.mvp.presenter.main.account;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.ApiSettlementBean;
import com.dalmefen.gjnk.bean.PayWayBean;
import com.dalmefen.gjnk.bean.RequestSettlementBean;
import com.dalmefen.gjnk.bean.RequestSettlementMoneyBean;
import com.dalmefen.gjnk.bean.SettlementInfoBean;
import com.dalmefen.gjnk.bean.UseCouponBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.account.ISettlementModel;
import com.dalmefen.gjnk.mvp.model.main.account.SettlementModel;
import com.dalmefen.gjnk.mvp.view.activity.main.account.SettlementView;
import com.dalmefen.gjnk.util.ConfigUtils;
import com.dalmefen.gjnk.util.Helper;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SettlementPresenter extends BaseMvpPresenter<SettlementView> implements ISettlementPresenter {

    private static final String TAG = "SettlementPresenter";
    private ISettlementModel model = null;
    private String orderNoId;           // 工单Id
    private SettlementInfoBean infoBean = null;
    private ApiSettlementBean apiSettlementBean = null;
    private List<UseCouponBean> couponList;
    private Dialog modifyDialog;
    private PayWayBean payWayBean = null;
    private EditText etPrice;
    /**
     * Pay mode code, 1 by default: selectPayWay sets it, 4 and 5 also request a QR code, and
     * showDialog labels 4 as WeChat, 5 as Alipay and any other value as cash.
     */
    private int payway = 1;
    /**
     * flags_check set to true means the next useScore call applies points; false means points are
     * applied and the next call removes them.
     */
    private boolean flags_coupon = true, flags_check = true, flags_balance = true;
    private double money = 0.0;        // 总账单金额
    private double couponMoney = 0.0;        // 优惠券
    private double scoreMoney = 0.0;        // 积分
    private double balanceMoney = 0.0;        // 余额抵扣到账
    /**
     * Last value computed by getRealPay, rounded to two decimals; it can be negative until a
     * caller checks it.
     */
    private double realMoney = 0.0;        // 实收
    private double discountMoney = 0.0;        // 优惠现金
    private String cardIds = "";   //卡券
    /**
     * Points sent in the commit and paid-amount requests; useScore makes it non-zero, and
     * setCoupon and the removal branch of useScore reset it to zero.
     */
    private int score = 0;        //积分个数
    private double machMoney;
    private int customerIntegral = 0;   //总积分
    /**
     * availableIntegral and availableCash are the usable points and the cash they cover, derived
     * in getData, showScore and setCoupon and copied into score and scoreMoney by useScore.
     */
    private int availableIntegral = 0;  //可用积分
    private double availableCash = 0;   //可用现金
    /**
     * Step size for points: usable points are rounded down to a multiple of it.
     */
    private int rule = 0;  //比率
    private boolean isMd = false;


    public SettlementPresenter() {
        model = new SettlementModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        // The order id is read only here; getData returns at once when it is empty, so every
        // amount stays zero.
        orderNoId = mvpView.getorderNoId();
        infoBean = new SettlementInfoBean();
        apiSettlementBean = new ApiSettlementBean();
        couponList = new ArrayList<>();
        payWayBean = new PayWayBean();
        getData();
    }

    private void getData() {
        if (TextUtils.isEmpty(orderNoId)) return;
        mvpView.showLoading("请稍等...");
        model.getSettlementInfo(orderNoId, new CallBack() {
            @Override
            public void onSuccess(Object result, boolean b, String message) {
                mvpView.hideLoading();
                if (b) {
                    infoBean = (SettlementInfoBean) result;
                    if (infoBean != null) {
                        // initData made apiSettlementBean non-null, so this test always passes
                        // after it and the server's settlement replaces the empty holder.
                        if (apiSettlementBean != null) {
                            apiSettlementBean = infoBean.getSettlement();
                        }

                        mvpView.initInfo(apiSettlementBean, null);
                        // balanceMoney and discountMoney start from the server's values, so the
                        // first getRealPay already subtracts them.
                        money = apiSettlementBean.getReceivableAmount();
                        balanceMoney = apiSettlementBean.getBalanceArrived();
                        discountMoney = apiSettlementBean.getDiscountMoney();
                        realMoney = money;
                        //获取客户的积分比率
                        customerIntegral = apiSettlementBean.getCustomerIntegral();
                        // A worked example: an IntegralRule of 0.01 gives 0.01 * 10000 = 100.0, so
                        // the string "100.0" yields a rule of 100. A zero rule leaves no points
                        // usable, because the next line divides by it.
                        rule = stringToInt("" + (apiSettlementBean.getIntegralRule() * 10000));
                        // Integer division rounds down: 1234 points with a rule of 100 give (1234
                        // / 100) * 100 = 1200 points, and the next line gives 1200 * 0.01 = 12.0
                        // cash.
                        availableIntegral = rule == 0 ? 0 : (customerIntegral / rule) * rule;
                        availableCash = availableIntegral * (apiSettlementBean.getIntegralRule());
                        Log.i("info", availableIntegral + "------------" + availableCash);
                        //判断积分是否可用
                        checkUseable();
                        showScore();
                        mvpView.setAllMoney("¥" + getRealPay());
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                mvpView.hideLoading();
                mvpView.showErr(err);
            }
        });
    }

    /**
     * 判断积分,余额是否可用
     */
    private void checkUseable() {
        // Points are disabled below a fixed 100-point threshold, and the balance is disabled when
        // the customer's available balance is zero or negative.
        if (customerIntegral < 100) mvpView.unUseScore();

        if (apiSettlementBean.getAvailableBalance() <= 0) mvpView.unUseBalance();
    }

    /**
     *   可用积分  customerIntegral
     *
     *   可用现金  availableCash : availableIntegral
     */
    private void showScore() {

        // getRealPay also refreshes realMoney, which the else branch reads.
        if (getRealPay() >= availableCash){
            //可用现金满足总的可用积分,都可用
            mvpView.setCustomerScore("" + customerIntegral, "" + availableIntegral, "" + (availableCash));
        }else {
            //可用现金不满足总的可用积分
            availableCash = (realMoney * rule) / rule;
            // The line above multiplies and divides by rule, which leaves availableCash equal to
            // the payable amount; the points are that cash divided by the per-point value, so 8.5
            // / 0.01 gives 850.
            availableIntegral = stringToInt("" + (availableCash / apiSettlementBean.getIntegralRule()));
            mvpView.setCustomerScore("" + customerIntegral, "" + availableIntegral, "" + (availableCash));
            Log.i("info", availableCash + "----------------" + availableIntegral);
        }

    }

    @Override
    public void showDialog(ApiSettlementBean apiSettlementBean) {
        // Only the label is set on the bean that is passed in; the view then shows that bean in
        // its confirmation dialog.
        apiSettlementBean.setPayWay(payway == 4 ? "微信收款" : payway == 5 ? "支付宝收款" : "现金");
        mvpView.showDialog(apiSettlementBean);
    }


    @Override
    public void getCoupon() {
        // The current couponList is passed along so the coupon screen can show the earlier
        // selection.
        mvpView.gotoCouponListActivity("" + apiSettlementBean.getCustomerId(), "" + apiSettlementBean.getOrderNoId(), couponList);
    }

    @Override
    public void selectPayWay(int checked) {
        // Any value outside 1 to 5 matches no case, so payway stays unchanged.
        switch (checked) {
            case 1:
                payway = 1;
                mvpView.showPayWay1();
                break;
            case 2:
                payway = 2;
                mvpView.showPayWay2();
                break;
            case 3:
                payway = 3;
                mvpView.showPayWay3();
                break;
            case 4:
                payway = 4;
                mvpView.showPayWay4();
                // The QR request uses the payable amount at this moment, so deductions applied
                // later are not included in it.
                workorderPay(1);
                break;
            case 5:
                payway = 5;
                mvpView.showPayWay5();
                workorderPay(2);
                break;
        }
    }


    @Override
    public void setCoupon(double couponMoney, List<UseCouponBean> couponList, String cardIds) {
        // Choosing coupons resets every other deduction, so points and balance must be applied
        // again afterwards.
        this.couponList = couponList;
        this.couponMoney = couponMoney;
        this.cardIds = cardIds;
        mvpView.resetBalance();
        mvpView.resetScore();
        scoreMoney = 0;
        balanceMoney = 0;
        availableIntegral = 0;
        availableCash = 0;
        discountMoney = 0;
        // Setting this to true means the next useScore call applies points rather than removing
        // them.
        flags_check = true;
        score = 0;
        // The coupon is capped at the total: a total of 80 with coupons of 100 gives a coupon of
        // 80 and a payable amount of 0.
        if (this.couponMoney >= money) {
            //使用卡券金额大于实收  置灰积分和余额
            this.couponMoney = money;
            mvpView.setCoupon("-¥" + (this.couponMoney));
            flags_check = true;
            mvpView.unUseScore();
            mvpView.unUseBalance();
            mvpView.setCustomerScore("" + customerIntegral, "" + availableIntegral, "" + availableCash);
        } else {
            //使用卡券后依旧可用积分和余额
            mvpView.setCoupon("-¥" + (this.couponMoney));
            if (customerIntegral >= 100) mvpView.useScore();
            if (apiSettlementBean.getAvailableBalance() > 0) mvpView.useBalance();
            // The full points value is compared first; if the payable amount covers it, the points
            // are rounded down to a multiple of rule, otherwise they are capped at the payable
            // amount as in showScore.
            availableIntegral = customerIntegral;
            availableCash = availableIntegral * (apiSettlementBean.getIntegralRule());
            if (getRealPay() >= availableCash){
                //可用现金满足总的可用积分,都可用
                availableIntegral = rule == 0 ? 0 : (customerIntegral/rule)*rule;
                availableCash = availableIntegral * (apiSettlementBean.getIntegralRule());
                mvpView.setCustomerScore("" + customerIntegral, "" + availableIntegral, "" + availableCash);
            }else {
                //可用现金不满足总的可用积分
                availableCash = (realMoney * rule) / rule;
                // realMoney was refreshed by the getRealPay call in the condition above, so the
                // cap uses the amount after the new coupon.
                availableIntegral = stringToInt("" + (availableCash / apiSettlementBean.getIntegralRule()));
                mvpView.setCustomerScore("" + customerIntegral, "" + availableIntegral, "" + (availableCash));
                Log.i("info", availableCash + "--------1111111--------" + availableIntegral);
            }

        }
        mvpView.setAllMoney("¥" + getRealPay());
    }

    /**
     * This parses the text of a number, in plain or exponent notation, and returns its integer
     * part, rounded to six decimals first so that binary noise such as "2.9999999999999996"
     * gives 3: "100.0" becomes 100 and "12.34" becomes 12.
     */
    public int stringToInt(String value){
        return new BigDecimal(value).setScale(6, BigDecimal.ROUND_HALF_UP).intValue();
    }

    @Override
    public void useScore() {
        // Both branches clear the balance and the discount, so the user re-enters them after
        // toggling points.
        balanceMoney = 0;
        discountMoney = 0;
        mvpView.resetBalance();
        if (flags_check) {
            flags_check = false;
            mvpView.showBtnBalance();
            score = availableIntegral;
            scoreMoney = availableCash;
            // When points cover the whole amount, nothing is left for the balance, so it is
            // disabled and zero is shown.
            if (getRealPay() > 0) {
                if (apiSettlementBean.getAvailableBalance() > 0) mvpView.useBalance();
                mvpView.setAllMoney("¥" + getRealPay());
            } else {
                mvpView.unUseBalance();
                mvpView.setAllMoney("¥0.0");
            }
        } else {
            // Removing points restores the payable amount and hides the balance button shown when
            // they were applied.
            flags_check = true;
            scoreMoney = 0;
            score = 0;
            mvpView.hideBtnBalance();
            if (apiSettlementBean.getAvailableBalance() > 0) mvpView.useBalance();
            mvpView.setAllMoney("¥" + getRealPay());
        }
    }

    @Override
    public void hideBalance() {
    }

    public void md() {
    }

    public void useDiscount() {
        // etPrice is assigned only by showModifyPriceDialog, so that dialog must have been shown
        // first.
        String money = etPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(money)) {
            discountMoney = Double.valueOf(money);
        } else {
            discountMoney = 0;
        }

        // A discount larger than the payable amount is rejected and reset to zero, and the input
        // is cleared.
        if (getRealPay() >= 0) {
            mvpView.setAllMoney("¥" + getRealPay());
        } else {
            Helper.showToast("您输入的金额过多，请重新输入！");
            discountMoney = 0;
            etPrice.setText("");
            mvpView.setAllMoney("¥" + getRealPay());
        }
    }

    @Override
    public void useBalance() {
        // This reads the same etPrice input as useDiscount but stores the value as the balance
        // deduction.
        String money = etPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(money)) {
            balanceMoney = Double.valueOf(money);
        } else {
            balanceMoney = 0;
        }

        if (getRealPay() >= 0) {
            mvpView.setAllMoney("¥" + getRealPay());
        } else {
            Helper.showToast("您输入的金额过多，请重新输入！");
            balanceMoney = 0;
            etPrice.setText("");
            mvpView.setAllMoney("¥" + getRealPay());
        }
    }

    @Override
    public void commit() {
        RequestSettlementBean requestSettlementBean = new RequestSettlementBean();
        requestSettlementBean.setPayWayId(payway);
        // Integer.valueOf throws NumberFormatException when the order id is not a plain integer.
        requestSettlementBean.setOrderNoId(Integer.valueOf(orderNoId));
        requestSettlementBean.setAvailableIntegral(score);
        requestSettlementBean.setDiscountMoney(discountMoney);
        // A non-empty cardIds is expected to end with one separator character, which is removed
        // here.
        if (TextUtils.isEmpty(cardIds)) {
            cardIds = "";
            requestSettlementBean.setCard(cardIds);
        } else {
            // 去掉末尾的分隔符
            requestSettlementBean.setCard(cardIds.substring(0, cardIds.length() - 1));
        }
        requestSettlementBean.setRemark(mvpView.getRemark());
        Log.i("info", new Gson().toJson(requestSettlementBean));
        mvpView.showLoading("请稍等...");
        model.settlement(requestSettlementBean, new CallBack() {
            @Override
            public void onSuccess(Object result, boolean b, String message) {
                mvpView.hideLoading();
                // When the flag is false, only the loading indicator is hidden and no message is
                // shown.
                if (b) {
                    mvpView.showErr("结算成功");
                    mvpView.finishActivity();
                }
            }

            @Override
            public void onFailure(String err) {
                mvpView.hideLoading();
                mvpView.showErr(err);
            }
        });
    }


    @Override
    public void getPaidAmount() {
        // Pay modes 4 and 5 fetch the QR code again instead of querying the paid amount.
        if (payway == 4) {
            workorderPay(1);
            return;
        }

        if (payway == 5) {
            workorderPay(2);
            return;
        }


        RequestSettlementMoneyBean requestSettlementBean = new RequestSettlementMoneyBean();
        requestSettlementBean.setOrderNoId(Integer.valueOf(orderNoId));
        requestSettlementBean.setAvailableIntegral(score);
        requestSettlementBean.setBalanceArrived(discountMoney);
        if (TextUtils.isEmpty(cardIds)) {
            cardIds = "";
            requestSettlementBean.setCard(cardIds);
        } else {
            // 去掉末尾的分隔符
            requestSettlementBean.setCard(cardIds.substring(0, cardIds.length() - 1));
        }
        Log.i("info", new Gson().toJson(requestSettlementBean));
        mvpView.showLoading("请稍等...");
        model.getOrderPaid(orderNoId, new CallBack<ApiSettlementBean>() {
            @Override
            public void onSuccess(ApiSettlementBean result, boolean b, String message) {
                mvpView.hideLoading();
                // The returned bean is labelled with the current pay mode and shown for
                // confirmation; a null result shows the server message instead.
                if (result != null) {
                    showDialog(result);
                } else {
                    mvpView.showErr(message);
                }
            }

            @Override
            public void onFailure(String err) {
                mvpView.hideLoading();
                mvpView.showErr(err);
            }
        });
    }

    private double getRealPay() {
        // 100 - 20 - 12.5 - 0 - 0.333 = 67.167, which rounds to 67.17; the result can be negative,
        // and callers check for that.
        realMoney = money - couponMoney - scoreMoney - balanceMoney - discountMoney;
        BigDecimal b = new BigDecimal(realMoney);
        // new BigDecimal(double) takes the exact binary value and then rounds it half-up to two
        // decimals.
        realMoney = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return realMoney;
    }


    public void updateWorkorderPrice() {
        // The text is checked as empty, then as negative, then against the amount it may replace,
        // before the server call.
        final String money = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            mvpView.showErr("请输入优惠金额");
            return;
        } else {
            double moneyd = Double.parseDouble(money);
            if (moneyd < 0) {
                mvpView.showErr("优惠金额要大于等于0");
                return;
            } else {
                // The current discount is added back because the new amount replaces it: a payable
                // amount of 50 with an existing discount of 10 allows at most 60.
                if (getRealPay() + discountMoney - moneyd < 0) {
                    mvpView.showErr("您输入的优惠金额过多");
                    return;
                }
            }
        }

        mvpView.showLoading("请稍等...");
        model.updateWorkorderPrice(orderNoId, money, new CallBack() {
            @Override
            public void onSuccess(Object result, boolean b, String message) {
                mvpView.hideLoading();
                if (b) {
                    // The view stores the accepted text so the dialog pre-fills it next time, and
                    // useDiscount rereads the same input to recompute the payable amount.
                    mvpView.setBalance(money);
                    useDiscount();
                    ConfigUtils.hintKeyBoard(mvpView.getActivity(), etPrice);
                    // modifyDialog was set when showModifyPriceDialog opened the dialog this input
                    // belongs to.
                    modifyDialog.dismiss();
                } else {
                    mvpView.showErr(message);
                }

            }

            @Override
            public void onFailure(String err) {
                mvpView.hideLoading();
                mvpView.showErr(err);
            }
        });

    }

    /**
     * 修改优惠金额
     */
    public void showModifyPriceDialog() {
        View view = LayoutInflater.from(mvpView.getContext()).inflate(R.layout.dialog_input_money, null);
        // This input is kept in a field because updateWorkorderPrice, useDiscount and useBalance
        // read it later.
        etPrice = view.findViewById(R.id.et_price);
        etPrice.setText(TextUtils.isEmpty(mvpView.getBalance()) ? "" : mvpView.getBalance());
        Button btnSure = view.findViewById(R.id.btn_sure);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateWorkorderPrice();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyDialog.dismiss();
            }
        });
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The dialog is kept so that the cancel button and the success callback can dismiss it.
        modifyDialog = DialogUIUtils.showCustomAlert(mvpView.getContext(), view).show();
    }


    /**
     * 微信支付宝
     *
     * @param type 1为微信，2为支付宝
     */
    public void workorderPay(final int type) {
        mvpView.showLoading("请稍等...");
        // The amount is sent as the string form of the rounded double, such as "62.5".
        String money = "" + (getRealPay());
        model.workorderPay(orderNoId, money, type, new CallBack<PayWayBean>() {
            @Override
            public void onSuccess(PayWayBean result, boolean b, String message) {
                mvpView.hideLoading();
                // A null result only hides the loading indicator, and no dialog or error is shown.
                if (result != null) {
                    showPayDialog(type, result);
                }

            }

            @Override
            public void onFailure(String err) {
                mvpView.hideLoading();
                mvpView.showErr(err);
            }
        });
    }

    public void showPayDialog(int type, PayWayBean payWayBean) {
        View view = LayoutInflater.from(mvpView.getContext()).inflate(R.layout.dialog_pay, null);

        TextView tv_pay_way = view.findViewById(R.id.tv_pay_way);
        TextView tv_pay_way_en = view.findViewById(R.id.tv_pay_way_en);
        TextView tv_money = view.findViewById(R.id.tv_money);
        TextView tv_open_sys = view.findViewById(R.id.tv_open_sys);
        TextView tv_order_num = view.findViewById(R.id.tv_order_num);
        TextView tv_time = view.findViewById(R.id.tv_time);
        ImageView iv_logo = view.findViewById(R.id.iv_logo);
        ImageView iv_qr = view.findViewById(R.id.iv_qr);

        // Type 1 shows the WeChat labels and logo; every other type shows the Alipay ones.
        if (type == 1) {
            tv_pay_way.setText("微信支付");
            tv_pay_way_en.setText("Wechat Pay");
            tv_open_sys.setText("打开微信扫一扫");

            iv_logo.setImageResource(R.mipmap.pay_wecat);
        } else {
            tv_pay_way.setText("支付宝支付");
            tv_pay_way_en.setText("A L I P A Y");
            tv_open_sys.setText("打开支付宝扫一扫");

            iv_logo.setImageResource(R.mipmap.pay_zhifubao);
        }
        // The amount shown is recomputed when the dialog is built.
        tv_money.setText("¥ " + getRealPay());
        tv_order_num.setText("工单号：" + (apiSettlementBean == null ? "" : apiSettlementBean.getOrderNo()));
        // The expiry time and QR image come from the payWayBean parameter, which hides the field
        // of the same name.
        tv_time.setText(payWayBean.getEndTime() + "前支付有效");
        Glide.with(mvpView.getContext()).load(payWayBean.getQrCodeurl()).into(iv_qr);
        // The dialog is not kept in a field, so nothing in this class dismisses it.
        DialogUIUtils.showCustomAlert(mvpView.getContext(), view).show();
    }
}

/*
 * Contract between the settlement presenter and its screen: the presenter fills order and payment
 * data, shows or hides payment choices, and toggles score, balance and coupon use, while reading
 * back the order number, remark and money fields the screen holds.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.account;

import android.app.Activity;
import android.content.Context;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.ApiSettlementBean;
import com.dalmefen.gjnk.bean.PayWayBean;
import com.dalmefen.gjnk.bean.UseCouponBean;

import java.util.List;

public interface SettlementView extends BaseMvpView {

    void finishActivity();

    /**
     * Receives the settlement data together with the list of payment methods to display.
     */
    void initInfo(ApiSettlementBean settlementBean, List<PayWayBean> listBean);

    /**
     * The five numbered showPayWay calls and hidePayWay let the presenter switch among payment
     * options without knowing the widgets.
     */
    void showPayWay1();

    void showPayWay2();

    void showPayWay3();

    void showPayWay4();

    void showPayWay5();

    void hidePayWay();

    void showDialog(ApiSettlementBean settlementBean);

    void setMd(boolean isMd);

    String getorderNoId();

    void setRemark(String remark);

    void setReceivableAmount(String str);

    /**
     * Score, usable score and its cash value all arrive as strings.
     */
    void setCustomerScore(String customerIntegral,String availableIntegral,String availableCash);

    void useScore();

    void unUseScore();

    String getRemark();

    Activity getActivity();

    Context getContext();

    String getAllMoney();

    String getBalance();

    String getCoupon();

    void setAllMoney(String money);

    void setBalance(String balance);

    void setCoupon(String money);

    void resetScore();

    /**
     * Hands the customer id, order number and current coupon list to the screen that opens the
     * coupon list.
     */
    void gotoCouponListActivity(String customerId, String orderNoId, List<UseCouponBean> list);

    void useBalance();

    void unUseBalance();

    void hideBtnBalance();

    void showBtnBalance();

    void setAvailableBalance(String balance);

    void resetBalance();
}

/*
 * Loads one coupon by the id the view supplies and fills the form with it, then validates the
 * edited fields and saves them back under that id. initData reads the id once; without one nothing
 * is loaded, and save still passes the same value. save checks six fields in form order, stops
 * with a toast at the first blank one, and closes the screen after a successful answer.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

import android.text.TextUtils;

import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.CouponBean2;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.member.CouponModel;
import com.dalmefen.gjnk.mvp.view.activity.main.member.ICouponInfoView;
import com.dalmefen.gjnk.util.Helper;

public class CouponInfoPresenter extends BaseMvpPresenter<ICouponInfoView> implements ICouponInfoPresenter {
    private CouponModel mModel = new CouponModel();
    /**
     * Read once in initData and reused by both the load request and the save request.
     */
    private String cardId;

    @Override
    public void initData() {
        checkViewAttach();
        cardId = mvpView.getCardId();

        // An empty id skips loading and leaves the form fields as the view set them.
        if (!TextUtils.isEmpty(cardId)) {
            getData();
        }
    }

    private void getData() {
        mvpView.showLoading("加载中...");
        mModel.getInfo(cardId, new CallBack<CouponBean2>() {

            @Override
            public void onSuccess(CouponBean2 couponbean2, boolean result, String msg) {
                mvpView.hideLoading();
                // Null or empty fields are written as empty strings, so the view never receives
                // null text.
                if (couponbean2 != null) {
                    mvpView.setName(TextUtils.isEmpty(couponbean2.getNAME()) ? "" : couponbean2.getNAME());
                    mvpView.setStartTime(TextUtils.isEmpty(couponbean2.getSTARTDATE()) ? "" : couponbean2.getSTARTDATE());
                    mvpView.setEndTime(TextUtils.isEmpty(couponbean2.getENDDATE()) ? "" : couponbean2.getENDDATE());
                    mvpView.setUserDay(TextUtils.isEmpty(couponbean2.getUSEDAY()) ? "" : couponbean2.getUSEDAY());
                    mvpView.setMoney(TextUtils.isEmpty(couponbean2.getDISRECEIPT()) ? "" : couponbean2.getDISRECEIPT());
                    mvpView.setRemark(TextUtils.isEmpty(couponbean2.getNOTE()) ? "" : couponbean2.getNOTE());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        });
    }

    /**
     * Returns true at the first blank field, after toasting its prompt; e.g. with both start and
     * end time blank, only the start-time prompt appears.
     */
    private boolean isEmpty() {
        if (TextUtils.isEmpty(mvpView.getName())) {
            Helper.showToast("请输入卡券名称");
            return true;
        }

        if (TextUtils.isEmpty(mvpView.getStartTime())) {
            Helper.showToast("请选择活动开始时间");
            return true;
        }

        if (TextUtils.isEmpty(mvpView.getEndTime())) {
            Helper.showToast("请选择活动结束时间");
            return true;
        }

        if (TextUtils.isEmpty(mvpView.getUseDay())) {
            Helper.showToast("请输入有效天数");
            return true;
        }

        if (TextUtils.isEmpty(mvpView.getMoney())) {
            Helper.showToast("请输入卡券抵用金额");
            return true;
        }

        if (TextUtils.isEmpty(mvpView.getRemark())) {
            Helper.showToast("请输入卡券使用规则");
            return true;
        }

        return false;//都不为空  返回false
    }

    @Override
    public void save() {
        // Values are read from the view again at call time, so edits made after loading are the
        // ones saved.
        if (isEmpty()) return;
        mvpView.showLoading("请稍等...");
        mModel.save(cardId, mvpView.getName(), mvpView.getStartTime(), mvpView.getEndTime(),
                mvpView.getUseDay(), mvpView.getMoney(), mvpView.getRemark(), new CallBack() {

                    @Override
                    public void onSuccess(Object promptMsg, boolean result, String msg) {
                        mvpView.hideLoading();
                        // Shows the server's message, then closes the screen.
                        mvpView.showErr("" + msg);
                        mvpView.killMyselfe();
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.hideLoading();
                        mvpView.showErr(msg);
                    }
                });
    }

}

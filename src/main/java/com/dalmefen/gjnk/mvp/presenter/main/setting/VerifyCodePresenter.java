/*
 * Runs the verification-code step of changing or binding a phone. init reads the target number and
 * band flag from the intent bean. getVerfiCode starts a one-second countdown on the handler while
 * requesting a code, and mackSure submits through either bindPhone or editPhone on
 * VerifyCodeModel. The countdown, the request result and the chosen path live in fields shared by
 * the handler and the callbacks. On a successful save the cached account's phone is replaced,
 * stored again through AccountManager.login, the countdown is stopped and SettingActivity opens.
 */
package com.dalmefen.gjnk.mvp.presenter.main.setting;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.account.Account;
import com.dalmefen.gjnk.account.AccountManager;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.setting.IVerifyCodeModel;
import com.dalmefen.gjnk.mvp.model.main.setting.VerifyCodeModel;
import com.dalmefen.gjnk.mvp.view.activity.main.setting.IVerifyCodeView;
import com.dalmefen.gjnk.mvp.view.activity.main.setting.SettingActivity;

import java.util.HashMap;
import java.util.Map;

public class VerifyCodePresenter extends BaseMvpPresenter<IVerifyCodeView> implements IVerifyCodePresenter {

    /**
     * Seconds left in the countdown. It starts at 59 because getVerfiCode shows 60 itself before
     * any tick.
     */
    private int currentSecond =  59;
    /**
     * Serves only as the message identifier that handleMessage matches.
     */
    private static final int TIME_MOVE = 20481;
    private String phone =null;
    private  boolean isBand = false;
    /**
     * Holds the flag from the latest code-request reply; mackSure will not submit until it is
     * true.
     */
    private Boolean isVerifyCode = false;
    private IVerifyCodeModel codeModel;
    public VerifyCodePresenter() {
        codeModel = new VerifyCodeModel();
    }

    @Override
    public void init() {
        checkViewAttach();
        phone = mvpView.getIntentData().getPhone();
        isBand = mvpView.getIntentData().isBand();
        if (!TextUtils.isEmpty(phone)){
            mvpView.setPhone(phone);
        }
    }

    @Override
    public void getVerfiCode() {
        // The button text acts as the idle guard. As long as showTime replaces that text, taps
        // during the countdown start no new request or tick chain.
        if (mvpView.getVertify().equals("获取验证码")){
            getVertifyRequest();
            mvpView.showTime(60);
        }

    }

    @Override
    public void setState() {

    }

    @Override
    public void setTime() {

    }

    /**
     * 在handler消息处理
     */
    Handler handler = new Handler() {

        // The no-argument Handler constructor ties this handler to the Looper of the thread that
        // creates the presenter.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TIME_MOVE) {
                // Trace: the tap shows 60, and the first tick one second later shows 59 and
                // schedules the next. The tick at 59s shows 1. The tick at 60s finds 0, restores
                // the "获取验证码" label and resets the count to 59 for the next request.
                if (currentSecond > 0) {
                    // Seconds are displayed only while the view's code is non-null, but the count
                    // keeps running either way.
                    if(mvpView.getVerifyCode() != null){
                        mvpView.showTime(currentSecond);
                    }

                    currentSecond--;
                    handler.sendEmptyMessageDelayed(TIME_MOVE, 1000);
                }else {
                    mvpView.showState("获取验证码");
                    currentSecond = 59;
                }
            }
        };
    };


    /**
     * 获取验证码接口返回
     */
    private void getVertifyRequest() {
        // The first tick is scheduled before the request is sent, so the countdown runs even if
        // the request fails.
        handler.sendEmptyMessageDelayed(TIME_MOVE, 1000);
        Map<String, String> map = new HashMap<String, String>();
        map.put("phone", phone);
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken().toString());
        codeModel.getVerifyCode(map, new CallBack() {
            @Override
            public void onSuccess(Object o, boolean flag, String msg) {
                // Only the flag is kept; the returned object is ignored.
                isVerifyCode = flag;
                Log.i("info","验证码；msg;"+msg);
            }

            @Override
            public void onFailure(String errCode) {
               mvpView.showErr(errCode);
            }
        });
    }



    @Override
    public void mackSure() {
        // This checks the stored request result rather than the typed field.
        if (!isVerifyCode) {
            mvpView.showErr("请输入验证码！");
        } else {
            if (isBand){//在激活绑定手机
                bandPhone();
            }else {
                newPhone();
            }
        }
    }

    private void newPhone() {
        mvpView.showLoading("保存中...");
        Map<String, String> map = new HashMap<String, String>();
        map.put("phone", phone);
        map.put("verifyCode", mvpView.getVerifyCode());
        map.put("appId", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken().toString());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        codeModel.editPhone(map, new CallBack() {
            @Override
            public void onSuccess(Object o, boolean flag, String msg) {
                mvpView.hideLoading();
                // With flag false, the spinner is hidden and nothing else is shown.
                if (flag) {
                    mvpView.showErr(msg);
                    Account account = BaseApplication.getInstance().getAccount();
                    account.setPhone(phone);
                    AccountManager.getInstance().login(account);
                    // Zeroing the count makes the next pending tick take the else branch, which
                    // ends the countdown instead of scheduling another tick.
                    currentSecond = 0;
                    mvpView.gotoActivity(SettingActivity.class, true);
                }
            }

            @Override
            public void onFailure(String errCode) {
                mvpView.hideLoading();
                mvpView.showErr(errCode);
            }
        });
    }

    private void bandPhone() {
        mvpView.showLoading("保存中...");
        // The success branch here does not read flag: any onSuccess reply saves the phone and
        // leaves for SettingActivity.
        codeModel.bindPhone(phone, mvpView.getVerifyCode(),new CallBack() {
            @Override
            public void onSuccess(Object o, boolean flag, String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
                Account account = BaseApplication.getInstance().getAccount();
                account.setPhone(phone);
                AccountManager.getInstance().login(account);
                currentSecond = 0;
                mvpView.gotoActivity(SettingActivity.class, true);
            }
            @Override
            public void onFailure(String errCode) {
                mvpView.hideLoading();
                mvpView.showErr(errCode);
            }
        });
    }

}

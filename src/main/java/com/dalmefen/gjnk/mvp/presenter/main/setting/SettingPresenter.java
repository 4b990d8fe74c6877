/*
 * Handles the settings screen. On init it runs a quiet version check, and user actions lead to the
 * phone or password screens, sign-out or account cancellation. exitLogin and a successful
 * cancelAccount share one teardown order: log out the stored account, close every activity tracked
 * by ActivityCollector, broadcast the main screen's finish action, then open LoginActivity.
 * versionUpdate with true shows an update dialog when a newer build exists.
 */
package com.dalmefen.gjnk.mvp.presenter.main.setting;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;

import com.dalmefen.gjnk.account.AccountManager;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.Version;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.login.UserModel;
import com.dalmefen.gjnk.mvp.view.activity.login.LoginActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.NewMainActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.setting.ISettingView;
import com.dalmefen.gjnk.mvp.view.activity.main.setting.ModifyPhoneActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.setting.ModifyPwdActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.setting.NewPhoneActivity;
import com.dalmefen.gjnk.util.APKUtils;
import com.dalmefen.gjnk.util.ActivityCollector;
import com.dalmefen.gjnk.widget.AppUpdateDialog;

/**
 * 设置Presenter实现
 */
public class SettingPresenter extends BaseMvpPresenter<ISettingView> implements ISettingPresenter {
    /**
     * One UserModel serves both the version query and account cancellation.
     */
    private UserModel userModel = new UserModel();
    private static final String TAG = "SettingPresenter";
    @Override
    public void init() {
        checkViewAttach();
        // Passing false keeps the startup check quiet: text appears only if a newer build exists,
        // and no dialog is shown.
        versionUpdate(false);
    }

    @Override
    public void modifyPhone() {
        // Only a null phone counts as missing here. An empty string goes to ModifyPhoneActivity,
        // whose presenter then reports that no number is registered.
        if (BaseApplication.getInstance().getAccount().getPhone() == null) {
            mvpView.gotoNewPhoneActivity(NewPhoneActivity.class, true,false);
        }else {
            mvpView.gotoActivity(ModifyPhoneActivity.class,false);
        }
    }

    @Override
    public void modifyPWD() {
        mvpView.gotoActivity(ModifyPwdActivity.class,false);
    }

    @Override
    public void exitLogin() {
        AccountManager.getInstance().logout(BaseApplication.getInstance().getAccount());
        ActivityCollector.removeAllActivity();

        //发送结束MainActivity的广播
        Intent mIntent = new Intent(NewMainActivity.MAIN_FINISH);
        // The broadcast is sent from the view's activity after removeAllActivity, so it relies on
        // getActivity() still returning a usable context at this point.
        mvpView.getActivity().sendBroadcast(mIntent);

        mvpView.gotoActivity(LoginActivity.class, true);
    }

    @Override
    public void cancelAccount() {
        mvpView.showLoading("请稍等...");
        // Success runs the same teardown as exitLogin; failure hides loading, logs and shows the
        // error to the user.
        userModel.cancelAccount(new CallBack() {
            @Override
            public void onSuccess(Object o, boolean flag, String message) {
                mvpView.hideLoading();
                if (flag){
                    AccountManager.getInstance().logout(BaseApplication.getInstance().getAccount());
                    ActivityCollector.removeAllActivity();
                    Intent mIntent = new Intent(NewMainActivity.MAIN_FINISH);
                    mvpView.getActivity().sendBroadcast(mIntent);
                    mvpView.gotoActivity(LoginActivity.class, true);

                }else {
                    // A reply with flag false leaves the user signed in and only shows the server
                    // message.
                    mvpView.showErr(message);
                }
            }

            @Override
            public void onFailure(String errCode) {
                mvpView.hideLoading();
                Log.i("info",""+errCode);
                mvpView.showErr(errCode);

            }
        });

    }

    /**
     * b为true时有新版本弹出更新对话框，否则只显示版本信息
     */
    public void versionUpdate(boolean b) {
        userModel.getVersion(new CallBack<Version>() {
            @Override
            public void onSuccess(Version version, boolean flag, String msg) {
                // A null version is handled the same way as a build that is not newer.
                if (version != null) {
                    APKUtils apkUtils = APKUtils.getInstance(mvpView.getActivity());
                    int nowVersionCode = apkUtils.getApkVersionCode();//当前app版本code
                    // Example: with installed versionCode 5 and server 6, b true opens the dialog
                    // and b false shows "有新版本：" plus the version name. With server 5 or lower,
                    // only a call with b true shows "已是最新版本".
                    if (nowVersionCode < version.getVersionCode()) {
                        if (b) {
                            AppUpdateDialog updateApp = new AppUpdateDialog(mvpView.getActivity(), version);
                            updateApp.showAtLocation(mvpView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        } else {
                            mvpView.setVersion("有新版本：" + version.getVersionName());
                        }
                    } else {
                        if (b) {
                            mvpView.setVersion("已是最新版本");
                        }
                    }
                } else {
                    if (b) {
                        mvpView.setVersion("已是最新版本");
                    }
                }
            }

            @Override
            public void onFailure(String errCode) {
                // A failed query is only logged, so the screen gets no version text.
                Log.i("info",""+errCode);
            }
        });

    }
}

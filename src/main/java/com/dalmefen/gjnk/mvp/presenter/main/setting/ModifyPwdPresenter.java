/*
 * Drives the change-password screen. mackSure checks the code and both password fields read from
 * the view, then sends them with the account's ids and token through ModifyPwdModel.editPass,
 * showing loading until the callback arrives. getVerifyCode asks UserModel to text a code to a
 * given number, and exitLogin clears the cached password before returning to login. All input and
 * output go through the attached view and the BaseApplication account.
 */
package com.dalmefen.gjnk.mvp.presenter.main.setting;

import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.account.AccountManager;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.login.UserModel;
import com.dalmefen.gjnk.mvp.model.main.setting.IModifyPwdModel;
import com.dalmefen.gjnk.mvp.model.main.setting.ModifyPwdModel;
import com.dalmefen.gjnk.mvp.view.activity.login.LoginActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.setting.IModifyPwdView;

import java.util.HashMap;
import java.util.Map;

public class ModifyPwdPresenter extends BaseMvpPresenter<IModifyPwdView> implements IModifyPwdPresenter {
    /**
     * Read once, when the presenter is constructed, from the account held at that moment.
     */
    private String oldPwd = BaseApplication.getInstance().getAccount().getPwd();
    private IModifyPwdModel pwdModel = null;
    private UserModel userModel;

    public ModifyPwdPresenter() {
        pwdModel = new ModifyPwdModel();
        userModel = new UserModel();
    }

    public void init(){
        checkViewAttach();
        mvpView.setPhone();

    }

    @Override
    public void mackSure() {

        // The request is sent only when isEmptyPwd returns true, meaning every field check passed.
        if (this.isEmptyPwd()) {
            mvpView.showLoading("正在保存密码...");
            Map<String, String> map = new HashMap<String, String>();
            // Appending an empty string turns the account ids into strings, since the map holds
            // only strings.
            map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
            map.put("phone", BaseApplication.getInstance().getAccount().getJobNo() + "");
            map.put("code", mvpView.getYzm());
            map.put("password", mvpView.getNewPwd());
            map.put("appid", "YOUR_APP_ID");
            map.put("token", BaseApplication.getInstance().getAccount().getToken());
            pwdModel.editPass(map, new CallBack() {
                @Override
                public void onSuccess(Object o, boolean flag, String msg) {
                    // Loading is hidden before branching, so both reply outcomes end with no
                    // spinner.
                    mvpView.hideLoading();
                    if (flag) {
                        mvpView.showSucceed();
                    } else {
                        mvpView.hideLoading();
                        mvpView.showErr(msg);
                    }
                }
                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showErr(msg);
                }
            });
        }
    }

    /**
     * Returns true only if all four checks pass. It does not stop at the first failure, so showErr
     * is called once for each failed check, in order. For example, an empty code plus mismatched
     * passwords produces two calls.
     */
    private boolean isEmptyPwd() {
        boolean isPwd = true;
        if (TextUtils.isEmpty(mvpView.getYzm())) {
            mvpView.showErr("请输入验证码！");
            isPwd = false;
        }

        if (TextUtils.isEmpty(mvpView.getNewPwd())) {
            mvpView.showErr("请输入密码！");
            isPwd = false;
        }

        if (TextUtils.isEmpty(mvpView.getNewPwdAgain())) {
            mvpView.showErr("请输入确认密码！");
            isPwd = false;
        }

        // If both the password and the confirmation are empty, they compare equal here. That case
        // reports only the two emptiness errors and no mismatch.
        if (!mvpView.getNewPwd().equals(mvpView.getNewPwdAgain())) {
            mvpView.showErr("两次密码输入不一致");
            isPwd = false;
        }
        return isPwd;
    }

    @Override
    public void exitLogin() {
        AccountManager.getInstance().clearPwd();//清掉之前缓存
        mvpView.gotoActivity(LoginActivity.class, true);
    }

    /**
     * 获取验证码
     */
    public void getVerifyCode(String phone){
        Map<String, String> map = new HashMap<String, String>();
        map.put("telPhone", phone);
        // flag true means the code was sent; otherwise the server message is passed on. Both
        // outcomes use showErr as a plain message display.
        userModel.getTextCode(map, new CallBack<String>() {
            @Override
            public void onSuccess(String code, boolean flag, String message) {
                Log.d("Constraints", "code received");
                if (flag) {
                    mvpView.showErr("验证码已发送，请注意查收");
                } else {
                    mvpView.showErr(message);
                }
            }

            @Override
            public void onFailure(String errCode) {
                Log.i("info", errCode);
                mvpView.showErr("" + errCode);
            }
        });
    }

}

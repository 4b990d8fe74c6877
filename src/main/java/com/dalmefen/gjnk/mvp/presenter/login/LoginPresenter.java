/*
 * Drives the login screen by reading credentials from the attached LoginView and sending them
 * through IUserModel with a CallBack. Each reply either stores the account and opens
 * NewMainActivity, or shows a message. The isPwdLogin flag, flipped by change, picks both the
 * validation message and the request: password login sends userName/passWord through login, and
 * code login sends telPhone/code through textLogin, with the same two view fields carrying either
 * pair. autoLogin starts a version check, then pushes the stored job number and password into the
 * view and keeps the password in pwd so change can restore it. getVerifyCode asks for a code for a
 * phone number on its own path.
 */
package com.dalmefen.gjnk.mvp.presenter.login;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.dalmefen.gjnk.account.Account;
import com.dalmefen.gjnk.account.AccountManager;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.Version;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.login.IUserModel;
import com.dalmefen.gjnk.mvp.model.login.UserModel;
import com.dalmefen.gjnk.mvp.view.activity.login.LoginView;
import com.dalmefen.gjnk.mvp.view.activity.main.NewMainActivity;
import com.dalmefen.gjnk.util.APKUtils;
import com.dalmefen.gjnk.widget.AppUpdateDialog;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BaseMvpPresenter<LoginView> implements ILoginPresenter {

    private static final String TAG = "LoginPresenter";
    /**
     * Source of every network call here; it is created in the constructor.
     */
    private IUserModel userModel;
    /**
     * True means password login and false means code login; only change flips it, and login and
     * checkLogin read it.
     */
    private boolean isPwdLogin = true;    //是否是密码登录 否-验证码登录true
    /**
     * Password remembered by autoLogin and put back into the field by change when returning to
     * password mode; it holds an empty string rather than null.
     */
    private String pwd = "";    //已登录的密码.一般在自动登录后获得有密码

    public LoginPresenter() {
        userModel = new UserModel();
    }

    @Override
    public void initData() {

    }

    @Override
    public void login() {
        // checkLogin reads mvpView, so the view check comes before it.
        checkViewAttach();
        // The loading indicator is shown only after validation passes; checkLogin hides it itself
        // on failure.
        if (checkLogin()) {
            mvpView.showLoading("正在登录....");
            if (isPwdLogin) {
                pwdLogin();
            } else {
                yzmLogin();
            }
        }
    }

    private void pwdLogin() {
        Map<String, String> map = new HashMap<>();
        map.put("userName", mvpView.getUsername());
        map.put("passWord", mvpView.getPassword());
        userModel.login(map, new CallBack<Account>() {
            @Override
            public void onSuccess(Account bean, boolean success, String message) {
                mvpView.hideLoading();
                if (success) {
                    // Copies the typed password onto the returned account before it goes to
                    // AccountManager; the code-login path has no password to copy.
                    bean.setPwd(mvpView.getPassword());    //登录成功 保存密码
                    AccountManager.getInstance().login(bean);
                    mvpView.gotoActivity(NewMainActivity.class, true);
                    mvpView.showResult("登录成功");
                } else {
                    // A reply with success false is still a reply: the server's message is shown
                    // as it is.
                    mvpView.showResult(message);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Transport failure path; the loading indicator must be hidden here too or it
                // stays on screen.
                mvpView.hideLoading();
                Log.i("info", msg);
                mvpView.showResult("fail");
            }
        });
    }

    private void yzmLogin() {
        Map<String, String> map = new HashMap<>();
        // Code login reuses the username and password fields for the phone number and the code.
        map.put("telPhone", mvpView.getUsername());
        map.put("code", mvpView.getPassword());
        userModel.textLogin(map, new CallBack<Account>() {

            @Override
            public void onSuccess(Account bean, boolean success, String message) {
                mvpView.hideLoading();
                if (success) {
                    // No setPwd here, so an account from code login keeps whatever password the
                    // reply carried.
                    AccountManager.getInstance().login(bean);
                    mvpView.gotoActivity(NewMainActivity.class, true);
                    mvpView.showResult("登录成功");
                } else {
                    mvpView.showResult(message);
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                Log.i("info", msg);
                mvpView.showResult("fail");
            }
        });
    }

    @Override
    public void autoLogin() {
        checkViewAttach();
        // The version check is asynchronous and starts whether or not a stored account exists.
        requestVersion();
        Log.d(TAG, "autoLogin: " + BaseApplication.getInstance().getAccount());
        // The form is filled only when an account is stored; a null account leaves the fields
        // untouched.
        if (BaseApplication.getInstance().getAccount() != null) {
            String username = BaseApplication.getInstance().getAccount().getJobNo();
            pwd = BaseApplication.getInstance().getAccount().getPwd();
            if (TextUtils.isEmpty(username)) {
                username = "";
            }
            // Null or empty values become empty strings, so the view and change never receive
            // null.
            if (TextUtils.isEmpty(pwd)) {
                pwd = "";
            }
            mvpView.autoLogin(username, pwd);
        }
    }

    /**
     * Returns false and shows a message for the current mode when either field is empty; both
     * modes check the same two fields.
     */
    private boolean checkLogin() {
        if (isPwdLogin) {
            if (TextUtils.isEmpty(mvpView.getUsername()) || TextUtils.isEmpty(mvpView.getPassword())) {
                mvpView.showErr("用户名或者密码不能为空");
                mvpView.hideLoading();
                return false;
            }
        } else {
            if (TextUtils.isEmpty(mvpView.getUsername()) || TextUtils.isEmpty(mvpView.getPassword())) {
                mvpView.showErr("手机号或者验证码不能为空");
                mvpView.hideLoading();
                return false;
            }
        }

        return true;
    }

    public void requestVersion() {
        userModel.getVersion(new CallBack<Version>() {

            @Override
            public void onSuccess(Version bean, boolean success, String message) {
                // The dialog appears only when the installed version code is lower than the
                // server's. For example, installed 5 with server 6 shows it, while installed 6 or
                // higher does not. A null bean skips the comparison.
                if (bean != null && !(APKUtils.getInstance(mvpView.getActivity()).getApkVersionCode() >= bean.getVersionCode())) {
                    AppUpdateDialog dialog = new AppUpdateDialog(mvpView.getActivity(), bean);
                    // Centred over the activity's decor view, so the activity must still be
                    // attached when the reply arrives.
                    dialog.showAtLocation(mvpView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }

            @Override
            public void onFailure(String msg) {
                Log.i("info", msg + "");
            }
        });
    }

    public void callPhone() {
        mvpView.showPhoneDialog("4000000000");
    }

    /**
     * Sends the given phone number to the model as is; no format or empty check is made here.
     */
    public void getVerifyCode(String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("telPhone", phone);
        userModel.getTextCode(map, new CallBack<String>() {

            @Override
            public void onSuccess(String bean, boolean success, String message) {
                Log.d(TAG, "code requested: " + success);
                // Only a failed request reaches the user; a successful one is just logged.
                if (!success) mvpView.showResult(message);
            }

            @Override
            public void onFailure(String msg) {
                Log.i("info", msg);
                mvpView.showErr(msg + "");
            }
        });
    }

    public void change() {
        // Toggles the mode and tells the view to switch its inputs; for example, true becomes
        // false for code login.
        isPwdLogin = !isPwdLogin;
        mvpView.changeLoginType(isPwdLogin);
        // Restores the remembered password when switching back to password mode; leaving password
        // mode does not clear the field here.
        if (isPwdLogin) mvpView.setPassword(TextUtils.isEmpty(pwd) ? "" : pwd);
    }
}

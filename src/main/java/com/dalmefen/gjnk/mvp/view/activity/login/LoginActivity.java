/*
 * Runs the login screen: it binds the fields, sends the four clickable views' taps to
 * LoginPresenter, and exposes the typed text and the display calls the presenter drives through
 * LoginView. The presenter comes from a loader (onCreateLoader), and initView asks it for
 * autoLogin straight away. The one field pair serves both login modes: changeLoginType swaps
 * hints, input type and the code button, while getUsername and getPassword return whatever is
 * typed, trimmed.
 */
package com.dalmefen.gjnk.mvp.view.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.Loader;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.login.LoginPresenter;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dou361.dialogui.listener.DialogUIListener;

/**
 * Launcher: log in with job number and password, or with phone and SMS code. The remembered
 * account fills the fields, and a newer app version offers its update.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter, LoginView> implements LoginView, View.OnClickListener {
    /**
     * Filled by LoginActivity_ViewBinding; the listeners are set separately in addOnClickListener.
     */
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected int getResourcesId() {
        // The layout whose ids LoginActivity_ViewBinding looks up.
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // initTitle is empty for this screen, so no title is set.
        initTitle();
        presenter.autoLogin();
    }

    @Override
    protected void addOnClickListener() {
        btnLogin.setOnClickListener(this);
        tvYzm.setOnClickListener(this);
        tvChange.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
    }

    @Override
    public Loader<LoginPresenter> onCreateLoader(int id, Bundle args) {
        // Gives PresenterLoder the factory that builds the LoginPresenter for this screen.
        return new PresenterLoder<>(this, new PresenterFactory<LoginPresenter>() {
            @Override
            public LoginPresenter create() {
                return new LoginPresenter();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; any id other than the four handled below does nothing.
        switch (v.getId()) {
            case R.id.btn_login:
                presenter.login();
                break;
            case R.id.tv_yzm:
                // Passes the trimmed first field, which holds the phone number while code login is
                // active.
                presenter.getVerifyCode(getUsername());
                break;
            case R.id.tv_change:
                presenter.change();
                break;
            case R.id.tv_phone:
                presenter.callPhone();
                break;
            default:
                break;
        }
    }

    @Override
    public String getUsername() {
        // Trimmed, so input made only of spaces gives an empty string.
        return etUsername.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString().trim();
    }

    @Override
    public void setPassword(String password) {
        // Used by the presenter to change only the second field; the first field keeps its text.
        etPassword.setText(password);
    }

    @Override
    public void autoLogin(String username, String password) {
        etUsername.setText(username);
        etPassword.setText(password);
    }

    @Override
    public void showResult(String msg) {
        Helper.showToast(msg);
    }

    @Override
    public void showPhoneDialog(final String phone) {
        // The positive button only opens the dialer with the number filled in; ACTION_DIAL places
        // no call and needs no call permission.
        showAlerm("联系客服", "拨打客服电话 " + phone + "？", "拨打", "取消", new DialogUIListener() {
            @Override
            public void onPositive() {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }

            @Override
            public void onNegative() {
            }
        });
    }

    @Override
    public void changeLoginType(boolean isPwdLogin) {
        // Cleared on every switch, because this field holds a password in one mode and an SMS code
        // in the other; the first field keeps its text.
        etPassword.setText("");
        if (isPwdLogin) {
            etUsername.setHint("请输入工号");
            etPassword.setHint("请输入密码");
            // The password variation masks typed characters; the code mode below uses a numeric
            // keypad without masking.
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // The send-code button is visible only in SMS-code mode.
            tvYzm.setVisibility(View.GONE);
            // The label names the other mode, the one a tap on it switches to.
            tvChange.setText("验证码登录");
        } else {
            etUsername.setHint("请输入手机号");
            etPassword.setHint("请输入验证码");
            etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
            tvYzm.setVisibility(View.VISIBLE);
            tvChange.setText("密码登录");
        }
    }

    @Override
    public FragmentActivity getActivity() {
        // Hands this activity to the presenter as its FragmentActivity.
        return this;
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
        startActivity(clazz, needFinish);
    }

    @Override
    public void initTitle() {
    }
}

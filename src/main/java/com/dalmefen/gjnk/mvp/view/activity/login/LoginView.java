package com.dalmefen.gjnk.mvp.view.activity.login;

import android.support.v4.app.FragmentActivity;

import com.dalmefen.gjnk.base.BaseMvpView;

/**
 * What LoginPresenter needs of the login screen: the typed job number (or phone) and password
 * (or SMS code), the remembered account, results and the switch between the two login types.
 */
public interface LoginView extends BaseMvpView {
    String getUsername();

    String getPassword();

    void setPassword(String password);

    void autoLogin(String username, String password);

    void showResult(String msg);

    void showPhoneDialog(String phone);

    void changeLoginType(boolean isPwdLogin);

    FragmentActivity getActivity();
}

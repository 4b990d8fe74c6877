/*
 * Contract for the login screen's presenter: setup, manual login and automatic login.
 */
package com.dalmefen.gjnk.mvp.presenter.login;

public interface ILoginPresenter {

    void initData();

    void login();

    void autoLogin();
}

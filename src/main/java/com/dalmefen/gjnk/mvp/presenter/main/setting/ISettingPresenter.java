/*
 * Contract for the settings screen's actions: phone, password, logout and account cancellation.
 */
package com.dalmefen.gjnk.mvp.presenter.main.setting;

public interface ISettingPresenter {
    void init();
    void modifyPhone();
    void modifyPWD();
    void exitLogin();
    void cancelAccount();
}

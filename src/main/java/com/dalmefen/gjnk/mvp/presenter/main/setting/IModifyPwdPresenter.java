/*
 * Contract for submitting a password change and for signing out.
 */
package com.dalmefen.gjnk.mvp.presenter.main.setting;

public interface IModifyPwdPresenter {
    void mackSure();
    void exitLogin();
}

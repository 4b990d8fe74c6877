/*
 * Contract for the verification-code step: requesting a code, countdown hooks and confirmation.
 */
package com.dalmefen.gjnk.mvp.presenter.main.setting;

public interface IVerifyCodePresenter {
    void init();
    void getVerfiCode();
    void setState();
    void setTime();
    void mackSure();
}

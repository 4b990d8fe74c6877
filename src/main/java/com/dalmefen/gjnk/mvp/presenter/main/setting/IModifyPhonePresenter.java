/*
 * Contract for showing the current phone and starting a number change.
 */
package com.dalmefen.gjnk.mvp.presenter.main.setting;

public interface IModifyPhonePresenter {
    void init();
    void newPhone();
}

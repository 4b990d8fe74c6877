/*
 * Contract for reading launch data and checking a new phone number.
 */
package com.dalmefen.gjnk.mvp.presenter.main.setting;

public interface INewPhonePresenter {
    void next();
    void initData();
}

/*
 * Declares two calls for its view: initData for setup and save.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

public interface ICouponInfoPresenter {
    void initData();
    void save();
}

/*
 * Declares two calls for its view: initData for setup and refresh to reload.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

public interface IMemberWalletPresenter {
    void initData();
    void refresh();
}

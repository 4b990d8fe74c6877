/*
 * Presenter actions for an accessories info screen: initData, save, gotoAdd, reflushView.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

public interface IAccessoriesInfoPresenter {
    void initData();

    void save();

    void gotoAdd();

    void reflushView();
}

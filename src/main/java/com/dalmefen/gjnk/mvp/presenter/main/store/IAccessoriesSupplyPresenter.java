/*
 * Calls a form screen makes: first load, add, reduce and save.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

public interface IAccessoriesSupplyPresenter {
    void initData();

    void add();

    void reduce();

    void save();
}

/*
 * Two calls a form screen needs: first load through initData, then save.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

public interface IAddAccessories2Presenter {
    void initData();

    void save();
}

/*
 * Calls a two-list screen makes: left and right item clicks by index, plus initData.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

public interface IAccessoriesClassfyPresenter {
    void onLeftItemClick(int i);

    void onRightItemClick(int i);

    void initData();
}

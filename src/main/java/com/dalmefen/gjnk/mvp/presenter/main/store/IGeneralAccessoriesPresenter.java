/*
 * Calls for the general accessories list, implemented by GeneralAccessoriesPresenter; reflushView
 * reloads and gotoAdd opens adding for one row.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;

public interface IGeneralAccessoriesPresenter {
    void initData();

    void gotoAdd(ApiAccessoriesInfosListBean infoBean);

    void reflushView();
}

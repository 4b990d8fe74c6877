/*
 * Calls the account search screen makes on its presenter, implemented by
 * AccountListSearchPresenter.
 */
package com.dalmefen.gjnk.mvp.presenter.main.account;

public interface IAccountListSearchPresenter {

    void initData();

    void upRefresh();

    void loadMore();

    void search();

    void onItemClick(int position);
}

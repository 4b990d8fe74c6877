/*
 * Actions a list screen forwards: text search and clearing, four selector taps, paging, refresh
 * and the first load.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

public interface IAccessoriesManagePresenter {
    void search(String s);

    void clearSearch();

    void selectOne();

    void selectTwo();

    void selectThree();

    void selectFour();

    void loadMore();

    void onRefresh();

    void initData();
}

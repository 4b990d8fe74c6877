/*
 * Actions a list screen forwards: three item clicks, refresh, search, stock search, paging and a
 * row tap by position.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

public interface IAccessoriesDemandListPresenter {
    void clickItem1();

    void clickItem2();

    void clickItem3();

    void refresh() ;

    void search() ;

    void searchStock();

    void loadMoreData();

    void onItemClick(int position);

    void initData();
}

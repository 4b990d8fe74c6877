/*
 * Actions that a repair list screen hands to its presenter: three item clicks, row clicks by
 * position, refresh, paging and search.
 */
package com.dalmefen.gjnk.mvp.presenter.main.martian;

public interface IRepairListPresenter {
    void initData();
    void clickItem1();
    void clickItem2();
    void clickItem3();
    void onItemClick(int position);
    void refresh();
    void loadMoreData();
    void search();
}

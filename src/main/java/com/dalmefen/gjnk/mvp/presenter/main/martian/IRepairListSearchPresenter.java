/*
 * Actions that a repair list search screen hands to its presenter: search, row clicks, refresh and
 * paging.
 */
package com.dalmefen.gjnk.mvp.presenter.main.martian;

public interface IRepairListSearchPresenter {
    void initData();
    void search();
    void onItemClick(int position);
    void upRefresh();
    void loadMore();
}

/*
 * Presenter contract for searching the repair list, with refresh, paging and item clicks.
 */
package com.dalmefen.gjnk.mvp.presenter.main.waitquality;

public interface IQualityRepairListSearchPresenter {
    void initData();
    void upRefresh();
    void loadMore();
    void onItemClick(int position);
    void search();
}

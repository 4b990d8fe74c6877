/*
 * Presenter actions for a paged, searchable list: refresh, loadMoreData, item clicks, add by
 * position, and showing, selecting and deleting search history.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

public interface IAddAccessoriesPresenter {
    void initData();

    void refresh();

    void loadMoreData();

    void onItemClick(int position);

    void add(int position);

    void showHistory();

    void seleteHistory(int position);

    void deleteHistory();

    void search();

    void deleteAllHistory();
}

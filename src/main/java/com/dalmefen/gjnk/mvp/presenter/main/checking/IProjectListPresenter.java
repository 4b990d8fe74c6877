/*
 * Presenter actions for a paged, searchable list: initData, item click, refresh, loadMoreData,
 * search.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

public interface IProjectListPresenter {
    void initData();

    void onItemclick(int position);

    void refresh();

    void loadMoreData();

    void search();
}

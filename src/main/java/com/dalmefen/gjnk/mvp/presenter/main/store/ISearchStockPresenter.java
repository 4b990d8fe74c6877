/*
 * Contract SearchStockPresenter implements for a paged, searchable stock list; there, search and
 * refresh both restart at page one.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

public interface ISearchStockPresenter {

    void initData();

    /**
     * 刷新
     */
    void refresh();

    /**
     * 增加
     */
    void loadMoreData();

    /**
     * 条目选中事件
     * position  下标值
     */
    void onItemclick(int position);

    void search();
}

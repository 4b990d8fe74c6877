/*
 * Actions a supplier list screen forwards: text search, refresh, paging, add, row pick by position
 * and teardown.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

public interface ISupplierListPresenter {

    void search(String s);

    void refresh();

    void loadMoreData();

    void onDestrory();

    void initData();

    void add();

    void onItemclick(int position);
}

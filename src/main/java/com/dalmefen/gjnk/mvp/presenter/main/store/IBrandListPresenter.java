/*
 * Actions the brand list screen forwards to BrandListPresenter: load, refresh, paging, add, row
 * pick and teardown.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

public interface IBrandListPresenter {
    void refresh() ;

    void loadMoreData();

    void onDestrory();

    void initData();

    void add();

    void onItemclick(int position);
}

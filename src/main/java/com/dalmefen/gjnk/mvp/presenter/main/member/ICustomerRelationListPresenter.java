/*
 * Declares the calls CustomerRelationListPresenter implements: setup, refresh, search, load-more,
 * row tap, add and teardown.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

public interface ICustomerRelationListPresenter {

    void initData();

    void refresh();

    void search();

    void loadMoreData();

    void onDestrory();

    void onItemclick(int position);

    void add();



}

/*
 * Declares setup, paging, keyword search, row tap, add and teardown calls for a list screen.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

public interface IMemberListPresenter {

    void initData();

    void refresh();

    void loadMoreData();

    void onDestrory();

    void onItemclick(int position);

    void search(String key);

    void add();

}

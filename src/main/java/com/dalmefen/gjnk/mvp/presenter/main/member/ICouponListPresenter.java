/*
 * Declares setup, paged refresh and load-more, row tap, add and teardown calls for a list screen.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

public interface ICouponListPresenter {

    void initData();

    void refresh();

    void loadMoreData();

    void onDestrory();

    void onItemclick(int position);

    void add();

}

/*
 * Declares setup, paging, search, row tap and three item-selection calls, with no teardown method.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

public interface ICouponSendListPresenter {

    void initData();

    void refresh();

    void loadMoreData();

    void onItemClick(int position);

    void search();

    void clickItem1();

    void clickItem2();

    void clickItem3();
}

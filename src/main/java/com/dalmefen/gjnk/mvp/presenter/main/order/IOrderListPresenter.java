/*
 * Declares twelve void operations; only itemClick and cancel take an argument, a list position.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

public interface IOrderListPresenter {
    void initData();
    void refresh();
    void showPopupWindow();
    void loadMoreData();
    void searchAll();
    void searchUnHdandle();
    void searchComplete();
    void searchCancel();
    void search();
    void itemClick(int position);
    void cancel(int position);
    void playPhone();
}

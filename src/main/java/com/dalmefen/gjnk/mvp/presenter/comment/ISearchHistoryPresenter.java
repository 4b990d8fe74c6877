/*
 * Actions of the search history screen, including its delete mode.
 */
package com.dalmefen.gjnk.mvp.presenter.comment;

public interface ISearchHistoryPresenter {
    void initData();
    void deleteAll();
    void search();
    void clear();
    void showDelete();
    void hideDelete();
    void onItemClick(int position);
}

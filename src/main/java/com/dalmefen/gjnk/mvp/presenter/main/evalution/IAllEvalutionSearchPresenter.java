/*
 * Actions for the search results list: load, search, paging, taps.
 */
package com.dalmefen.gjnk.mvp.presenter.main.evalution;

public interface IAllEvalutionSearchPresenter {
    void initData();
    void search();
    void onItemClick(int position);
    void refresh();
    void loadMoreData();
}

/*
 * Actions for one tech's evaluation list: load, paging, taps.
 */
package com.dalmefen.gjnk.mvp.presenter.main.evalution;

public interface IEvalutionPersonListPresenter {
    void initData();
    void onItemClick(int position);
    void refresh();
    void loadMoreData();
}

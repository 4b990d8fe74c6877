/*
 * Actions the full evaluation screen calls: load, search, filter selection with a confirm step,
 * paging and item taps.
 */
package com.dalmefen.gjnk.mvp.presenter.main.evalution;

public interface IAllEvalutionPresenter {
    void initData();
    void search();
    void selectOne();
    void selectTwo();
    void selectThree();
    void selectFour();
    void selectFive();
    void selectAll();
    void onItemClick(int position);
    void refresh();
    void loadMoreData();
    void selectOk();
    void showDialog();
}

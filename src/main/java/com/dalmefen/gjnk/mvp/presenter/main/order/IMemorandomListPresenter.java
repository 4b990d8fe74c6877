/*
 * Declares four void operations, none of which takes arguments.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

public interface IMemorandomListPresenter {
    void initData();
    void addMemorandom();
    void loadMoreData();
    void refresh();
}

/*
 * Declares four void operations, one of which takes an item position.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

public interface IAddMemorandomPresenter {
    void initData();

    void onItemClick(int position);
    void addPhoto();
    void submit();
}

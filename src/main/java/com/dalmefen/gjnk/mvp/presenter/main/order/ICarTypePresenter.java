/*
 * Declares two operations; itemClick takes a list position.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

public interface ICarTypePresenter {
    void itemClick(int position);
    void init();
}

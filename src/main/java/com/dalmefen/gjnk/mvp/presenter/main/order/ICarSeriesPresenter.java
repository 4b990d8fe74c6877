/*
 * Declares three operations; only itemClick takes an argument, a position.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

public interface ICarSeriesPresenter {
    void itemClick(int position);
    void init();
    void goNext();
}

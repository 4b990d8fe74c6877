/*
 * Declares a single no-argument operation, getCarNumber.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

public interface ICarNumberPresenter {
    void getCarNumber();
}

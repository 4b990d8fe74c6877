/*
 * Declares six operations; two take a position, and orderByCar takes a number string.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

public interface IOrderPresenter {
    void order();
    void getCarNumItem(int  position);
    void getPhoneItem(int position);
    void orderByCar(String number);
    void carOrder();
    void carPhoneOrder();
}

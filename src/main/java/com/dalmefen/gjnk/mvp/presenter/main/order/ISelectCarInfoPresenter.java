/*
 * Declares an overloaded itemClick, plus methods that return the ContactAdapter and an int scroll
 * position for a first character.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

import com.dalmefen.gjnk.adapter.ContactAdapter;

public interface ISelectCarInfoPresenter {
    void showList();

    void search();

    void itemClick();

    void itemClick(int selectCar);

    void refresh();

    ContactAdapter getAdapter();

    int getScrollPosition(String firstChar);
}

/*
 * CheckOutsidePresenter leaves delCheckPhoto() and edit() empty and deletes through
 * delCheckPhoto(int).
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

public interface ICheckOutsidePresenter {
    void initData();

    void onItemClick(int position);

    void addPhoto();

    void delCheckPhoto();

    void edit();

    void save();
}

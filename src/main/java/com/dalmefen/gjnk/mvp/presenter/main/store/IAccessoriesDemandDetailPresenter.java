/*
 * Calls a demand detail screen makes: loading, store choice by index, status change by id, detail
 * views and material picking.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

/**
 * <p>
 * 配件需求单详情表示层
 */

public interface IAccessoriesDemandDetailPresenter {
    void initData();

    void getData();

    void selectStore(int indext);

    void changeStatus(int ID, int status);

    void showOrderDetial();

    void showCarDetial();

    void pickMaterial(int i);

    void selectGeneralAccessories();
}

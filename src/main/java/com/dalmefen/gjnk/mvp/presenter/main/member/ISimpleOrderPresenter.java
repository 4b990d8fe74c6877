/*
 * Declares setup, two type-choice dialogs, add and reduce steps, technician selection, save and
 * teardown.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

public interface ISimpleOrderPresenter {

    void initData();

    void showDialogServiceType();

    void showDialogRepairType();

    void add();

    void reduce();

    void selectTech();

    void save();

    void onDestrory();
}

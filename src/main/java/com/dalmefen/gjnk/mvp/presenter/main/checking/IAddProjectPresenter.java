/*
 * Implemented by AddProjectPresenter: load data, step the quantity up or down, save.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

public interface IAddProjectPresenter {
    void initData();

    void add();

    void reduce();

    void save();
}

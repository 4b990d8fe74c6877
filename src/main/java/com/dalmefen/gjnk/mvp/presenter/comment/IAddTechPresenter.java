/*
 * Actions the technician form screen forwards to its presenter.
 */
package com.dalmefen.gjnk.mvp.presenter.comment;

public interface IAddTechPresenter {
    void initData();

    void showSexDialog();

    void showRepairTypeDialog();

    void showJobDialog();

    void add();

    void reduce();

    void save();
}

/*
 * Presenter actions: initData, repair type and work type clicks by position, next.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

public interface IProjectTypePresenter {
    void initData();

    void repairTypeOnclick(int positon);

    void workTypeOnclick(int positon);

    void next();
}

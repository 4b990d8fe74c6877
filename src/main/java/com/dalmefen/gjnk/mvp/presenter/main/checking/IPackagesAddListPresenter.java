/*
 * Implemented by PackageAddListPresenter: load packages, toggle one by group and child position,
 * save.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

public interface IPackagesAddListPresenter {
    void initData();

    void onItemClick(int groupPosition, int childPosition);

    void save();
}

/*
 * Implemented by PackageDetailsPresenter: initData sets up, getData loads the package details.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

public interface IPackageDetailsPresenter {
    void initData();

    void getData();
}

/*
 * Presenter actions for a package list screen: initData, gotoAdd, delete by position, add a list
 * of package beans, save, item click.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

import com.dalmefen.gjnk.bean.ApiPackagesListBean;

import java.util.List;

public interface IPackagesInfoPresenter {
    void initData();

    void gotoAdd();

    void delete(int pos);

    void add(List<ApiPackagesListBean> packagesBeanList);

    void save();

    void onItemClick(int position);
}

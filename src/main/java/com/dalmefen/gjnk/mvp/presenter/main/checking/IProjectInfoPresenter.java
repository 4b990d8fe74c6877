/*
 * Presenter actions for a project info list: initData, refreshList, gotoAdd, delete by position,
 * add a list of project beans, save.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

import com.dalmefen.gjnk.bean.ApiProjectInfosListBean;

import java.util.List;

public interface IProjectInfoPresenter {
    void initData();

    void refreshList();

    void gotoAdd();

    void delete(int pos);

    void add(List<ApiProjectInfosListBean> projectInfosBeanList);

    void save();
}

/*
 * Presenter contract for a check detail screen: loading and saving, fetching projects, packages
 * and accessories, preview, check photos, return-car time, technician name, and opening package,
 * project, accessory and package-list views.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;
import com.dalmefen.gjnk.bean.ApiPackagesListBean;
import com.dalmefen.gjnk.bean.ApiProjectInfosListBean;
import com.dalmefen.gjnk.bean.TechnologyBean;

import java.util.List;

public interface IWaitCheckDetailPresenter {
    void initData();

    void save();

    void getProject();

    void getPackages();

    void getAccessories();

    void preview();

    void showCheckPhoto();

    void showReturnCarTimeDialog();

    void getTecName();

    void setTecName(TechnologyBean bean);

    void setReturnCarTime(String data);

    /**
     * The only method here that returns a value, a String, while all the others are void.
     */
    String getReturnCarTime();

    void showDatePickDialog();


    //套餐明细
    void showPackageDetail(int position);

    //项目列表
    void showProjectList(List<ApiProjectInfosListBean> list);

    //配件列表
    void showAccessoriesList(List<ApiAccessoriesInfosListBean> list);

    /**
     * Counterpart of showProjectList and showAccessoriesList that takes a list of package beans.
     */
    void showPackageList(List<ApiPackagesListBean> list);
}

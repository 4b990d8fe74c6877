/*
 * Loads one package's details for the request bean passed to the screen and shows its name, its
 * price, and two lists: projects and accessories. initData creates the lists, binds an adapter to
 * each and then calls getData. getData can run again to refresh; it clears and refills the same
 * list instances, so the adapters keep working on them.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

import android.text.TextUtils;

import com.dalmefen.gjnk.adapter.PackageAccessoriesAdapter;
import com.dalmefen.gjnk.adapter.PackageProjectAdapter;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;
import com.dalmefen.gjnk.bean.ApiProjectInfosListBean;
import com.dalmefen.gjnk.bean.PackageDetailsBean;
import com.dalmefen.gjnk.bean.RequestWaitCheckBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.checking.IPackageDetailsModel;
import com.dalmefen.gjnk.mvp.model.main.checking.PackageDetailsModel;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.IPackageDetailsView;

import java.util.ArrayList;
import java.util.List;

public class PackageDetailsPresenter extends BaseMvpPresenter<IPackageDetailsView> implements IPackageDetailsPresenter {
    private IPackageDetailsModel model = null;
    private RequestWaitCheckBean requestBean = null;
    private PackageDetailsBean detailsBean = null;

    private List<ApiProjectInfosListBean> projectList = null;
    private List<ApiAccessoriesInfosListBean> accessoriesList = null;
    private PackageProjectAdapter projectAdapter = null;
    private PackageAccessoriesAdapter accessoriesAdapter = null;

    public PackageDetailsPresenter() {
        model = new PackageDetailsModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        requestBean = new RequestWaitCheckBean();
        // The view's intent data replaces the new bean made on the line above; it is the query
        // that getPackageDetails uses.
        requestBean = mvpView.getIntentData();
        detailsBean = new PackageDetailsBean();
        projectList = new ArrayList<>();
        accessoriesList = new ArrayList<>();
        projectAdapter = new PackageProjectAdapter(projectList);
        accessoriesAdapter = new PackageAccessoriesAdapter(accessoriesList);
        mvpView.initProject(projectAdapter);
        mvpView.initAccessories(accessoriesAdapter);
        getData();
    }

    @Override
    public void getData() {
        mvpView.showLoading("真正刷新");
        model.getPackageDetails(requestBean, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                // A reply with isSuccess false only hides the loading indicator, so the lists and
                // labels keep their earlier contents.
                if (isSuccess){
                    // The lists are cleared in place rather than replaced, because each adapter
                    // holds a reference to its list.
                    if (!projectList.isEmpty()){
                        projectList.clear();
                    }
                    if (!accessoriesList.isEmpty()){
                        accessoriesList.clear();
                    }
                    detailsBean = (PackageDetailsBean) data;
                    // The name is set only when it is non-empty, so an empty name keeps the
                    // previous text; the price is always written.
                    if (!TextUtils.isEmpty(detailsBean.getPackageName())){
                        mvpView.setPackageName(detailsBean.getPackageName());
                    }
                    mvpView.setPackagePrice(detailsBean.getPackagePrice()+"");
                    projectList.addAll(detailsBean.getApiPackageProjectList());
                    accessoriesList.addAll(detailsBean.getApiPackageAccessoriesList());
                    projectAdapter.notifyDataSetChanged();
                    accessoriesAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        });
    }

}

/*
 * Lists the general accessories for the order id in the demand bean from the view and, when a row
 * is tapped, opens the add-accessories screen for that accessory. initData has to run before
 * reflushView, since it creates the list shared with the adapter and reads the demand bean that
 * getData uses; both paths load through getData.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

import com.dalmefen.gjnk.adapter.GeneralAccessoriesAdapter;
import com.dalmefen.gjnk.adapter.ItemCallBack;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.AccessoriesDemandBean;
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.store.GenearlAccessoriesMode;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.AddAccessoriesActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.store.IGeneralAccessoriesView;

import java.util.ArrayList;
import java.util.List;

public class GeneralAccessoriesPresenter extends BaseMvpPresenter<IGeneralAccessoriesView>
        implements IGeneralAccessoriesPresenter {

    private GenearlAccessoriesMode model = null;
    private List<ApiAccessoriesInfosListBean> infosList = null;
    private GeneralAccessoriesAdapter adapter = null;
    private AccessoriesDemandBean demandBean = null;
    private ApiAccessoriesInfosListBean accessoriesInfoBean = null;

    public GeneralAccessoriesPresenter() {
        model = new GenearlAccessoriesMode();
    }

    @Override
    public void initData() {
        checkViewAttach();
        demandBean = mvpView.getIntentData();
        infosList = new ArrayList<>();
        // Placeholder until the first tap; each tap replaces it with the tapped row.
        accessoriesInfoBean=new ApiAccessoriesInfosListBean();
        adapter = new GeneralAccessoriesAdapter(infosList, new ItemCallBack() {
            @Override
            public void itemCallBack(int positon, boolean isAdd) {
                // isAdd is not read, so a tap on a row always leads to gotoAdd.
                accessoriesInfoBean=infosList.get(positon);
                gotoAdd(accessoriesInfoBean);
            }
        });
        mvpView.initAdapter(adapter);
        getData();
    }

    private void getData() {
        mvpView.showLoading("正在刷新...");
        // The order id is passed in its string form.
        model.getGeneralAccessoriesList("" + demandBean.getOrderNoId(), new CallBack<List<ApiAccessoriesInfosListBean>>() {
            @Override
            public void onSuccess(List<ApiAccessoriesInfosListBean> data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                // A reply with isSuccess false leaves the current rows as they are and only shows
                // msg; a successful reply with null data ends with an empty list.
                if (isSuccess){
                    if (!infosList.isEmpty()){
                        infosList.clear();
                    }
                    if (data != null){
                        infosList.addAll(data);
                    }
                    adapter.notifyDataSetChanged();
                }else {
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        });
    }

    @Override
    public void gotoAdd(ApiAccessoriesInfosListBean infoBean) {
        // The new bean carries only the accessory id, as a string, and the general-accessory flag
        // set to true.
        ApiWaitCheckOrdersBean waitCheckBean=new ApiWaitCheckOrdersBean();
        waitCheckBean.setAccessoriesId(infoBean.getAccessoriesId()+"");
        waitCheckBean.setGeneralAccessories(true);
        mvpView.gotoAddAccessoriesActivity(AddAccessoriesActivity.class,waitCheckBean);

    }

    @Override
    public void reflushView() {
        getData();
    }
}

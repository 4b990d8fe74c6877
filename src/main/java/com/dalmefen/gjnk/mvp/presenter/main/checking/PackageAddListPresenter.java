/*
 * Shows every package for the order's line, grouped in CarPackageBean groups, and lets the user
 * tick new ones. Packages the order already has (oldList from the view) are pre-ticked and locked.
 * initData binds the adapter to list, and list is then only refilled in place, so
 * notifyDataSetChanged shows each change. save gathers the newly ticked package ids, sends them as
 * a JSON array with the order id, and returns to PackagesInfoActivity.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

import android.content.Context;
import android.util.Log;

import com.dalmefen.gjnk.adapter.CarPackageAdapter;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.ApiPackagesListBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.bean.CarPackageBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.checking.IPackagesAddListModel;
import com.dalmefen.gjnk.mvp.model.main.checking.PackagesAddListModel;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.IPackagesAddListView;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.PackagesInfoActivity;
import com.dalmefen.gjnk.util.Helper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PackageAddListPresenter extends BaseMvpPresenter<IPackagesAddListView> implements IPackagesAddListPresenter {
    private IPackagesAddListModel addListModel = null;
    private Context context;

    /**
     * Backing list of the adapter: after initData it is only cleared and refilled, never
     * reassigned, so the adapter stays bound to it.
     */
    private List<CarPackageBean> list = null;
    private CarPackageAdapter adapter;

    /**
     * Supplies the line id used to fetch packages and the order id used when saving.
     */
    private ApiWaitCheckOrdersBean ordersBean = null;

    private List<ApiPackagesListBean> oldList = null;

    public PackageAddListPresenter() {
        addListModel = new PackagesAddListModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        context = mvpView.getContext();
        list = new ArrayList<>();
        oldList = new ArrayList<>();
        ordersBean = mvpView.getIntentData();
        // The packages already on the order; this may be null, and setStatus treats null the same
        // as empty.
        oldList = mvpView.getPackageList();
        adapter = new CarPackageAdapter(list, context);
        mvpView.initAdapter(adapter);
        getData();
    }

    //获取所有的套餐数据
    private void getData() {
        mvpView.showLoading("正在获取套餐...");
        // Packages are fetched by the order's line id, and data is cast to a list of
        // CarPackageBean groups.
        addListModel.getAllPackage(ordersBean.getLineId(), new CallBack() {
            @Override
            public void onSuccess(Object data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                if (isSuccess){
                    // Clearing first keeps a reload from appending duplicates.
                    if (!list.isEmpty()){
                        list.clear();
                    }
                    list.addAll((List<CarPackageBean>)data);
                    setStatus();
                    Log.i("info",new Gson().toJson(list));
                    adapter.notifyDataSetChanged();
                }
                else {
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

    //标记状态,新增的和原有的
    private void setStatus() {
        //还原默认状态
        for (CarPackageBean carPackageBean : list) {
            // Flags are reset on every item before old packages are marked, so no check or old
            // state is left over from the bean data.
            for (ApiPackagesListBean bean : carPackageBean.getSortPackage()) {
                bean.setCheck(false);
                bean.setOld(false);
            }
        }
        if (oldList == null || oldList.isEmpty()){
            return;
        }
        else {
            for (CarPackageBean carPackageBean : list) {
                for (ApiPackagesListBean bean : carPackageBean.getSortPackage()) {
                    for (ApiPackagesListBean packagesListBean : oldList) {
                        // Matches by package id across all groups; for example, an old package
                        // with id 7 marks every item with id 7 as both checked and old, in
                        // whichever group it appears.
                        if (bean.getPackageId() == packagesListBean.getPackageId()){
                            bean.setCheck(true);
                            bean.setOld(true);
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onItemClick(int groupPosition, int childPosition) {
        // Old packages cannot be unticked here; any other item flips its checked state.
        if (list.get(groupPosition).getSortPackage().get(childPosition).isOld()){
            Helper.showToast("原有套餐不能取消，请返回前个界面进行操作！");
            return;
        }
        if (list.get(groupPosition).getSortPackage().get(childPosition).isCheck()){
            list.get(groupPosition).getSortPackage().get(childPosition).setCheck(false);
        }
        else {
            list.get(groupPosition).getSortPackage().get(childPosition).setCheck(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void save() {
        Log.i("info",new Gson().toJson(list));
        List<ApiPackagesListBean> packageList = new ArrayList<>();
        //拿所有选中的数据的IDs
        for (CarPackageBean carPackageBean : list) {
            for (ApiPackagesListBean bean : carPackageBean.getSortPackage()) {
                // Old packages are skipped so that only additions go to the server.
                if (bean.isOld()){
                    continue;
                }
                if (bean.isCheck()){
                    packageList.add(bean);
                }
            }
        }
        // With nothing new ticked, the screen is closed through isfinish(true) and no request is
        // made.
        if (packageList.isEmpty()){
            mvpView.isfinish(true);
            return;
        }
        // Every entry in packageList is checked, so i fills all slots; for example, new ticks on
        // ids 3 and 9 give ids {3, 9}, which Gson sends as "[3,9]".
        int[] ids = new int[packageList.size()];
        int i = 0;
        for (ApiPackagesListBean bean : packageList) {
            if (bean.isCheck()){
                ids[i] = bean.getPackageId();
                i++;
            }
        }
        mvpView.showLoading("保存选中套餐...");
        addListModel.addPackage(ordersBean.getOrderNoId(), new Gson().toJson(ids), new CallBack() {
            @Override
            public void onSuccess(Object data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                if (isSuccess){
                    // On success the server message is shown through showErr, then the screen
                    // returns to PackagesInfoActivity with no extra data.
                    mvpView.showErr(msg);
                    mvpView.returnData(PackagesInfoActivity.class, null);
                }
                else {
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
}

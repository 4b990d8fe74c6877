/*
 * Shows the service packages attached to one checking order and keeps their total price on screen.
 * initData must run first: it reads the order from the view, binds an adapter to the shared list,
 * and starts a load. Every change, whether a delete, a return from the add screen or the first
 * load, ends in getData, which refills that list in place from the server. save hands the current
 * list back to the caller.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

import android.util.Log;

import com.dalmefen.gjnk.adapter.PackageAdapter;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.ApiPackagesListBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.checking.IPackagesInfoModel;
import com.dalmefen.gjnk.mvp.model.main.checking.PackagesInfoModel;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.IPackagesInfoView;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.PackagesAddListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.WaitCheckDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class PackagesInfoPresenter extends BaseMvpPresenter<IPackagesInfoView> implements IPackagesInfoPresenter {
    private IPackagesInfoModel packagesInfoModel = null;
    /**
     * The adapter holds this same list object, so it is changed only in place (clear and addAll);
     * assigning a new list would leave the adapter showing stale rows.
     */
    private List<ApiPackagesListBean> list = null;
    private PackageAdapter adapter = null;
    private ApiWaitCheckOrdersBean checkOrdersBean = null;

    public PackagesInfoPresenter() {
        packagesInfoModel = new PackagesInfoModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        checkOrdersBean = mvpView.getLineIdData();
        list = new ArrayList<>();
        adapter = new PackageAdapter(list);
        mvpView.initAdapter(adapter);
        // Runs last, after the adapter is bound, because the callback updates the adapter and the
        // list.
        getData();
    }

    // 获得数据源
    private void getData() {
        mvpView.showLoading("正在获取数据...");
        packagesInfoModel.getPackageList(checkOrdersBean.getOrderNoId(), new CallBack() {
            @Override
            public void onSuccess(Object object, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                // When isSuccess is false the loading indicator is hidden but no message is shown
                // and the list stays as it was.
                if (isSuccess) {
                    // The old rows are dropped before the new ones are added, so a reload replaces
                    // the list rather than appending to it.
                    if (!list.isEmpty()) {
                        list.clear();
                    }
                    List<ApiPackagesListBean> mList = (List<ApiPackagesListBean>) object;
                    if (mList != null) {
                        list.addAll((List<ApiPackagesListBean>) object);
                    }
                    adapter.notifyDataSetChanged();

                    // An empty or null result hides the total rather than showing zero.
                    if (!list.isEmpty()) {
                        allMoney();
                    } else {
                        mvpView.hindAllMoney();
                    }
                    mvpView.showEmpty(list.isEmpty());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        });

    }


    // 计算并显示套餐总价
    private void allMoney() {
        // Adds each package price and shows it as a string built by concatenation, so 120.0 and
        // 30.5 show as "150.5" and a single 100 shows as "100.0".
        double allMoney = 0;
        if (!list.isEmpty()){
            for (ApiPackagesListBean packagesListBean : list)
                allMoney += packagesListBean.getPackagePrice();
        }
        mvpView.setAllMoney(allMoney + "");
    }

    // 返回当前list数据源
    @Override
    public void save() {
        mvpView.returnBack(WaitCheckDetailActivity.class, list);
    }

    @Override
    public void delete(int position) {
        // The position must be a valid index into the list; list.get throws
        // IndexOutOfBoundsException otherwise.
        ApiPackagesListBean packagesListBean = list.get(position);
        mvpView.showLoading("正在删除套餐...");
        Log.i("info",packagesListBean.getOrderPackageId()+"");
        packagesInfoModel.delPackage(packagesListBean.getOrderPackageId(), new CallBack() {
            @Override
            public void onSuccess(Object object, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                // On success the server message is still shown, and then the list is reloaded so
                // the rows and the total match the server.
                if (isSuccess){
                    mvpView.showErr(msg);
                    getData();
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

    // 跳转至添加界面
    @Override
    public void gotoAdd() {
        // Passes the current list along with the order to the add screen.
        mvpView.gotoActivityForResult(PackagesAddListActivity.class, checkOrdersBean ,list);
    }

    @Override
    public void add(List<ApiPackagesListBean> apiPackagesListBeens) {
        // The returned packages are ignored; the list is reloaded from the server instead.
        getData();
    }

    @Override
    public void onItemClick(int position) {
        // Does not delete here; it only passes the tapped position to the view's confirmation
        // dialog.
        mvpView.showDeleteDialog(position);
    }
}

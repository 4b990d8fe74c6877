/*
 * Runs a demand-detail screen whose behaviour depends on the demand type read from the view's
 * intent bean. initData takes that bean, builds the adapter with the type, and loads details. Each
 * successful load replaces the item list with the response's content list and sets the header info
 * and the bottom-button visibility. Item clicks open one of two dialogs; the prepare and pick
 * requests send fields of the item at the clicked position and reload on success. After a pick,
 * the reload closes the screen and refreshes the demand list once no items remain. initData must
 * run before any other call, because they all use demandBean, list and adapter.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

import com.dalmefen.gjnk.adapter.AccessoriesDemandDetailAdapter;
import com.dalmefen.gjnk.adapter.ItemCallBack;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.AccessoriesDemandBean;
import com.dalmefen.gjnk.bean.AccessoriesDemandDetailBean;
import com.dalmefen.gjnk.bean.AccessoriesInfoBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.store.AccessoriesDemandDetailModel;
import com.dalmefen.gjnk.mvp.model.main.store.IAccessoriesDemandDetailModel;
import com.dalmefen.gjnk.mvp.view.activity.main.store.GeneralAccessoriesActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.store.IAccessoriesDemandDetailView;

import java.util.ArrayList;
import java.util.List;

public class AccessoriesDemandDetailPresenter extends BaseMvpPresenter<IAccessoriesDemandDetailView> implements IAccessoriesDemandDetailPresenter {
    private IAccessoriesDemandDetailModel model = null;
    private AccessoriesDemandDetailBean detailBean = null;
    private List<AccessoriesInfoBean> list = null;
    private AccessoriesInfoBean accessoriesInfoBean = null;
    private AccessoriesDemandDetailAdapter adapter = null;
    /**
     * Starts at 1 and is replaced in initData by the intent bean's type; 1 selects the store
     * dialog in selectStore, and any other value selects the pick dialog.
     */
    private int type = 1;
    private AccessoriesDemandBean demandBean = null;
    private boolean isShow = false;
    private int count = 0;/**领料总数 */
    public AccessoriesDemandDetailPresenter() {
        model = new AccessoriesDemandDetailModel();
    }

    @Override
    public void initData() {
        checkViewAttach();

        // getType is called on the result directly, so the view has to return a non-null bean
        // here.
        demandBean = mvpView.getIntentData();
        type = demandBean.getType();

        list = new ArrayList<>();
        accessoriesInfoBean = new AccessoriesInfoBean();

        // Every adapter item callback goes to selectStore; the isRefresh flag it receives is
        // ignored.
        adapter = new AccessoriesDemandDetailAdapter(list, type, new ItemCallBack() {
            @Override
            public void itemCallBack(int position, boolean isRefresh) {
                selectStore(position);
            }
        });
        mvpView.initAdapter(adapter);
        getData();
    }

    @Override
    public void getData() {
        // The public reload passes false, so it never closes the screen, even when nothing is
        // left.
        getData(false);
    }

    /** finishIfEmpty: close the screen once the reload comes back with nothing left to pick. */
    private void getData(final boolean finishIfEmpty) {
        mvpView.showLoading("请稍等...");
        model.getAccessoriesDemandDetails(demandBean.getType(),
                demandBean.getOrderNoId(),
                new CallBack() {
                    @Override
                    public void onSuccess(Object data, boolean isSuccess, String msg) {
                        mvpView.hideLoading();
                        // When isSuccess is false only msg is shown, and the list keeps its
                        // current rows.
                        if (isSuccess) {
                            if (!list.isEmpty()) {
                                list.clear();
                            }
                            detailBean = (AccessoriesDemandDetailBean) data;
                            // If the response holds no detail bean, the list stays cleared and the
                            // adapter and finish check below still run, so after a pick an empty
                            // response also closes the screen.
                            if (null != detailBean) {
                                mvpView.initInfo(detailBean, type);
                                initAccessoriesStatus();
                                if (null != detailBean.getAccessoriesContentList()) {
                                    list.addAll(detailBean.getAccessoriesContentList());
                                }else {
                                    adapter.notifyDataSetChanged();
                                    finishIfPickedAll(finishIfEmpty);
                                    return;
                                }

                            }
                            adapter.notifyDataSetChanged();
                            finishIfPickedAll(finishIfEmpty);
                        } else {
                            mvpView.showErr(msg);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        mvpView.hideLoading();
                        mvpView.showErr(errMsg);
                    }
                });
    }

    private void finishIfPickedAll(boolean finishIfEmpty) {
        // The screen closes only for a reload started by a pick (finishIfEmpty true) that left no
        // items, and only after the demand list is told to refresh.
        if (finishIfEmpty && list.isEmpty()) {
            mvpView.isFinish();
            mvpView.refreshDemandList();
        }
    }



    private void initAccessoriesStatus() {
        isShow = detailBean.isIsShow();
        count = detailBean.getGeneralCount();
        /**判断领料个数并做显示*/
        if (count > 0){
            mvpView.showAccessoriesButtomNum();
        }else {
            mvpView.hideAccessoriesButtomNum();
        }
        // When isShow is false, the count badge is hidden as well, which overrides the count check
        // above. For example, count 3 with isShow false shows nothing.
        if (isShow) {
            mvpView.showAccessoriesButtom();
        } else {
            mvpView.hideAccessoreiesButtom();
            mvpView.hideAccessoriesButtomNum();
        }
    }

    @Override
    public void selectStore(int position) {
        boolean isOpen = false;
        // The dialog opens in its open mode if either the store ID or the store area ID is 0. For
        // example, store 5 with area 0 gives isOpen true.
        if (list.get(position).getStoreId() == 0L) {
            isOpen = true;
        }
        if (list.get(position).getStoreAreaId() == 0L) {
            isOpen = true;
        }

        if (type == 1) {
            mvpView.showDialog(isOpen,position);
        } else {
            mvpView.showPickDialog(position);
        }
    }

    /**
     * 点一下rb  重新请求数据
     * @param position
     * @param status
     */
    @Override
    public void changeStatus(int position, int status) {
        prepareMaterial(position, status);
    }

    /**
     * 单个物料的领去操作, 成功后会重新刷新受理详情
     *
     * @param position position
     */
    @Override
    public void pickMaterial(final int position) {
        mvpView.showLoading("正在提交...");
        // The clicked item is stored in the shared accessoriesInfoBean field, which
        // prepareMaterial also overwrites; its numeric fields are sent as strings through
        // concatenation.
        accessoriesInfoBean = list.get(position);
        model.pickMaterial(accessoriesInfoBean.getRepairOrderId() + "",
                accessoriesInfoBean.getAccessoriesNum() + "",
                accessoriesInfoBean.getAccessoriesStatusId() + "",
                new CallBack() {
                    @Override
                    public void onSuccess(Object data, boolean isSuccess, String msg) {
                        mvpView.hideLoading();
                        // An unsuccessful result here only hides the loading indicator, without a
                        // message and without a reload.
                        if (isSuccess) {
                            // The empty check runs once the reload returns.
                            getData(true);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        mvpView.hideLoading();
                        mvpView.showErr(errMsg);
                    }
                });
    }

    private void prepareMaterial(final int position, int status) {
        mvpView.showLoading("正在提交...");
        accessoriesInfoBean = list.get(position);
        // Unlike a pick, a prepare sends the purchase ID, the chosen status and the screen's type.
        model.prepareMaterial(accessoriesInfoBean.getPurchaseId() + "",
                accessoriesInfoBean.getAccessoriesNum() + "",
                status + "",
                type + "",
                new CallBack() {
                    @Override
                    public void onSuccess(Object data, boolean isSuccess, String msg) {
                        mvpView.hideLoading();
                        if (isSuccess) {
                            getData();
                        } else {
                            // Any unsuccessful result shows this fixed insufficient-stock message
                            // instead of the server's msg.
                            mvpView.showErr("高技库存不足，请选择供应商库存！");
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        mvpView.hideLoading();
                        mvpView.showErr(errMsg);
                    }
                });
    }

    @Override
    public void showOrderDetial() {
        // Until a successful load has set detailBean, the order and car detail actions do nothing.
        if (null == detailBean) {
            return;
        }
        mvpView.gotoReapairDetailPreviewActivity(detailBean.getOrderNoId() + "");
    }

    @Override
    public void showCarDetial() {
        if (null == detailBean) {
            return;
        }
        mvpView.gotoCheckCarInfoActivity(detailBean.getOrderNoId() + "");
    }

    @Override
    public void selectGeneralAccessories() {
        mvpView.gotoGeneralAccessoriesActivity(GeneralAccessoriesActivity.class, demandBean);
    }
}

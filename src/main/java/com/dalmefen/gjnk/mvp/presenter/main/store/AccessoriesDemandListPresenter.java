/*
 * Pages a demand list split into three tabs numbered 1 to 3. Each tab has its own accumulated
 * rows, server total and refresh flag, while a single shared list backs the adapter and is rebuilt
 * from the active tab's rows after each response. Tab clicks and refresh reset the page to 1 and
 * set the tab's flag, so switchItem drops that tab's earlier rows. loadMoreData clears the flag
 * and advances the shared page, but only while the server total exceeds the rows already held.
 * initData must run first, since it creates every list and loads tab 1.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

import android.os.Handler;
import android.util.Log;

import com.dalmefen.gjnk.adapter.AccessoriesDemandListAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.AccessoriesDemandBean;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.store.AccessoriesDemandListModel;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepaireListSearchActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.store.AccessoriesDemandDetailActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.store.IAccessoriesDemandListView;
import com.dalmefen.gjnk.mvp.view.activity.main.store.SearchStockActivity;
import com.dalmefen.gjnk.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class AccessoriesDemandListPresenter extends BaseMvpPresenter<IAccessoriesDemandListView> implements IAccessoriesDemandListPresenter {
    /**
     * Static, so the active tab is shared by every instance of this presenter; getData compares
     * responses against it.
     */
    private static int clickItem = 1;
    private static boolean isComplete = false;
    private AccessoriesDemandListModel model = null;
    private BaseBean<List<AccessoriesDemandBean>> baseBean = null;
    private List<AccessoriesDemandBean> list = null;
    private AccessoriesDemandBean demandBean = null;
    private SubData subData = null;
    private AccessoriesDemandListAdapter adapter = null;
    /**
     * One page counter serves all three tabs, which is why every tab switch and refresh sets it
     * back to 1.
     */
    private int page = 1;
    private int underWorkingRecord = 0;
    private int workingRecord = 0;
    private int workingcompleRecord = 0;
    private boolean underWorkingIsRefrsh = true;
    private boolean workingIsRefrsh = true;
    private boolean workingcompleIsRefrsh = true;
    /**
     * Taken from the view and used only to post REFRESH_COMPLETE when there is nothing more to
     * load.
     */
    private Handler parentHandler = null;
    private List<AccessoriesDemandBean> underWorkingList = null;
    private List<AccessoriesDemandBean> workingList = null;
    private List<AccessoriesDemandBean> workingcompleList = null;

    public AccessoriesDemandListPresenter() {
        model = new AccessoriesDemandListModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        baseBean = new BaseBean<>();
        list = new ArrayList<>();
        underWorkingList = new ArrayList<>();
        workingList = new ArrayList<>();
        workingcompleList = new ArrayList<>();
        demandBean = new AccessoriesDemandBean();
        subData = new SubData();
        adapter = new AccessoriesDemandListAdapter(list);
        mvpView.initAdapter(adapter);
        mvpView.hindItems();
        parentHandler = mvpView.getHandle();
        clickItem1();
    }

    private void getData(final int type) {
        mvpView.showLoading("刷新中...");
        // Each request asks for 10 rows of the current page (1 after a refresh, then 2, 3... on
        // loading more).
        model.getAccessoriesDemandList(type, 10, page, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                if (isSuccess) {
                    baseBean = (BaseBean<List<AccessoriesDemandBean>>) data;
                    // Responses for a tab that is no longer active are dropped, without touching
                    // that tab's stored rows. For example, a tab 1 reply that arrives after
                    // switching to tab 2 changes nothing and is only logged.
                    if (null != baseBean && type == clickItem) {
                        if (!list.isEmpty()) {
                            list.clear();
                        }
                        switchItem(type);
                        adapter.notifyDataSetChanged();
                    } else {
                        Log.e("info", "维修列表数据为null");
                    }
                } else {
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // Undoes the increment made by loadMoreData, so the next attempt asks for the same
                // page again; page 1 never drops below 1.
                if (page > 1) page--;
                mvpView.hideLoading();
                mvpView.showErr(errMsg);
                mvpView.refreshComplete();
            }
        });
    }

    private void switchItem(final int type) {
        switch (type) {
            case 1:
                //待领取
                if (underWorkingIsRefrsh) {
                    // On a refresh the tab's rows are dropped and the page is set to 1 before the
                    // new rows are added; on loading more they accumulate.
                    page = 1;
                    underWorkingList.clear();
                }
                subData = baseBean.getSubData();
                underWorkingRecord = subData.getTotalRecord();
                underWorkingList.addAll(baseBean.getData());
                // getData has just cleared list, so the adapter always shows every page this tab
                // has loaded so far, not only the newest page.
                list.addAll(underWorkingList);
                break;
            case 2:
                //工作中
                if (workingIsRefrsh) {
                    page = 1;
                    workingList.clear();
                }
                subData = baseBean.getSubData();
                workingRecord = subData.getTotalRecord();
                workingList.addAll(baseBean.getData());
                list.addAll(workingList);
                break;
            case 3:
                //完工
                if (workingcompleIsRefrsh) {
                    page = 1;
                    workingcompleList.clear();
                }
                subData = baseBean.getSubData();
                workingcompleRecord = subData.getTotalRecord();
                workingcompleList.addAll(baseBean.getData());
                list.addAll(workingcompleList);
                break;
        }


    }

    @Override
    public void onItemClick(int position) {
        // The active tab is written into the bean as its type before the detail screen opens, and
        // the detail presenter chooses its dialogs and requests by that type.
        demandBean = list.get(position);
        if (null != demandBean) {
            demandBean.setType(clickItem);
            mvpView.gotoActivity(AccessoriesDemandDetailActivity.class, demandBean);
        }
    }

    @Override
    public void clickItem1() {
        mvpView.hindItems();
        mvpView.showItem1();
        clickItem = 1;
        isComplete = false;
        page = 1;
        underWorkingIsRefrsh = true;
        getData(clickItem);
    }

    @Override
    public void clickItem2() {
        mvpView.hindItems();
        mvpView.showItem2();
        clickItem = 2;
        isComplete = false;
        page = 1;
        workingIsRefrsh = true;
        getData(clickItem);
    }

    @Override
    public void clickItem3() {
        mvpView.hindItems();
        mvpView.showItem3();
        clickItem = 3;
        isComplete = true;
        page = 1;
        workingcompleIsRefrsh = true;
        getData(clickItem);
    }

    @Override
    public void search() {
        mvpView.gotoActivity(RepaireListSearchActivity.class, false);
    }

    @Override
    public void refresh() {
        page = 1;
        switch (clickItem) {
            case 1:
                underWorkingIsRefrsh = true;
                getData(1);
                break;
            case 2:
                workingIsRefrsh = true;
                getData(2);
                break;
            case 3:
                workingcompleIsRefrsh = true;
                getData(3);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadMoreData() {
        switch (clickItem) {
            case 1:
                // More pages are fetched only while the server total exceeds the rows held. For
                // example, with a total of 25 and 20 rows held, page 3 is requested and adds 5;
                // the next call finds 25 not greater than 25 and shows the toast.
                if (underWorkingRecord > underWorkingList.size()) {
                    underWorkingIsRefrsh = false;
                    ++page;
                    getData(1);
                } else {
                    Helper.showToast("没有更多内容了!");
                    // No request is sent in this branch, so no callback calls refreshComplete; the
                    // handler receives REFRESH_COMPLETE after 300 ms in its place.
                    parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
            case 2:
                if (workingRecord > workingList.size()) {
                    workingIsRefrsh = false;
                    ++page;
                    getData(2);
                } else {
                    Helper.showToast("没有更多内容了!");
                    parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
            case 3:
                if (workingcompleRecord > workingcompleList.size()) {
                    workingcompleIsRefrsh = false;
                    ++page;
                    getData(3);
                } else {
                    Helper.showToast("没有更多内容了!");
                    parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void searchStock() {
        mvpView.gotoActivity(SearchStockActivity.class, false);
    }

    @Override
    public void detachView() {
        // The model's subscriptions are cancelled before the base class detaches the view.
        model.onUnsubscribe();
        super.detachView();
    }
}

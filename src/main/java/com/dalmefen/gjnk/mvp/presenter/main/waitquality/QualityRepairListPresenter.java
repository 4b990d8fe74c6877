/*
 * Drives a repair list with two tabs, 1 for items under repair and 2 for items waiting for repair,
 * sharing one adapter over list. clickItem2 and clickItem3 pick the tab, reset page and that tab's
 * refresh flag, then call getData, which fetches 10 records per page for the tab. switchItem then
 * merges the page into that tab's own list and copies it into the displayed list. refresh and
 * loadMoreData work on whichever tab is current. initData must run first because it creates the
 * lists and loads tab 1.
 */
package com.dalmefen.gjnk.mvp.presenter.main.waitquality;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.adapter.QualityRepairListAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.waitquality.IQualityRepairListModel;
import com.dalmefen.gjnk.mvp.model.main.waitquality.QualityRepairListModel;
import com.dalmefen.gjnk.mvp.view.activity.main.waitquality.IQualityRepairListView;
import com.dalmefen.gjnk.mvp.view.activity.main.waitquality.QualityRepaireListSearchActivity;
import com.dalmefen.gjnk.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class QualityRepairListPresenter extends BaseMvpPresenter<IQualityRepairListView> implements IQualityRepairListPresenter {

    private IQualityRepairListModel model = null;
    private BaseBean<List<WaitQualityListBean>> baseBean = null;
    private List<WaitQualityListBean> list = null;
    private WaitQualityListBean repairBean = null;
    private SubData subData = null;
    private QualityRepairListAdapter adapter = null;
    /**
     * One page counter serves both tabs; switching tabs resets it to 1.
     */
    private int page = 1;
    /**
     * Total records reported for each tab, which loadMoreData compares with the size of that tab's
     * accumulated list.
     */
    private int workingRecord = 0;
    private int workingcompleRecord = 0;
    /**
     * When a flag is true, the next successful response for that tab resets page and clears the
     * tab's list before appending. Only loadMoreData sets the flags false.
     */
    private boolean workingIsRefrsh = true;
    private boolean workingcompleIsRefrsh = true;
    /**
     * Static, so the current tab is shared by every instance of this presenter.
     */
    private static int clickItem = 0;//1为正在维修 2为等待维修
    private static boolean isComplete = false;//是否是待维修界面
    private Handler parentHandler = null;
    private List<WaitQualityListBean> workingList = null;
    private List<WaitQualityListBean> workingcompleList = null;

    public QualityRepairListPresenter() {
        model = new QualityRepairListModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        baseBean = new BaseBean<>();
        list = new ArrayList<>();
        workingList = new ArrayList<>();
        workingcompleList = new ArrayList<>();
        repairBean = new WaitQualityListBean();
        subData = new SubData();
        adapter = new QualityRepairListAdapter(list);
        mvpView.initAdapter(adapter);
        mvpView.hindItems();
        parentHandler = mvpView.getHandle();

        clickItem2();
    }

    private void getData(int tab) {
        mvpView.showLoading("刷新中...");
        model.getRepairPreviewList("", tab + "", 10, page, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                if (isSuccess) {
                    baseBean = (BaseBean<List<WaitQualityListBean>>) data;
                    // A response for a tab the user has left is dropped, so a slow tab-1 reply
                    // cannot overwrite tab 2's rows. It goes to the log, just like a null body.
                    if (baseBean != null && tab == clickItem) {
                        // The displayed list is rebuilt from the tab's own list each time rather
                        // than appended to.
                        if (!list.isEmpty()) list.clear();
                        switchItem(tab);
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
                // Undo a load-more increment. Unlike the other lists, this also runs after a
                // failed refresh, where page is already 1.
                if (page > 1) page--;
                mvpView.hideLoading();
                mvpView.showErr(errMsg);
                mvpView.refreshComplete();
            }
        });
    }

    /**
     * Appends the page to the tab's accumulated list, then copies that whole list into the cleared
     * display list. For example, after two pages of tab 1, workingList holds 20 rows and list gets
     * all 20. The tab's total also goes to the header count.
     */
    private void switchItem(int tab) {
        switch (tab) {
            case 1:
                if (workingIsRefrsh) {
                    page = 1;
                    workingList.clear();
                }
                subData = baseBean.getSubData();
                workingRecord = subData.getTotalRecord();
                workingList.addAll(baseBean.getData());
                list.addAll(workingList);

                mvpView.setCount("正在维修：" + workingRecord);
                break;
            case 2:
                if (workingcompleIsRefrsh) {
                    page = 1;
                    workingcompleList.clear();
                }
                subData = baseBean.getSubData();
                workingcompleRecord = subData.getTotalRecord();
                workingcompleList.addAll(baseBean.getData());
                list.addAll(workingcompleList);
                mvpView.setCount("等待维修：" + workingcompleRecord);
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(int position) {
        repairBean = list.get(position);
        String orderId = repairBean.getOrderNoId() + "";

        if (!TextUtils.isEmpty(orderId)) {
            mvpView.gotoReapairDetailPreviewActivity(orderId);
        }
    }

    @Override
    public void clickItem2() {
        mvpView.hindItems();
        mvpView.showItem2();
        clickItem = 1;
        isComplete = false;
        page = 1;
        workingIsRefrsh = true;
        getData(clickItem);
    }

    @Override
    public void clickItem3() {
        mvpView.hindItems();
        mvpView.showItem3();
        clickItem = 2;
        isComplete = true;
        page = 1;
        workingcompleIsRefrsh = true;
        getData(clickItem);
    }

    @Override
    public void search() {
        // Searching happens on a separate screen rather than by filtering this list.
        mvpView.gotoActivity(QualityRepaireListSearchActivity.class, false);
    }

    @Override
    public void refresh() {
        page = 1;
        // Refresh only applies to tab 1 or 2; with no tab chosen it does nothing.
        switch (clickItem) {
            case 1:
                workingIsRefrsh = true;
                getData(1);
                break;
            case 2:
                workingcompleIsRefrsh = true;
                getData(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadMoreData() {
        switch (clickItem) {
            case 1:
                // For example, 23 under repair with 20 loaded moves page from 2 to 3. Otherwise
                // the user is told and REFRESH_COMPLETE is sent to the view's handler after 300
                // ms.
                if (workingRecord > workingList.size()) {
                    workingIsRefrsh = false;
                    page++;
                    getData(1);
                } else {
                    Helper.showToast("没有更多内容了!");
                    parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
            case 2:
                if (workingcompleRecord > workingcompleList.size()) {
                    workingcompleIsRefrsh = false;
                    page++;
                    getData(2);
                } else {
                    Helper.showToast("没有更多内容了!");
                    parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
            default:
                break;
        }
    }
}

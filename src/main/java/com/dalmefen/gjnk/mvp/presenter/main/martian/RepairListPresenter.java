/*
 * Drives a three-tab repair order list whose count labels read not started, in progress and done.
 * A tab click records the tab in the static clickItem and calls refresh, which resets page and
 * that tab's refresh flag before calling getData. getData also requests the three tab counts, and
 * it accepts the list reply only if its tab is still the selected one. switchItem then adds the
 * page to that tab's own list and copies it into the adapter's list. loadMoreData moves to the
 * next page only while the tab's server total exceeds what is loaded, and a single page counter is
 * shared by all tabs.
 */
package com.dalmefen.gjnk.mvp.presenter.main.martian;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.adapter.RepairListAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.RepairCountBean;
import com.dalmefen.gjnk.bean.RepairDetailBean;
import com.dalmefen.gjnk.bean.RepairListBean;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.martain.IRepairListModel;
import com.dalmefen.gjnk.mvp.model.main.martain.RepairListModel;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.IRepairListView;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepaireListSearchActivity;
import com.dalmefen.gjnk.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class RepairListPresenter extends BaseMvpPresenter<IRepairListView>
        implements IRepairListPresenter {
    private static final String TAG = "RepairListPresenter";
    /**
     * Static, so the selected tab and complete flag are shared by every instance of this presenter
     * and outlive any one of them.
     */
    private static int clickItem = 0;
    private static boolean isComplete = false;
    private IRepairListModel model = null;
    private BaseBean<List<RepairListBean>> baseBean = null;
    /**
     * The adapter's backing list; getData clears it and switchItem refills it in place, so it must
     * not be reassigned.
     */
    private List<RepairListBean> list = null;
    private RepairListBean repairBean = null;
    private SubData subData = null;
    private RepairListAdapter adapter = null;
    private RepairDetailBean detailBean = null;
    /**
     * One page counter for all tabs; refresh sets it to 1, loadMoreData increments it, and a
     * failed request steps it back if above 1.
     */
    private int page = 1;
    /**
     * Per-tab totals taken from SubData; loadMoreData compares each with the size of the matching
     * tab list.
     */
    private int underWorkingRecord = 0;
    private int workingRecord = 0;
    private int workingcompleRecord = 0;
    /**
     * True makes the next reply for that tab clear its list and reset page; false (set by
     * loadMoreData) appends instead.
     */
    private boolean underWorkingIsRefrsh = true;
    private boolean workingIsRefrsh = true;
    private boolean workingcompleIsRefrsh = true;
    private Handler parentHandler = null;
    private List<RepairListBean> underWorkingList = null;
    private List<RepairListBean> workingList = null;
    private List<RepairListBean> workingcompleList = null;


    public RepairListPresenter() {
        model = new RepairListModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        baseBean = new BaseBean<>();
        list = new ArrayList<>();

        underWorkingList = new ArrayList<>();
        workingList = new ArrayList<>();
        workingcompleList = new ArrayList<>();

        repairBean = new RepairListBean();
        subData = new SubData();
        adapter = new RepairListAdapter(list);
        mvpView.initAdapter(adapter);

        mvpView.hindItems();
        detailBean = new RepairDetailBean();
        parentHandler = mvpView.getHandle();
        // Selecting the first tab at the end of init triggers its first load.
        clickItem1();
    }

    private void getRepairListCount() {
        // Ignores the success flag and only needs a non-null bean; a failure is only logged.
        model.getRepairListCount(new CallBack<RepairCountBean>() {
            @Override
            public void onSuccess(RepairCountBean repairCountBean,boolean success, String msg) {
                if (repairCountBean!=null){
                    mvpView.showCount(String.valueOf(repairCountBean.getUnSercount()),
                            String.valueOf(repairCountBean.getServingcount()),
                            String.valueOf(repairCountBean.getServedcount()));
                }
            }

            @Override
            public void onFailure(String err) {
                Log.d(TAG, "onFailure: "+err);
            }
        });
    }

    private void getData(int tab) {
        mvpView.showLoading("刷新中...");
        getRepairListCount();
        // Requests 20 rows per page with the tab passed as a string and an empty first argument;
        // the reply is cast unchecked to the list bean.
        model.getRepairList("", tab+"", 20, page, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean success, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                if (success) {
                    baseBean = (BaseBean<List<RepairListBean>>) data;
                    // Drops replies for a tab that is no longer selected; for example, load tab 0,
                    // switch to tab 1 before it returns, and tab 0's rows are not shown.
                    if (baseBean != null && tab == clickItem) {
                        if (!list.isEmpty()) {
                            list.clear();
                        }
                        switchItem(tab);
                        adapter.notifyDataSetChanged();
                    } else {
                        Log.e("info", "维修列表数据为null");
                    }
                }else {
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String err) {
                // Undoes the increment made by loadMoreData so a retry asks for the same page.
                if (page > 1) {
                    page--;
                }
                mvpView.hideLoading();
                mvpView.showErr(err);
                mvpView.refreshComplete();
            }
        });
    }

    /**
     * Example for tab 0 with a total of 45: refresh loads 20, then each loadMoreData adds a page
     * (40, then 45), and at 45 of 45 the next call only shows a toast.
     */
    private void switchItem(int tab) {
        switch (tab) {
            case 0: {
                if (underWorkingIsRefrsh) {
                    page = 1;
                    underWorkingList.clear();
                }
                // SubData is read without a null check, so each successful reply must carry it.
                subData = baseBean.getSubData();
                underWorkingRecord = subData.getTotalRecord();
                underWorkingList.addAll(baseBean.getData());
                // list was cleared in getData, so after this it equals the selected tab's
                // accumulated rows.
                list.addAll(underWorkingList);
                mvpView.showCount("未施工工单总数："+underWorkingRecord);

                break;
            }
            case 1: {
                if (workingIsRefrsh) {
                    page = 1;
                    workingList.clear();
                }
                subData = baseBean.getSubData();
                workingRecord = subData.getTotalRecord();
                workingList.addAll(baseBean.getData());
                list.addAll(workingList);
                mvpView.showCount("施工中工单总数："+workingRecord);
                break;
            }
            case 2: {
                if (workingcompleIsRefrsh) {
                    page = 1;
                    workingcompleList.clear();
                }
                subData = baseBean.getSubData();
                workingcompleRecord = subData.getTotalRecord();
                workingcompleList.addAll(baseBean.getData());
                list.addAll(workingcompleList);
                mvpView.showCount("已施工工单总数："+workingcompleRecord);

                break;
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the adapter's list, which only holds the selected tab's rows.
        repairBean = list.get(position);
        String orderId = repairBean.getOrderNoId()+"";
        if (!TextUtils.isEmpty(orderId)) {
            // The done tab (clickItem 2) passes 1, which hides the complete button. The other two
            // tabs pass 0.
            RepairDetailActivity.launch(mvpView.getContext(), clickItem > 1 ? 1 : 0, orderId);
        }
    }

    @Override
    public void clickItem1() {
        mvpView.hindItems();
        mvpView.showItem1();
        clickItem = 0;
        isComplete = false;
        refresh();
    }

    @Override
    public void clickItem2() {
        mvpView.hindItems();
        mvpView.showItem2();
        clickItem = 1;
        isComplete = false;
        refresh();
    }

    @Override
    public void clickItem3() {
        mvpView.hindItems();
        mvpView.showItem3();
        clickItem = 2;
        isComplete = true;
        refresh();
    }

    @Override
    public void search() {
        mvpView.gotoActivity(RepaireListSearchActivity.class,false);
    }

    @Override
    public void refresh() {
        page = 1;
        switch (clickItem) {
            case 0: {
                underWorkingIsRefrsh = true;
                getData(0);
                break;
            }
            case 1: {
                workingIsRefrsh = true;
                getData(1);
                break;
            }
            case 2: {
                workingcompleIsRefrsh = true;
                getData(2);
                break;
            }
        }
    }

    @Override
    public void loadMoreData() {
        // Tabs 1 and 2 follow the same rule as tab 0, using their own totals, lists and refresh
        // flags.
        switch (clickItem) {
            case 0: {
                // Requests another page only while the total exceeds the loaded count. Otherwise
                // it toasts and sends message REFRESH_COMPLETE to the parent handler after 300 ms.
                if (underWorkingRecord > underWorkingList.size()) {
                    underWorkingIsRefrsh = false;
                    page++;
                    getData(0);
                }else {
                    Helper.showToast("没有更多内容了!");
                    parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
            }
            case 1: {
                if (workingRecord > workingList.size()) {
                    workingIsRefrsh = false;
                    page++;
                    getData(1);
                }else {
                    Helper.showToast("没有更多内容了!");
                    parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);

                }
                break;
            }
            case 2: {
                if (workingcompleRecord > workingcompleList.size()) {
                    workingcompleIsRefrsh = false;
                    page++;
                    getData(2);
                }else {
                    Helper.showToast("没有更多内容了!");
                    parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
            }
        }
    }


}

/*
 * Drives the send-details screen for one card, with three status tabs (1, 2, 3) that page through
 * CouponModel.storeCardDisburDetail results into one shared adapter list. initData reads the card
 * id from the view, builds the lists and adapter, then opens tab 1 at once. Every tab click,
 * refresh and load-more goes through getData, which also fetches the three counts again; a reply
 * is applied only if its status equals clickItem, and switchItem then rebuilds the list from that
 * tab's accumulated cache. Per-tab flags choose whether a reply replaces or extends the cache, and
 * loadMoreData compares each cache with its server total before asking for the next page.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

import android.os.Handler;
import android.util.Log;

import com.dalmefen.gjnk.adapter.CouponAdapter2;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.CouponBean3;
import com.dalmefen.gjnk.bean.CouponListTopCount;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.member.CouponModel;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepaireListSearchActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.member.ICouponSendListView;
import com.dalmefen.gjnk.util.Helper;

import java.util.ArrayList;
import java.util.List;

/**
 * 发放明细
 */
public class CouponSendListPresenter extends BaseMvpPresenter<ICouponSendListView> implements ICouponSendListPresenter {

    private static final String TAG = "CouponSendListPresenter";
    private CouponModel model = null;
    private List<CouponBean3> list = null;
    private SubData subData = null;
    private CouponAdapter2 adapter = null;
    /**
     * Static, so every instance of this presenter in the process reads and writes the same
     * selected tab.
     */
    private static int clickItem = 1;
    private int page = 1;
    /**
     * Read once in initData and sent with every count and list request.
     */
    private String cardId;
    private BaseBean<List<CouponBean3>> baseBean = null;
    /**
     * Server totals from each tab's last reply; loadMoreData compares them with the cached row
     * counts.
     */
    private int underWorkingRecord = 0;//已领用
    private int workingRecord = 0;//已使用
    private int workingcompleRecord = 0;//已过期
    /**
     * True makes the next reply for that tab replace its cache; loadMoreData sets false so the
     * reply is appended.
     */
    private boolean underWorkingIsRefrsh = true;
    private boolean workingIsRefrsh = true;
    private boolean workingcompleIsRefrsh = true;
    private Handler parentHandler = null;
    private static boolean isComplete;
    private List<CouponBean3> underWorkingList = null;
    private List<CouponBean3> workingList = null;
    private List<CouponBean3> workingcompleList = null;

    public CouponSendListPresenter() {
        model = new CouponModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        // The card id must be read before clickItem1 at the end of this method starts the first
        // requests.
        cardId = mvpView.getId();
        list = new ArrayList<CouponBean3>();
        underWorkingList = new ArrayList<>();
        workingList = new ArrayList<>();
        workingcompleList = new ArrayList<>();
        subData = new SubData();
        adapter = new CouponAdapter2(list);
        mvpView.initAdapter(adapter);
        mvpView.hindItems();
        parentHandler = mvpView.getHandle();
        // Opening tab 1 here makes the first load follow the same path as a user tap on that tab.
        clickItem1();
    }


    /**
     * 获取卡券数量
     */
    private void getCount() {
        model.count(cardId, new CallBack<CouponListTopCount>() {
            @Override
            public void onSuccess(CouponListTopCount data, boolean iSok, String msg) {
                if (data != null) {
                    mvpView.showCount(
                            String.valueOf(data.getUNUSENUM()),
                            String.valueOf(data.getUSEDNUM()),
                            String.valueOf(data.getOUTUSEDNUM())
                    );
                }
            }

            @Override
            public void onFailure(String msg) {
                Log.d(TAG, "onFailure: " + msg);
            }
        });
    }

    private void getData(int fStatus) {
        // The loading dialog is shown on every request, load-more included, and both callbacks
        // hide it.
        mvpView.showLoading("刷新中...");
        getCount();
        // A raw CallBack is used, so onSuccess receives Object and casts it to the list type
        // itself.
        model.storeCardDisburDetail(cardId, fStatus, page, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean iSok, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                if (iSok) {
                    baseBean = (BaseBean<List<CouponBean3>>) data;
                    // A reply for a tab that is no longer selected is dropped; otherwise the list
                    // is cleared and rebuilt from that tab's cache.
                    if (baseBean != null && fStatus == clickItem) {
                        if (!list.isEmpty())
                            list.clear();
                        switchItem(fStatus);
                        adapter.notifyDataSetChanged();
                    } else {
                        Log.e("info", "维修列表数据为null");
                    }
                } else {
                    // Example: a load-more raised page from 2 to 3 and the server said no, so page
                    // returns to 2 and the next load-more asks for page 3 again.
                    if (page > 1) page--;
                    mvpView.showErr(msg);
                }
                // The empty state follows the list after every onSuccess, including a reply that
                // was dropped or refused.
                mvpView.showEmpty(list.isEmpty());
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                // On failure the list is left as it was, and the empty state is not updated.
                if (page > 1) page--;
                mvpView.showErr(msg);
                mvpView.refreshComplete();
            }
        });
    }

    /**
     * Example for tab 2: a refresh brings 10 of 30 records and workingList holds 10; a load-more
     * appends the next 10, and the list is refilled with all 20.
     */
    private void switchItem(int fstatus) {
        switch (fstatus) {
            case 1:
                if (underWorkingIsRefrsh) {
                    page = 1;
                    underWorkingList.clear();
                }
                subData = baseBean.getSubData();
                underWorkingRecord = subData.getTotalRecord();
                underWorkingList.addAll(baseBean.getData());
                list.addAll(underWorkingList);
                break;
            case 2:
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
        // isComplete is set true only for tab 3; tabs 1 and 2 set it false.
        isComplete = true;
        page = 1;
        workingcompleIsRefrsh = true;
        getData(clickItem);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void search() {//搜索
        mvpView.gotoActivity(RepaireListSearchActivity.class, false);
    }


    @Override
    public void refresh() {
        // Unlike the clickItem methods, refresh leaves the tab views alone and only resets the
        // page and the selected tab's replace flag.
        page = 1;
        switch (clickItem) {
            case 1:
                underWorkingIsRefrsh = true;
                break;
            case 2:
                workingIsRefrsh = true;
                break;
            case 3:
                workingcompleIsRefrsh = true;
                break;
        }
        getData(clickItem);
    }


    @Override
    public void loadMoreData() {
        switch (clickItem) {
            case 1:
                // Example: 30 records with 30 cached means no request, only the toast and the
                // delayed message.
                if (underWorkingRecord > underWorkingList.size()) {
                    underWorkingIsRefrsh = false;
                    page++;
                    getData(1);
                } else {
                    Helper.showToast("没有更多内容了!");
                    // getData is not called here, so the view's handler gets REFRESH_COMPLETE
                    // after 300 ms to stop the refresh indicator.
                    parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
            case 2:
                if (workingRecord > workingList.size()) {
                    workingIsRefrsh = false;
                    page++;
                    getData(2);
                } else {
                    Helper.showToast("没有更多内容了!");
                    parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
            case 3:
                if (workingcompleRecord > workingcompleList.size()) {
                    workingcompleIsRefrsh = false;
                    page++;
                    getData(3);
                } else {
                    Helper.showToast("没有更多内容了!");
                    parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
        }
    }

}

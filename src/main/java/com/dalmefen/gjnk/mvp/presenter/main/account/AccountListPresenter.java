/*
 * Drives a two-tab settlement order list: tab 0 requests orders with status 5 and tab 1 with
 * status 6, twenty per page. initData builds the adapter's list and then opens tab 0. Tab clicks,
 * pull-to-refresh and load-more all go through getData, which also refreshes the two tab counters.
 * Each tab keeps its own list of every row fetched and its own total record count, and the
 * adapter's list is refilled from the active tab's list on each reply. page, clickItem and the two
 * refresh flags are set before getData runs and read when its reply arrives.
 */
package com.dalmefen.gjnk.mvp.presenter.main.account;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.adapter.AccountListAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.CouponListTopCount;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.account.AccountListModel;
import com.dalmefen.gjnk.mvp.model.main.account.IAccountLIstModel;
import com.dalmefen.gjnk.mvp.view.activity.main.account.AccountListSearchAcitiviy;
import com.dalmefen.gjnk.mvp.view.activity.main.account.IAccountListView;
import com.dalmefen.gjnk.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class AccountListPresenter extends BaseMvpPresenter<IAccountListView> implements IAccountListPresenter {

    private IAccountLIstModel model = null;
    private BaseBean<List<WaitQualityListBean>> baseBean = null;

    private List<WaitQualityListBean> list = null;
    private WaitQualityListBean waitQualityBean = null;
    private SubData subData = null;
    private AccountListAdapter adapter = null;
    private int page = 1;
    /**
     * Total records the server reported for tab 0 on its last reply; loadMoreData compares it with
     * the size of waitAccountList to decide whether another page exists.
     */
    private int waitAccount = 0;
    private int waitCommit = 0;
    /**
     * When true, the next reply for that tab replaces its rows instead of appending to them;
     * loadMoreData sets it false, and tab clicks and refresh set it back to true.
     */
    private boolean waitAccountIsRefrsh;
    private boolean waitCommitIsRefrsh;
    private Handler parentHandler = null;
    /**
     * Every row fetched so far for tab 0, kept apart from the adapter's list, which is rebuilt
     * from it on each reply.
     */
    private List<WaitQualityListBean> waitAccountList = null;
    private List<WaitQualityListBean> waitCommitList = null;
    /**
     * Active tab, 0 or 1; being static, it is shared by every instance of this presenter.
     */
    private static int clickItem;

    public AccountListPresenter() {
        model = new AccountListModel();
        waitAccountIsRefrsh = true;
        waitCommitIsRefrsh = true;
    }

    /**
     * Must run before any other method, since it creates the lists and adapter they all use; its
     * last step loads tab 0.
     */
    @Override
    public void initData() {
        checkViewAttach();
        baseBean = new BaseBean<>();
        list = new ArrayList<>();
        waitAccountList = new ArrayList<>();
        waitCommitList = new ArrayList<>();
        waitQualityBean = new WaitQualityListBean();
        subData = new SubData();
        adapter = new AccountListAdapter(list);
        mvpView.initAdapter(adapter);
        mvpView.hindItems();
        parentHandler = mvpView.getHandle();
        clickItem1();
    }

    /**
     * item + 5 turns the tab into the status sent, so tab 0 requests "5" and tab 1 requests "6",
     * the same two statuses onItemClick routes on.
     */
    private void getData(final int item) {

        mvpView.showLoading("刷新中...");
        getLisCount();
        model.getSettlementDeliveryList("", item + 5 + "", 20, page, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean success, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                if (success) {
                    baseBean = (BaseBean<List<WaitQualityListBean>>) data;
                    // A reply is applied only if its tab is still the active one, so a late answer
                    // for a tab the user has left does not overwrite the other tab's rows.
                    if (baseBean != null && item == clickItem) {
                        if (!list.isEmpty()) {
                            list.clear();
                        }
                        switchItem(item);

                        adapter.notifyDataSetChanged();
                    } else {
                        Log.e("info", "维修列表数据为null");
                    }
                } else {
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed load-more steps page back, so the next attempt asks for the same page
                // again; page 1 is left as it is.
                if (page > 1) {
                    page--;
                }
                mvpView.hideLoading();
                mvpView.showErr(msg);
                mvpView.refreshComplete();
            }
        });
    }

    /**
     * Example: tab 0 has 45 records; the first reply stores and shows 20, and a load-more appends
     * 20 more, so waitAccountList holds 40 and list is refilled with all 40.
     */
    private void switchItem(int position) {
        switch (position) {
            case 0://待对账

                if (waitAccountIsRefrsh) {
                    page = 1;
                    waitAccountList.clear();
                }
                subData = baseBean.getSubData();
                waitAccount = subData.getTotalRecord();
                waitAccountList.addAll(baseBean.getData());
                list.addAll(waitAccountList);
                break;
            case 1://待提交
                if (waitCommitIsRefrsh) {
                    page = 1;
                    waitCommitList.clear();
                }
                subData = baseBean.getSubData();
                waitCommit = subData.getTotalRecord();
                waitCommitList.addAll(baseBean.getData());
                list.addAll(waitCommitList);
                break;
        }
    }


    //结算数量统计
    private void getLisCount() {
        // Only a null result is checked, so the counters update whenever a body arrives; on
        // failure they keep their old values.
        model.settlementCount(new CallBack<CouponListTopCount>() {
            @Override
            public void onSuccess(CouponListTopCount result, boolean success, String msg) {
                if (result != null) {
                    mvpView.showCount(String.valueOf(result.getUSEDNUM()), String.valueOf(result.getOUTUSEDNUM()));
                }
            }

            @Override
            public void onFailure(String msg) {
                Log.d("tag", "onFailure: " + msg);
            }
        });
    }


    @Override
    public void onItemClick(int position) {

        // Status 5 opens gotoAccontInfoActivity and status 6 opens gotoCommitInfoActivity; any
        // other status does nothing.
        waitQualityBean = list.get(position);
        String orderNoId = waitQualityBean.getOrderNoId() + "";
        if (!TextUtils.isEmpty(orderNoId)) {
            if (waitQualityBean.getOrderStatusId() == 5) {
                mvpView.gotoAccontInfoActivity(orderNoId, true);
            }
            if (waitQualityBean.getOrderStatusId() == 6) {
                mvpView.gotoCommitInfoActivity(orderNoId, true);
            }
        }
    }

    @Override
    public void clickItem1() {
        mvpView.hindItems();
        mvpView.showItem1();
        // The tab, page and flag are set before getData because its reply reads all three.
        clickItem = 0;
        page = 1;
        waitAccountIsRefrsh = true;
        getData(clickItem);
    }

    @Override
    public void clickItem2() {
        mvpView.hindItems();
        mvpView.showItem2();
        clickItem = 1;
        page = 1;
        waitCommitIsRefrsh = true;
        getData(clickItem);
    }


    @Override
    public void search() {
        mvpView.gotoActivity(AccountListSearchAcitiviy.class, false);
    }

    @Override
    public void refresh() {
        page = 1;
        // For a clickItem other than 0 or 1, nothing is requested.
        switch (clickItem) {
            case 0:
                waitAccountIsRefrsh = true;
                getData(0);
                break;
            case 1:
                waitCommitIsRefrsh = true;
                getData(1);
                break;
        }
    }

    @Override
    public void loadMoreData() {
        switch (clickItem) {
            case 0:
                // Example: with waitAccount at 45, load-more fetches pages 2 and 3; after page 3
                // the list holds 45, which is not less than 45, so the toast shows instead.
                if (waitAccount > waitAccountList.size()) {
                    waitAccountIsRefrsh = false;
                    page++;
                    getData(0);
                } else {
                    Helper.showToast("没有更多内容了!");
                    // Posts message REFRESH_COMPLETE to the view's handler after 300 ms, the same as the
                    // search screen's end-of-list path.
                    parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
            case 1:
                if (waitCommit > waitCommitList.size()) {
                    waitCommitIsRefrsh = false;
                    page++;
                    getData(1);
                } else {
                    Helper.showToast("没有更多内容了!");
                    parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
        }
    }


}

/*
 * Searches settlement orders by a typed query and shows them in a paged list of twenty rows.
 * search reads the query once and stores it, while upRefresh and loadMore run that stored query
 * again. All three go through requestList, whose reply either replaces or appends rows, depending
 * on isRefrsh. initData only wires up the adapter and handler, so nothing loads until search or
 * upRefresh is called. Tapping a row routes on the order status, as in the main account list.
 */
package com.dalmefen.gjnk.mvp.presenter.main.account;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.adapter.AccountListAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.account.AccountListModel;
import com.dalmefen.gjnk.mvp.model.main.account.IAccountLIstModel;
import com.dalmefen.gjnk.mvp.view.activity.main.account.IAccountListSearchView;
import com.dalmefen.gjnk.util.Helper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AccountListSearchPresenter extends BaseMvpPresenter<IAccountListSearchView> implements IAccountListSearchPresenter {

    private IAccountLIstModel model = null;
    private String comtent = "";
    private BaseBean<List<WaitQualityListBean>> baseBean = null;
    private List<WaitQualityListBean> list = null;
    private WaitQualityListBean repairBean = null;
    private SubData subData = null;
    private AccountListAdapter adapter = null;
    private int page = 1;
    /**
     * Total records from the last reply; it stays 0 until a reply arrives, so loadMore before any
     * search shows the no-more toast.
     */
    private int totalRecord = 0;
    /**
     * True for search and upRefresh, false for loadMore; the reply clears the rows only when it is
     * true, and a failure steps page back only when it is false.
     */
    private boolean isRefrsh;
    private Handler parentHandler = null;

    public AccountListSearchPresenter() {
        model = new AccountListModel();
        isRefrsh = true;
    }


    @Override
    public void initData() {
        checkViewAttach();
        baseBean = new BaseBean<>();
        list = new ArrayList<>();
        repairBean = new WaitQualityListBean();
        subData = new SubData();
        adapter = new AccountListAdapter(list);
        mvpView.initAdapter(adapter);
        parentHandler = mvpView.getHandle();
    }

    @Override
    public void upRefresh() {
        page = 1;
        isRefrsh = true;
        requestList();
    }

    @Override
    public void loadMore() {
        if (totalRecord > list.size()) {
            isRefrsh = false;
            page++;
            requestList();
        } else {
            Helper.showToast("没有更多内容了!");
            parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
        }
    }

    @Override
    public void search() {
        page = 1;
        isRefrsh = true;
        // The text is read before the field is cleared. Refresh and load-more reuse the query of
        // the last search instead of reading the field.
        comtent = mvpView.getSearch();
        mvpView.clearSearch();
        requestList();
    }

    /**
     * The status argument is an empty string, so unlike the tab list no status value is passed,
     * only the query.
     */
    private void requestList() {
        mvpView.showLoading("刷新中...");
        model.getSettlementDeliveryList(comtent, "", 20, page, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean success, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                if (success) {
                    baseBean = (BaseBean<List<WaitQualityListBean>>) data;
                    if (baseBean != null) {
                        if (isRefrsh) {
                            page = 1;
                            list.clear();
                        }
                        list.addAll(baseBean.getData());
                        subData = baseBean.getSubData();
                        totalRecord = subData.getTotalRecord();
                        adapter.notifyDataSetChanged();
                        // A successful reply that leaves no rows at all shows the not-found toast;
                        // after a load-more this cannot happen while earlier rows remain.
                        if (list.isEmpty()) {
                            Helper.showToast("没找到此工单！");
                        }
                    } else {
                        Log.e("info", "维修列表数据为null");
                    }
                } else {
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Page is stepped back only when a load-more fails, so a retry requests the page
                // that failed; refreshes are already at page 1.
                if (!isRefrsh) page--;
                mvpView.hideLoading();
                mvpView.showErr(msg);
                mvpView.refreshComplete();
            }
        });
    }

    @Override
    public void onItemClick(int position) {

        repairBean = list.get(position);
        String orderNoId = repairBean.getOrderNoId() + "";
        // Logs the whole row as JSON through Gson before routing.
        Log.i("info", new Gson().toJson(repairBean));
        if (!TextUtils.isEmpty(orderNoId)) {
            // Status 5 and status 6 open the same two screens as the main list; other statuses are
            // ignored.
            if (repairBean.getOrderStatusId() == 5) {
                mvpView.gotoAccontInfoActivity(orderNoId, true);
            }
            if (repairBean.getOrderStatusId() == 6) {
                mvpView.gotoCommitInfoActivity(orderNoId, true);
            }
        }
    }
}

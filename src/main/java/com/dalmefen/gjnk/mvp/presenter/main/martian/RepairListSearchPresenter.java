/*
 * Drives a paged, keyword-filtered list of repair orders. search takes the view's search text and
 * reloads page 1, upRefresh reloads page 1 with the last keyword, and loadMore asks for the next
 * page of 20 while the server total exceeds the rows held. All three go through requestList, whose
 * callback replaces or appends to the one list shared with the adapter, depending on the isRefrsh
 * flag set just before the call. initData must run first, since it creates that list, the adapter
 * and the handler the other methods use. Tapping a row opens one of two detail screens, chosen by
 * the row's status.
 */
package com.dalmefen.gjnk.mvp.presenter.main.martian;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.adapter.RepairListAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.RepairDetailBean;
import com.dalmefen.gjnk.bean.RepairListBean;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.martain.IRepairListModel;
import com.dalmefen.gjnk.mvp.model.main.martain.RepairListModel;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.IRepairListSearchView;
import com.dalmefen.gjnk.util.Helper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RepairListSearchPresenter extends BaseMvpPresenter<IRepairListSearchView> implements IRepairListSearchPresenter {
    private IRepairListModel model = null;
    /**
     * Last search keyword, kept across upRefresh and loadMore so that paging stays within the same
     * search; empty means no filter.
     */
    private String comtent = "";
    private BaseBean<List<RepairListBean>> baseBean = null;
    private List<RepairListBean> list = null;
    private RepairListBean repairBean = null;
    private SubData subData = null;
    private RepairListAdapter adapter = null;
    private RepairDetailBean detailBean = null;
    /**
     * One-based page index; loadMore is the only place that moves it past 1.
     */
    private int page = 1;
    /**
     * Server-side row count taken from the last response's SubData; loadMore uses it as its bound.
     */
    private int totalRecord = 0;
    /**
     * True when the next response should replace the list, false when it should be appended.
     */
    private boolean isRefrsh = true;
    private Handler parentHandler = null;

    public RepairListSearchPresenter() {
        model = new RepairListModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        baseBean = new BaseBean<>();
        list = new ArrayList<>();
        repairBean = new RepairListBean();
        subData = new SubData();
        adapter = new RepairListAdapter(list);
        mvpView.initAdapter(adapter);
        detailBean = new RepairDetailBean();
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
        // A further page exists only while the server total exceeds the rows held; e.g. a total of
        // 45 with 40 rows held bumps page from 2 to 3.
        if (totalRecord > list.size()) {
            isRefrsh = false;
            page++;
            requestList();
        } else {
            Helper.showToast("没有更多内容了!");
            // Posts message REFRESH_COMPLETE to the view's handler after 300 ms, the same as
            // AddMemberPresenter.loadMoreData does.
            parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
        }
    }

    @Override
    public void search() {
        page = 1;
        isRefrsh = true;
        comtent = mvpView.getSearch();
        // The keyword is read before the field is cleared, so the request still uses it.
        mvpView.clearSearch();
        requestList();
    }

    private void requestList() {
        mvpView.showLoading("刷新中...");
        // Fetches 20 rows of the current page; the second argument is always empty here.
        model.getRepairList(comtent, "", 20, page, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean result, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                if (result) {
                    baseBean = (BaseBean<List<RepairListBean>>) data;
                    if (baseBean != null) {
                        // A refresh or search drops old rows only when the answer arrives, so the
                        // old list stays visible while loading.
                        if (isRefrsh) {
                            page = 1;
                            list.clear();
                        }
                        list.addAll(baseBean.getData());
                        subData = baseBean.getSubData();
                        // totalRecord is replaced on every page, so loadMore compares against the
                        // newest server count.
                        totalRecord = subData.getTotalRecord();
                        adapter.notifyDataSetChanged();
                        if (list.isEmpty()) {
                            Helper.showToast("没找到此工单！");
                        }
                    } else {
                        Log.e("info", "维修列表数据为null");
                    }
                } else {
                    // A failed load-more rolls back its page increment, so the next attempt asks
                    // for the same page again.
                    if (!isRefrsh) page--;
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String msg) {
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
        Log.i("info",new Gson().toJson(repairBean));
        String orderNoId = "" + repairBean.getOrderNoId();
        if (!TextUtils.isEmpty(orderNoId)){
            // Status 2 opens the preview screen; any other status opens the other detail screen.
            if (repairBean.getStatusId() == 2){
                mvpView.gotoReapairDetailPreviewActivity(orderNoId);
            }else {
                mvpView.gotoReapairDetailActivity(orderNoId);
            }
        }
    }
}

/*
 * Drives a searchable, paged list of quality repair work orders. The view calls upRefresh,
 * loadMore or search, and each one sets page and isRefrsh before calling requestList, whose
 * callback fills the shared list that the adapter renders. initData must run first, because it
 * creates the list, the adapter and the handler that the other methods use. The search text is
 * stored once in comtent and reused by later refreshes and page loads. Tapping a row opens a
 * detail preview keyed by that row's order id.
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
import com.dalmefen.gjnk.mvp.presenter.main.martian.IRepairListSearchPresenter;
import com.dalmefen.gjnk.mvp.view.activity.main.waitquality.IQualityRepairListSearchView;
import com.dalmefen.gjnk.util.Helper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class QualityRepairListSearchPresenter extends BaseMvpPresenter<IQualityRepairListSearchView> implements IRepairListSearchPresenter {
    private IQualityRepairListModel model = null;
    /**
     * Search text sent with every request. It starts empty and only search() replaces it, so
     * refresh and load more keep the last search.
     */
    private String comtent = "";
    private BaseBean<List<WaitQualityListBean>> baseBean = null;
    private List<WaitQualityListBean> list = null;
    private WaitQualityListBean repairBean = null;
    private SubData subData = null;
    private QualityRepairListAdapter adapter = null;
    private int page = 1;
    /**
     * Total matching records from the response's SubData; it is compared with list.size() to
     * decide whether another page exists.
     */
    private int totalRecord = 0;
    /**
     * When true, the next successful response replaces the list instead of appending to it.
     */
    private boolean isRefrsh = true;
    private Handler parentHandler = null;

    public QualityRepairListSearchPresenter() {
        this.model = new QualityRepairListModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        baseBean = new BaseBean<>();
        list = new ArrayList<>();
        repairBean = new WaitQualityListBean();
        subData = new SubData();
        adapter = new QualityRepairListAdapter(list);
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
        // With 20 rows per page, totalRecord 45 and 40 rows loaded requests page 3; once 45 rows
        // are loaded, nothing is requested.
        if (totalRecord > list.size()) {
            isRefrsh = false;
            page++;
            requestList();
        } else {
            Helper.showToast("没有更多内容了!");
            // No request is made, so no callback will call refreshComplete; the delayed
            // REFRESH_COMPLETE message to the view's handler is sent in its place.
            parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
        }
    }

    @Override
    public void search() {
        page = 1;
        isRefrsh = true;
        this.comtent = mvpView.getSearch();
        // The field is clearing the input box here, not the query; the text kept in comtent is
        // still used.
        mvpView.clearSearch();
        requestList();
    }

    private void requestList() {
        mvpView.showLoading("刷新中...");
        // Page size is fixed at 20; page is 1-based.
        model.getRepairPreviewList(comtent, "", 20, page, new CallBack() {
            @Override
            public void onSuccess(Object object, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                if (isSuccess) {
                    baseBean = (BaseBean<List<WaitQualityListBean>>) object;
                    if (baseBean != null) {
                        if (isRefrsh) {
                            // A refresh or search restarts from page 1 and drops the old rows, so
                            // the new results are not added after stale ones.
                            page = 1;
                            list.clear();
                        }
                        list.addAll(baseBean.getData());
                        subData = baseBean.getSubData();
                        // totalRecord is refreshed on every successful page, so loadMore always
                        // compares against the latest count.
                        totalRecord = subData.getTotalRecord();
                        adapter.notifyDataSetChanged();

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
            public void onFailure(String err) {
                // Only a load more rolls the page back, so a retry asks for the same page again;
                // for example, a failure on page 3 returns page to 2.
                if (!isRefrsh) page--;
                mvpView.hideLoading();
                mvpView.showErr(err);
                mvpView.refreshComplete();
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        repairBean = list.get(position);
        // Concatenating with an empty string turns the order id into the text that the detail
        // screen receives.
        String orderNoText = "" + repairBean.getOrderNoId();

        Log.i("info", new Gson().toJson(repairBean));

        if (!TextUtils.isEmpty(orderNoText)) {
            mvpView.gotoReapairDetailPreviewActivity(orderNoText);
        }
    }
}

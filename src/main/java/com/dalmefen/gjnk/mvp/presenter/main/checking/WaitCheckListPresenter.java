/*
 * Loads the list of orders awaiting a check, or a search filtered by the view's search text, into
 * one list that backs a WaitListAdapter. Three fields are shared across calls: page, isRefrsh and
 * isSearch. refresh and search go back to page 1 and replace the rows on success, loadMoreData
 * moves to the next page and appends, and isSearch (set by whichever fetch last succeeded) picks
 * the request that refresh and loadMoreData repeat. totalRecord from the response's sub data stops
 * paging once the list holds that many rows.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

import android.os.Handler;

import com.dalmefen.gjnk.adapter.WaitListAdapter;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.bean.WaitCheckListBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.checking.IWaitCheckListModel;
import com.dalmefen.gjnk.mvp.model.main.checking.WaitCheckListModel;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.IWaitCheckListView;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.WaitCheckDetailActivity;
import com.dalmefen.gjnk.util.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitCheckListPresenter extends BaseMvpPresenter<IWaitCheckListView>
        implements IWaitCheckListPresenter {

    /**
     * Model that serves both the plain list request and the search request.
     */
    private IWaitCheckListModel checkListModel = null;
    private WaitListAdapter adapter = null;
    private List<WaitCheckListBean> list = null;
    private SubData subData = null;
    /**
     * One-based number of the page sent with the next request.
     */
    private int page = 1;
    /**
     * Total row count reported by the server; loadMoreData compares it with the list size.
     */
    private int totalRecord = 0;
    /**
     * When true, the next successful fetch resets page to 1 and clears the list before appending.
     */
    private boolean isRefrsh = true;
    /**
     * Handler taken from the view; when there is no more data, it is sent REFRESH_COMPLETE after
     * 300 ms.
     */
    private Handler parentHandler = null;
    private boolean isSearch = false;

    public WaitCheckListPresenter() {
        checkListModel = new WaitCheckListModel();
    }

    /**
     * Must run first: it takes the handler, creates the list and the adapter bound to it, then
     * starts the first fetch with page 1 in refresh mode.
     */
    public void initData() {
        checkViewAttach();
        parentHandler = mvpView.getHandle();
        list = new ArrayList<>();
        adapter = new WaitListAdapter(list);
        mvpView.initAdapter(adapter);
        getData();
    }

    /**
     * Uses a page size of 15, while getData uses 20. In refresh mode the list is cleared only on
     * success, so a failed refresh keeps the old rows.
     */
    private void getSearchData(String phoneOrCardOrOrder) {
        mvpView.showLoading("正在刷新...");
        Map<String, String> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        params.put("phoneOrCarNumOrOrder", phoneOrCardOrOrder);
        params.put("pageSize", "15");
        params.put("pageNum", page + "");
        checkListModel.searchWaitCheck(params, new CallBack() {
            @Override
            public void onSuccess(Object o, boolean status, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                if (status) {
                    if (isRefrsh) {
                        page = 1;
                        list.clear();
                    }
                    // Set only on success, so a failed search leaves refresh and load-more in
                    // their previous mode.
                    isSearch = true;
                    BaseBean base = (BaseBean) o;
                    // With null data the list is not refilled, so a refresh empties it, and
                    // totalRecord keeps its last value.
                    if (base.getData() == null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    list.addAll((List<WaitCheckListBean>) base.getData());
                    subData = base.getSubData();
                    totalRecord = subData.getTotalRecord();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Undoes the page increment from loadMoreData, so the next attempt asks for the
                // same page again. For example, if page 2 fails, page goes back to 1 and the next
                // load-more requests 2 again.
                if (!isRefrsh) page--;
                mvpView.hideLoading();
                mvpView.showErr(msg);
                mvpView.refreshComplete();
            }
        });
    }

    /**
     * Same flow as getSearchData without a search term, with 20 rows per page and isSearch set to
     * false on success.
     */
    private void getData() {
        mvpView.showLoading("正在刷新...");
        Map<String, String> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        params.put("pageSize", "20");
        params.put("pageNum", page + "");
        checkListModel.getWaitCheckList(params, new CallBack() {
            @Override
            public void onSuccess(Object o, boolean status, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                if (status) {
                    if (isRefrsh) {
                        page = 1;
                        list.clear();
                    }
                    isSearch = false;
                    BaseBean base = (BaseBean) o;
                    if (base.getData() == null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    list.addAll((List<WaitCheckListBean>) base.getData());
                    subData = base.getSubData();
                    totalRecord = subData.getTotalRecord();
                    adapter.notifyDataSetChanged();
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


    /**
     * Only order statuses 0, 1, 2 and 9 open the detail screen, and any other status does nothing.
     * Status 9 first sets the change flag that WaitCheckDetailPresenter reads through isChange.
     */
    public void onItemclick(int position) {
        WaitCheckListBean waitBean = list.get(position);
        switch (waitBean.getOrderStatusId()) {
            case 0:
                mvpView.gotoActivity(WaitCheckDetailActivity.class, waitBean, false);
                break;
            case 1:
                mvpView.gotoActivity(WaitCheckDetailActivity.class, waitBean, false);
                break;
            case 2:
                mvpView.gotoActivity(WaitCheckDetailActivity.class, waitBean, false);
                break;
            case 9:
                waitBean.setChange(true);
                mvpView.gotoActivity(WaitCheckDetailActivity.class, waitBean, false);
                break;
        }
    }

    @Override
    public void search() {
        isRefrsh = true;
        page = 1;
        getSearchData(mvpView.getSearchContent());
    }

    @Override
    public void refresh() {
        page = 1;
        isRefrsh = true;
        if (isSearch) {
            getSearchData(mvpView.getSearchContent());
        } else {
            getData();
        }
    }

    @Override
    public void loadMoreData() {
        if (totalRecord > list.size()) {
            isRefrsh = false;
            page += 1;
            if (isSearch) {
                getSearchData(mvpView.getSearchContent());
            } else {
                getData();
            }

        } else {
            Helper.showToast("没有更多内容了!");
            parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
        }
    }

}

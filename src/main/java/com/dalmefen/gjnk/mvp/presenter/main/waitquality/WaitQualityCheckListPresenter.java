/*
 * Loads a paged list of orders awaiting quality check and opens the detail screen for a tapped
 * row. initData creates the list and adapter, sets the search hint, and requests the first page
 * with empty search text. refresh and search both reset to page 1 and set isRefresh. loadMoreData
 * moves to the next page only while totalRecord is larger than the number of loaded rows. Every
 * path goes through getData, whose callback replaces or appends rows, toggles the empty view, and
 * steps page back when a load more fails.
 */
package com.dalmefen.gjnk.mvp.presenter.main.waitquality;

import android.os.Handler;

import com.dalmefen.gjnk.adapter.WaitQualityListAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.waitquality.IWaitQualityCheckListModel;
import com.dalmefen.gjnk.mvp.model.main.waitquality.WaitQualityCheckListModel;
import com.dalmefen.gjnk.mvp.view.activity.main.waitquality.IWaitQualityCheckListView;
import com.dalmefen.gjnk.mvp.view.activity.main.waitquality.WaitQualityCheckDetailAcitivty;

import java.util.ArrayList;
import java.util.List;

public class WaitQualityCheckListPresenter extends BaseMvpPresenter<IWaitQualityCheckListView> implements IWaitQualityCheckListPresenter {
    private IWaitQualityCheckListModel model = null;
    private BaseBean<List<WaitQualityListBean>> base = null;
    private List<WaitQualityListBean> list = null;
    private WaitQualityListBean qualityListBean = null;
    private WaitQualityListAdapter adapter = null;
    private SubData subData = null;
    private int totalRecord = 0;
    private int page = 1;
    /**
     * Starts false, so the first load from initData appends into the list, which is still empty at
     * that point.
     */
    private boolean isRefresh = false;
    private boolean isSearch = false;
    private Handler handle = null;

    public WaitQualityCheckListPresenter() {
        model = new WaitQualityCheckListModel();
    }


    @Override
    public void initData() {
        checkViewAttach();
        handle = mvpView.getHandle();
        list = new ArrayList<>();
        qualityListBean = new WaitQualityListBean();
        adapter = new WaitQualityListAdapter(list);
        mvpView.initAdapter(adapter);
        mvpView.setSearchHind("请输入工单号/车牌号/手机号");
        getData("");
    }

    private void getData(String searchContent) {
        mvpView.showLoading("刷新中...");
        // Page size is fixed at 20, and page is 1-based.
        model.getWaitQualityCheckList(searchContent, 20, page, new CallBack() {
            @Override
            public void onSuccess(Object object, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                if (isSuccess) {
                    // The list is cleared before the response is checked, so a refresh with a null
                    // body leaves the list empty and the empty view showing.
                    if (isRefresh) {
                        page = 1;
                        list.clear();
                    }
                    //数据刷新
                    base = (BaseBean<List<WaitQualityListBean>>) object;
                    if (base != null) {
                        // The empty view is hidden first and shown again below if the page brought
                        // no rows.
                        mvpView.hideEmpty();
                        list.addAll(base.getData());
                        subData = base.getSubData();
                        totalRecord = subData.getTotalRecord();
                    }
                    if (list.isEmpty()) {
                        mvpView.showEmpty();
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    // A rejected or failed load more steps page back so that it can be retried;
                    // the page > 1 guard keeps page at 1 or above. For example, page 3 failing
                    // returns to 2.
                    if (!isRefresh && page > 1) {
                        page--;
                    }
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String err) {
                mvpView.refreshComplete();
                mvpView.hideLoading();
                if (!isRefresh && page > 1) {
                    page--;
                }
                mvpView.showErr(err);
            }
        });
    }

    @Override
    public void onItemclick(int position) {
        // The tapped bean itself is passed to the detail activity; that screen reads it back as
        // its intent data.
        mvpView.gotoActivity(WaitQualityCheckDetailAcitivty.class, list.get(position), false);
    }

    @Override
    public void search() {
        isRefresh = true;
        page = 1;
        // Identical to refresh: both reread the view's current search text, so a refresh keeps
        // whatever is in the search box.
        getData(mvpView.getSearchContent());
    }

    @Override
    public void refresh() {
        isRefresh = true;
        page = 1;
        getData(mvpView.getSearchContent());
    }

    @Override
    public void loadMoreData() {
        // For example, totalRecord 45 with 40 rows loaded requests page 3, while 45 loaded rows
        // stops paging.
        if (totalRecord > list.size()) {
            page++;
            isRefresh = false;
            getData(mvpView.getSearchContent());
        } else {
            // No request is made here, so the delayed REFRESH_COMPLETE message is the only signal sent to the
            // handler.
            mvpView.showErr("没有更多内容！");
            handle.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
        }
    }
}

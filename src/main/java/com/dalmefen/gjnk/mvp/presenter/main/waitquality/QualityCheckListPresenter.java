/*
 * Drives a paged, keyword-searchable list of quality check records. initData binds an adapter over
 * list, sets the search hint and at once loads page 1 with an empty keyword. search, refresh and
 * loadMoreData set page and isRefresh, then call getData, which asks the model for 20 records per
 * page using the view's current search text. The callback merges the page into list, keeps the
 * total record count for loadMoreData and closes the loading and refresh indicators. Tapping a row
 * opens the detail screen with that record.
 */
package com.dalmefen.gjnk.mvp.presenter.main.waitquality;

import android.os.Handler;

import com.dalmefen.gjnk.adapter.QualityListAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.waitquality.IQualityCheckListModel;
import com.dalmefen.gjnk.mvp.model.main.waitquality.QualityCheckListModel;
import com.dalmefen.gjnk.mvp.view.activity.main.waitquality.IQualityCheckListView;
import com.dalmefen.gjnk.mvp.view.activity.main.waitquality.QualityCheckDetailAcitivty;

import java.util.ArrayList;
import java.util.List;

public class QualityCheckListPresenter extends BaseMvpPresenter<IQualityCheckListView> implements IQualityCheckListPresenter {

    private IQualityCheckListModel model = null;
    private BaseBean<List<WaitQualityListBean>> base = null;
    private List<WaitQualityListBean> list = null;
    private WaitQualityListBean qualityListBean = null;
    private QualityListAdapter adapter = null;
    private SubData subData = null;
    private int totalRecord = 0;
    private int page = 1;//页数
    /**
     * Starts false so the first load from initData simply appends to the empty list. search and
     * refresh set it true, and only loadMoreData sets it back.
     */
    private boolean isRefresh = false;
    private boolean isSearch = false;
    private Handler handle = null;

    public QualityCheckListPresenter() {
        model = new QualityCheckListModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        handle = mvpView.getHandle();
        list = new ArrayList<>();
        qualityListBean = new WaitQualityListBean();
        adapter = new QualityListAdapter(list);
        mvpView.initAdapter(adapter);
        mvpView.setSearchHind("请输入工单号/车牌号/手机号");
        getData("");

    }

    private void getData(String keyWord) {
        mvpView.showLoading("刷新中...");
        model.getQualityOkList(keyWord, 20, page, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                if (isSuccess) {
                    // A search or refresh replaces the old rows only when the new page succeeds,
                    // so a failure keeps the previous results on screen.
                    if (isRefresh) {
                        page = 1;
                        list.clear();
                    }
                    base = (BaseBean<List<WaitQualityListBean>>) data;
                    list.addAll(base.getData());
                    subData = base.getSubData();
                    // loadMoreData compares totalRecord with list.size(). For example, 45 records
                    // with 40 loaded means a third page of 20 is still fetched.
                    totalRecord = subData.getTotalRecord();
                    adapter.notifyDataSetChanged();
                } else {
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // Roll back the increment from loadMoreData so the failed page is retried next
                // time.
                if (!isRefresh && page > 1) {
                    page--;
                }
                mvpView.refreshComplete();
                mvpView.hideLoading();
                mvpView.showErr(errMsg);
            }
        });
    }

    @Override
    public void onItemclick(int position) {
        mvpView.gotoActivity(QualityCheckDetailAcitivty.class, list.get(position), false);
    }

    @Override
    public void search() {
        isRefresh = true;
        page = 1;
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
        if (totalRecord > list.size()) {
            page++;
            isRefresh = false;
            getData(mvpView.getSearchContent());
        } else {
            // With everything loaded, the message is shown and the handler gets REFRESH_COMPLETE after 300 ms.
            mvpView.showErr("没有更多内容！");
            handle.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
        }
    }
}

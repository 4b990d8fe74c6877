/*
 * Runs a paged stock search of 20 rows per request, reading the search text from the view each
 * time and filling a SearchStocksAdapter that shares one list. page, isRefresh and totalRecord
 * carry state between calls: search and refresh go back to page 1 and set isRefresh so the next
 * successful reply replaces the list, while loadMoreData moves to the next page and appends. A
 * load-more that fails steps page back so the same page is asked for again next time.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

import android.os.Handler;

import com.dalmefen.gjnk.adapter.SearchStocksAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.store.ISearchStockModel;
import com.dalmefen.gjnk.mvp.model.main.store.SearchStockModel;
import com.dalmefen.gjnk.mvp.view.activity.main.store.ISearchStockView;

import java.util.ArrayList;
import java.util.List;

public class SearchStockPresenter extends BaseMvpPresenter<ISearchStockView> implements ISearchStockPresenter {

    private ISearchStockModel model = null;
    private BaseBean<List<ApiAccessoriesInfosListBean>> base = null;
    private List<ApiAccessoriesInfosListBean> list = null;
    private ApiAccessoriesInfosListBean apiAccessoriesInfo = null;
    private SearchStocksAdapter adapter = null;
    private SubData subData = null;
    /**
     * Total count from the last reply's subData; loadMoreData compares it with the rows already
     * held, and it stays 0 before any reply.
     */
    private int totalRecord = 0;
    private int page = 1;
    private boolean isRefresh = false;
    private boolean isSearch = false;
    private Handler handle = null;

    public SearchStockPresenter() {
        model = new SearchStockModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        handle = mvpView.getHandle();
        list = new ArrayList<>();
        apiAccessoriesInfo = new ApiAccessoriesInfosListBean();
        adapter = new SearchStocksAdapter(list);
        mvpView.initAdapter(adapter);
        mvpView.setSearchHind("请输入配件编码/名称");
        // First load: isRefresh is false and page is 1, so the rows are appended to the new empty
        // list.
        getData("");

    }

    /**
     * keyword is the search text and is empty on the first load. page is read when the request is
     * built.
     */
    private void getData(String keyword) {
        mvpView.showLoading("刷新中...");
        model.searchStock(keyword, 20, page, new CallBack<BaseBean<List<ApiAccessoriesInfosListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ApiAccessoriesInfosListBean>> data, boolean isSuccess, String msg) {

                mvpView.hideLoading();
                mvpView.refreshComplete();
                if (isSuccess) {
                    // The list is cleared only after a successful reply, so a failed refresh keeps
                    // the old rows.
                    if (isRefresh) {
                        page = 1;
                        list.clear();
                    }
                    base = data;
                    if (base != null) {
                        mvpView.hideEmpty();
                        list.addAll(base.getData());
                        subData = base.getSubData();
                        // Example: totalRecord 45 with pages 1 and 2 loaded gives 40 rows, so
                        // load-more asks for page 3; at 45 rows the next call reports no more.
                        totalRecord = subData.getTotalRecord();
                    }
                    if (list.isEmpty()) {
                        mvpView.showEmpty();
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    // Example: a failed request for page 3 sets page back to 2, so the next
                    // load-more asks for page 3 again; page 1 is never lowered.
                    if (!isRefresh && page > 1) {
                        page--;
                    }
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!isRefresh && page > 1) {
                    page--;
                }
                mvpView.refreshComplete();
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        });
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
            // Nothing is requested here; REFRESH_COMPLETE is posted to the view's handler after
            // 300 ms instead.
            mvpView.showErr("没有更多内容！");
            handle.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300L);
        }

    }

    @Override
    public void onItemclick(int position) {

    }
}

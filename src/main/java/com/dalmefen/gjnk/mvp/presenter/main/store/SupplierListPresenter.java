/*
 * Drives a paged, searchable supplier list. initData takes the view's mode, handler and state view
 * and binds an adapter over mList. search, refresh and loadMoreData then set page, searchParam and
 * isRefresh before getData asks SupplierListModel for one page. The callback merges that page into
 * mList, switches the MultiStateView between loading, content, empty and error, and stores the
 * total that loadMoreData checks. initData must run before any other call, and it fetches nothing
 * itself.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

import android.os.Handler;

import com.dalmefen.gjnk.adapter.SupplierListAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.bean.SupplierBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.store.SupplierListModel;
import com.dalmefen.gjnk.mvp.view.activity.main.store.ISupplierListView;
import com.dalmefen.gjnk.mvp.view.activity.main.store.SupplierInfoActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.store.SupplierListActivity;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.widget.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 供应商列表
 */
public class SupplierListPresenter extends BaseMvpPresenter<ISupplierListView> implements ISupplierListPresenter {
    private List<SupplierBean> mList = null;
    private SupplierListAdapter mAdapter = null;
    private SupplierListModel mModel = null;
    private MultiStateView multiStateView = null;
    /**
     * Total record count from the last successful response. It stays 0 until one arrives, so
     * loadMoreData reports no more content before that.
     */
    private int totle;
    private Handler mHandler;
    private int page = 1;
    private String searchParam = null;
    private boolean isRefresh = true;
    private int type;

    public SupplierListPresenter() {
        mModel = new SupplierListModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        type = mvpView.getType();
        mList = new ArrayList<>();
        mAdapter = new SupplierListAdapter(mList);
        mHandler = mvpView.getHandle();
        mvpView.initAdapter(mAdapter);
        multiStateView = mvpView.getMultiStateView();
    }

    private void getData() {
        // The loading state is shown only on an empty list, so a load-more or refresh over visible
        // rows keeps them on screen.
        if (mList.isEmpty()) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
        mModel.getSuppliersList(searchParam, page, new CallBack<BaseBean<List<SupplierBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<SupplierBean>> model, boolean isSuccess, String msg) {
                mvpView.refreshComplete();
                // A refresh clears the old rows only once the new page arrives, then drops the
                // flag so later load-more pages append.
                if (isRefresh) {
                    page = 1;
                    mList.clear();
                    isRefresh = false;
                }
                if (model != null && model.getData() != null) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                    mList.addAll(model.getData());
                }
                if (mList.isEmpty()) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                }
                SubData subData = model != null ? model.getSubData() : null;
                if (subData != null) {
                    totle = subData.getTotalRecord();
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errMsg) {
                mvpView.refreshComplete();
                mvpView.showErr(errMsg);
                // Undo the page++ from loadMoreData so the same page is asked for again; a failed
                // refresh leaves page at 1.
                if (!isRefresh && page > 1) {
                    page--;
                }
                if (mList.isEmpty()) {
                    mvpView.showErrorView("加载失败");
                }
                Timber.d("" + errMsg);
            }
        });
    }

    @Override
    public void search(String param) {
        isRefresh = true;
        page = 1;
        searchParam = param;
        getData();
    }

    @Override
    public void add() {
        SupplierInfoActivity.launch(mvpView.getActivity(), SupplierListActivity.REQUEST_CODE);
    }

    @Override
    public void onItemclick(int position) {
        // Mode 0 opens the supplier detail screen; any other mode hands the picked supplier back
        // to the caller.
        if (type == 0) {
            SupplierInfoActivity.launch(mvpView.getContext(), 1, mList.get(position).getSupplierId());
        } else {
            mvpView.setResultBack(mList.get(position));
        }
    }

    @Override
    public void refresh() {
        isRefresh = true;
        page = 1;
        getData();
    }

    @Override
    public void loadMoreData() {
        isRefresh = false;
        // For example, totle 25 with 20 rows loaded asks for page 2; with 25 loaded it toasts and
        // sends REFRESH_COMPLETE to the view's handler after 300 ms.
        if (totle > mList.size()) {
            page++;
            getData();
        } else {
            Helper.showToast("没有更多内容了！");
            mHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
        }
    }

    @Override
    public void onDestrory() {
        if (mModel != null) {
            mModel.onUnsubscribe();
        }
    }
}

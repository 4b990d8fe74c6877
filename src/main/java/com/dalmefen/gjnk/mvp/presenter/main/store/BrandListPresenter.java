/*
 * Loads the brands for the category ids held in the info bean from the view, shows them through a
 * BrandAdapter and returns the brand the user picks. initData has to run first: it takes the info
 * bean from the view, creates the list that the adapter and getData share, then starts the request
 * and wires row clicks. refresh reruns getData; onItemclick writes the chosen brand into the same
 * info bean and passes it to setResult.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.dalmefen.gjnk.adapter.BrandAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.AccessoriesBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.store.AccessoriesModel;
import com.dalmefen.gjnk.mvp.view.activity.main.store.AddBrandActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.store.BrandListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.store.IBrandListView;
import com.dalmefen.gjnk.widget.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BrandListPresenter extends BaseMvpPresenter<IBrandListView> implements IBrandListPresenter {

    /**
     * Single list instance given to the adapter; it is cleared and refilled in place so
     * notifyDataSetChanged shows the new rows.
     */
    private List<AccessoriesBean> mList = null;
    private BrandAdapter mAdapter = null;
    private MultiStateView multiStateView = null;
    /**
     * Bean from the view; its PARSORTID and SORTID select the brands, and a picked row's ID and
     * NAME are written back into it.
     */
    private AccessoriesBean info;
    private AccessoriesModel mModel;
    private Handler mHandler;

    public BrandListPresenter() {
        mList = null;
        mAdapter = null;
        multiStateView = null;
        mModel = new AccessoriesModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        info = mvpView.getInfo();
        mList = new ArrayList<>();
        mAdapter = new BrandAdapter(mList);
        mHandler = mvpView.getHandle();
        mvpView.initAdapter(mAdapter);
        multiStateView = mvpView.getMultiStateView();
        getData();
        initClick();
    }

    private void initClick() {
        mAdapter.setOnItemClick(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemclick(position);
            }
        });
    }

    private void getData() {
        // Loading state only on an empty list, so a refresh keeps existing rows on screen until
        // the reply arrives.
        if (mList.isEmpty())
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        mModel.getBrandlist(info.getPARSORTID(), info.getSORTID(), new CallBack<BaseBean<List<AccessoriesBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AccessoriesBean>> bean, boolean isSuccess, String msg) {
                mvpView.refreshComplete();
                // Cleared before the payload is checked, so a null bean or null data leaves an
                // empty list and the empty state.
                mList.clear();
                if (bean != null && bean.getData() != null) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                    mList.addAll(bean.getData());
                }
                // Also covers a non-null but empty payload: the content state set just above is
                // replaced by the empty state.
                if (mList.isEmpty())
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.refreshComplete();
                mvpView.showErr(msg);
                // A failed reload keeps rows already shown; the error view appears only when there
                // is nothing to show.
                if (mList.isEmpty())
                    mvpView.showErrorView("加载失败");
                Timber.d("" + msg);
            }
        });
    }

    @Override
    public void add() {
        AddBrandActivity.launch(mvpView.getActivity(), info, BrandListActivity.REQUEST_ADD);
    }

    @Override
    public void onItemclick(int position) {
        // position indexes mList directly, relying on the adapter listing mList in the same order.
        info.setBRANDID(mList.get(position).getID());
        info.setBRANDNAME(mList.get(position).getNAME());
        mvpView.setResult(info);
    }


    @Override
    public void refresh() {
        getData();
    }

    @Override
    public void loadMoreData() {

    }

    @Override
    public void onDestrory() {
        if (mModel != null) {
            mModel.onUnsubscribe();
        }
    }
}

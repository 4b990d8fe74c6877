/*
 * Shows a check report list for one order in one of two modes. If the view supplies both vehicle
 * info and a check list, the screen is a read-only preview: the list is sorted and shown, the
 * check button is hidden, and item taps are ignored. Otherwise the list starts empty and is filled
 * from CheckReportModel by order id. check and item taps open CheckItemActivity with the order id,
 * info, list and a start position. refresh, which onResume also calls, re-runs initData, and
 * initData builds a new adapter each time.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.adapter.CheckReportAdapter;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.CheckReportBean;
import com.dalmefen.gjnk.bean.CheckStatus;
import com.dalmefen.gjnk.bean.MemonrandomTitleBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.order.CheckReportModel;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CheckItemActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.ICheckReportListView;

import java.util.ArrayList;
import java.util.List;

public class CheckReportListPresenter extends BaseMvpPresenter<ICheckReportListView> implements ICheckReportListPresenter {
    private CheckReportModel mModel = null;
    private List<CheckStatus> mList = null;
    private MemonrandomTitleBean mInfo = null;
    private CheckReportAdapter mAdapter = null;
    private String orderNoId;
    /**
     * Set only when the view supplied both values; while set, onItemClick does not open items.
     */
    private boolean isPreview = false;

    public CheckReportListPresenter() {
        mModel = new CheckReportModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        orderNoId = mvpView.getOrderId();
        mList = mvpView.getCheckList();
        mInfo = mvpView.getInfo();
        if (mInfo != null && mList != null) {
            isPreview = true;
            mvpView.showCheckButton(false);
            sortList();
            mAdapter = new CheckReportAdapter(mList);
            mvpView.showListView(mAdapter);
            mvpView.iniOrderInfo(mInfo);
            mvpView.showEmpty(mList.isEmpty());
            mAdapter.notifyDataSetChanged();
            return;
        }
        mList = new ArrayList<>();
        mAdapter = new CheckReportAdapter(mList);
        mvpView.showListView(mAdapter);
        getData();
    }

    /**
     * Reorders in place by fstate 2, 1, 3 and then 0, keeping relative order within each group.
     * Any other state is dropped, so states [0, 2, 5, 1] become [2, 1, 0].
     */
    private void sortList() {
        List<CheckStatus> temList = new ArrayList<>();
        for (CheckStatus status : mList) {
            if (status.getFstate() == 2) {
                temList.add(status);
            }
        }
        for (CheckStatus status : mList) {
            if (status.getFstate() == 1) {
                temList.add(status);
            }
        }
        for (CheckStatus status : mList) {
            if (status.getFstate() == 3) {
                temList.add(status);
            }
        }
        for (CheckStatus status : mList) {
            if (status.getFstate() == 0) {
                temList.add(status);
            }
        }
        mList.clear();
        mList.addAll(temList);
    }

    private void getData() {
        mvpView.showLoading("正在加载...");
        mModel.getCheckReportDetail(orderNoId, new CallBack<CheckReportBean>() {
            @Override
            public void onSuccess(CheckReportBean data, boolean isSuccess, String errMsg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                if (data != null) {
                    mInfo = data.getCarmsg();
                    // A null check list keeps whatever mList already holds, while mInfo is
                    // replaced even when the response carries none.
                    if (data.getCheckList() != null) {
                        mList.clear();
                        mList.addAll(data.getCheckList());
                        sortList();
                    }
                    if (mInfo != null) {
                        mvpView.iniOrderInfo(mInfo);
                    }
                    mvpView.showEmpty(mList.isEmpty());
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                // Null data shows the empty state without touching the adapter.
                mvpView.showEmpty(true);
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i("info", errMsg);
                mvpView.hideLoading();
                mvpView.refreshComplete();
                mvpView.showErr(errMsg);
            }
        });

    }

    @Override
    public void refresh() {
        // Runs the whole setup again, so preview mode is re-entered if the view still supplies
        // both values.
        initData();
    }

    @Override
    public void check() {
        lauch(0);
    }

    /**
     * Refuses to launch until the order id, vehicle info and list are all present, and reports the
     * first one missing.
     */
    private void lauch(int position) {

        if (TextUtils.isEmpty(orderNoId)) {
            mvpView.showErr("为获取到订单信息");
            return;
        }

        if (mInfo == null) {
            mvpView.showErr("为获取到车辆信息");
            return;
        }

        if (mList == null) {
            mvpView.showErr("为获取到检测信息");
            return;
        }

        CheckItemActivity.launch(mvpView.getActivity(), orderNoId, mInfo, mList, position);

    }

    public void onResume() {
        refresh();
    }

    public void onItemClick(int position) {
        if (isPreview)
            return;

        lauch(position);
    }
}

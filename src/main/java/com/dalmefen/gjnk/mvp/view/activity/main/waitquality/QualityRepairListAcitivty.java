/*
 * Shows the repair preview list, with two tabs and a count, and hands every action to
 * QualityRepairListPresenter. The presenter sets the adapter and the count text through this view.
 * Tab taps go to clickItem2 and clickItem3. The presenter recolours the tabs with showItem2,
 * showItem3 and hindItems. A tapped row comes back as an order id, which
 * gotoReapairDetailPreviewActivity passes to RepairDetailPreviewActivity under the "repair" extra.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.main.waitquality.QualityRepairListPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * 维修预览: the orders in repair and those waiting for repair, for the quality inspector and the
 * store keeper. A row opens the order's preview; the search icon opens the preview search.
 */
public class QualityRepairListAcitivty extends BaseMvpActivity<QualityRepairListPresenter, IQualityRepairListView> implements IQualityRepairListView, PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Bound by QualityRepairListAcitivty_ViewBinding. view2 and view3 are plain views whose
     * background colour marks the selected tab; they pair with the labels tvWorking and
     * tvWorkingComplete.
     */
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivSearch;
    LinearLayout llWorking;
    TextView tvWorking;
    View view2;
    LinearLayout llWorkingComplete;
    TextView tvWorkingComplete;
    View view3;
    TextView tvCount;
    PullToRefreshListView lvRepair;

    /** Message REFRESH_COMPLETE (posted after "no more") ends the pull-up state. */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Other what values are ignored.
            if (msg.what == Constant.REFRESH_COMPLETE)
                lvRepair.onRefreshComplete();
        }
    };

    @Override
    protected int getResourcesId() {
        return R.layout.activity_quality_repair_list;
    }

    @Override
    protected void initView() {
        initTitle();
        // Mode.BOTH: pull-down calls presenter.refresh, pull-up calls loadMoreData.
        lvRepair.setMode(PullToRefreshBase.Mode.BOTH);
        lvRepair.setOnRefreshListener(this);
        // Started last, so the list's mode and refresh listener are in place before any data
        // arrives.
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        // A tap on the first data row (position 1) becomes index 0, and a tap on the header itself
        // reaches the presenter as -1.
        lvRepair.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 of the list is the pull-to-refresh header.
                presenter.onItemClick(position - 1);
            }
        });
    }

    @Override
    public Loader<QualityRepairListPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<QualityRepairListPresenter>() {
            @Override
            public QualityRepairListPresenter create() {
                return new QualityRepairListPresenter();
            }
        });
    }

    @Override
    public void initTitle() {
        // Only the texts are set here; which tab looks selected is left to the presenter's later
        // calls.
        tvTitle.setText("维修预览");
        tvWorking.setText("正在维修");
        tvWorkingComplete.setText("等待维修");
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // The adapter must also be a ListAdapter or the cast throws ClassCastException; it goes on
        // the inner ListView.
        lvRepair.getRefreshableView().setAdapter((ListAdapter) adapter);
    }

    @Override
    public void setCount(String countNum) {
        // Shown exactly as passed; the presenter does any formatting.
        tvCount.setText(countNum);
    }

    @Override
    public void showItem2() {
        // Blue rgb(56, 126, 245) marks the 正在维修 tab only. The 等待维修 tab keeps whatever colour it
        // had, so resetting both with hindItems first is what keeps a single tab highlighted.
        view2.setBackgroundColor(Color.rgb(56, 126, 245));
        tvWorking.setTextColor(Color.rgb(56, 126, 245));
    }

    @Override
    public void showItem3() {
        // Same blue for the 等待维修 bar and label; the other tab is left untouched.
        view3.setBackgroundColor(Color.rgb(56, 126, 245));
        tvWorkingComplete.setTextColor(Color.rgb(56, 126, 245));
    }

    @Override
    public void hindItems() {
        // Grey rgb(168, 168, 168) on both bars and both labels is the unselected look.
        view2.setBackgroundColor(Color.rgb(168, 168, 168));
        view3.setBackgroundColor(Color.rgb(168, 168, 168));
        tvWorking.setTextColor(Color.rgb(168, 168, 168));
        tvWorkingComplete.setTextColor(Color.rgb(168, 168, 168));
    }

    @Override
    public void refreshComplete() {
        lvRepair.onRefreshComplete();
    }

    @Override
    public void gotoReapairDetailPreviewActivity(String orderNoId) {
        Intent intent = new Intent(this, RepairDetailPreviewActivity.class);
        // Only the order id string is passed, under "repair", not a whole order bean as the
        // quality screens pass.
        intent.putExtra("repair", orderNoId);
        startActivity(intent);
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
        startActivity(clazz, needFinish);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        presenter.refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        presenter.loadMoreData();
    }

    public void onClick(View view) {
        // The binding routes four ids here; ll_working and ll_working_complete are the tab
        // containers, so a tap anywhere in a tab counts. Any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                presenter.search();
                break;
            case R.id.ll_working:
                presenter.clickItem2();
                break;
            case R.id.ll_working_complete:
                presenter.clickItem3();
                break;
        }
    }
}

package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.CheckStatus;
import com.dalmefen.gjnk.bean.MemonrandomTitleBean;
import com.dalmefen.gjnk.mvp.presenter.main.order.CheckReportListPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

import java.io.Serializable;
import java.util.List;

/**
 * The vehicle check report of an order: the car, then every check item with its result. Opened
 * with an order id it loads the report; "开始检测" or a tap on an item opens CheckItemActivity
 * there, and coming back reloads. Opened with a list and car info (CheckItemActivity's preview of
 * unsaved marks) it only shows them.
 */
public class CheckReportListActivity extends BaseMvpActivity<CheckReportListPresenter, ICheckReportListView> implements ICheckReportListView {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    ImageView ivExit;
    TextView tvCarNum;
    TextView tvMileage;
    TextView tvCarFrameNum;
    TextView tvOrderNum;
    TextView tvNum;
    TextView tvContent;
    TextView tvStatue;
    ListView mListView;
    TextView tvEmpty;

    private final Handler handler = new Handler();
    private boolean resumedBefore = false;

    /** The report of an order, loaded from the server. */
    public static void launch(Context context, String orderNoId) {
        Intent intent = new Intent(context, CheckReportListActivity.class);
        intent.putExtra("orderId", orderNoId);
        start(context, intent);
    }

    /** A preview of the given items (with their unsaved marks) and car info. */
    public static void launch(Context context, String orderId, List<CheckStatus> list, MemonrandomTitleBean info) {
        Intent intent = new Intent(context, CheckReportListActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("info", info);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // A broadcast receiver may hand over a context that is not an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_check_report_list;
    }

    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.onItemClick(position);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume loads through initView; every return to the screen reloads.
        if (resumedBefore) {
            presenter.onResume();
        }
        resumedBefore = true;
    }

    @Override
    public Loader<CheckReportListPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<CheckReportListPresenter>() {
            @Override
            public CheckReportListPresenter create() {
                return new CheckReportListPresenter();
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText("检车报告");
        tvExit.setText("开始检测");
    }

    @Override
    public String getOrderId() {
        return getIntent().getStringExtra("orderId");
    }

    @Override
    public MemonrandomTitleBean getInfo() {
        return (MemonrandomTitleBean) getIntent().getSerializableExtra("info");
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CheckStatus> getCheckList() {
        return (List<CheckStatus>) getIntent().getSerializableExtra("list");
    }

    @Override
    public void iniOrderInfo(MemonrandomTitleBean info) {
        tvCarNum.setText(getString(R.string.memorandom_car_number, info.getFCARNO()));
        tvCarFrameNum.setText(getString(R.string.memorandom_car_frame, info.getFCHASSISNO() == null ? "" : info.getFCHASSISNO()));
        tvOrderNum.setText(getString(R.string.memorandom_order_num, info.getFNUMBER() == null ? "" : info.getFNUMBER()));
        tvMileage.setText(getString(R.string.memoranom_mileage, info.getFMILEAGE()));
    }

    @Override
    public void showListView(Adapter adapter) {
        mListView.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        tvEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void refreshComplete() {
        // The list has no pull-to-refresh, so there is nothing to end.
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showCheckButton(boolean show) {
        tvExit.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean isFinish) {
        startActivity(clazz, isFinish);
    }

    /**
     * The binding calls this for iv_back and tv_exit.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exit:
                presenter.check();
                break;
        }
    }
}

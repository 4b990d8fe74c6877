/*
 * Runs the repair preview search. The presenter reads the trimmed query from getSearch and fills
 * the list through initAdapter. A tapped row comes back as an order id, which this view opens in
 * RepairDetailPreviewActivity under the "repair" extra. initTitle sets the title and hint and
 * hides tvExit. Pull-down calls upRefresh and pull-up calls loadMore; the pull state ends through
 * refreshComplete or a REFRESH_COMPLETE message on getHandle.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.main.waitquality.QualityRepairListSearchPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * 维修预览搜索: finds orders of both preview tabs (in repair, waiting for repair) by order number,
 * plate, phone or contact; a row opens the order's preview. Opened with no extras by the preview
 * list.
 */
public class QualityRepaireListSearchActivity extends BaseMvpActivity<QualityRepairListSearchPresenter, IQualityRepairListSearchView> implements IQualityRepairListSearchView, PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Of these fields, initTitle uses tvTitle, tvExit and etSearch, and lvSearch shows the
     * results.
     */
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvEdit;
    TextView tvExit;
    ImageView ivExit;
    ImageView ivSearch;
    EditText etSearch;
    Button btnSearch;
    PullToRefreshListView lvSearch;

    /** Message REFRESH_COMPLETE (posted after "no more") ends the pull-up state. */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Other what values are ignored.
            if (msg.what == Constant.REFRESH_COMPLETE)
                lvSearch.onRefreshComplete();
        }
    };

    @Override
    protected int getResourcesId() {
        return R.layout.activity_repair_search;
    }

    @Override
    protected void initView() {
        initTitle();
        // Mode.BOTH: pull-down calls presenter.upRefresh, pull-up calls loadMore.
        lvSearch.setMode(PullToRefreshBase.Mode.BOTH);
        lvSearch.setOnRefreshListener(this);
        // Started last, so the list's mode and refresh listener are in place before the presenter
        // loads anything.
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        // A tap on the first data row (position 1) becomes index 0, and a tap on the header itself
        // reaches the presenter as -1.
        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 of the list is the pull-to-refresh header.
                presenter.onItemClick(position - 1);
            }
        });
    }

    @Override
    public Loader<QualityRepairListSearchPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<QualityRepairListSearchPresenter>() {
            @Override
            public QualityRepairListSearchPresenter create() {
                return new QualityRepairListSearchPresenter();
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText("维修预览搜索");
        // GONE rather than INVISIBLE, so the hidden exit text also gives up its space.
        tvExit.setVisibility(View.GONE);
        etSearch.setHint("请输入工单号/车牌号/手机号");
    }

    @Override
    public String getSearch() {
        // Trimmed, so "  A123 " becomes "A123", and a field holding only spaces yields an empty
        // string.
        return etSearch.getText().toString().trim();
    }

    @Override
    public void clearSearch() {
        // After this, getSearch returns an empty string until the user types again.
        etSearch.setText("");
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // The adapter must also be a ListAdapter or the cast throws ClassCastException; it goes on
        // the inner ListView.
        lvSearch.getRefreshableView().setAdapter((ListAdapter) adapter);
    }

    @Override
    public void gotoReapairDetailPreviewActivity(String orderNoId) {
        Intent intent = new Intent(this, RepairDetailPreviewActivity.class);
        // Only the order id string travels, under "repair"; no other extras are set.
        intent.putExtra("repair", orderNoId);
        startActivity(intent);
    }

    @Override
    public void refreshComplete() {
        lvSearch.onRefreshComplete();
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
        // This presenter's reload method is named upRefresh, unlike the refresh of the other
        // lists.
        presenter.upRefresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        presenter.loadMore();
    }

    public void onClick(View view) {
        // Only the back icon and the search button are handled; any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                presenter.search();
                break;
        }
    }
}

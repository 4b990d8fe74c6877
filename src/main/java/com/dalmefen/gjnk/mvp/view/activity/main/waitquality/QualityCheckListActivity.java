/*
 * Shows a pull-to-refresh list of orders and hands every user action to QualityCheckListPresenter,
 * which builds the adapter, reads the search text and decides what a tapped row opens. The
 * presenter comes from the loader built in onCreateLoader. initView sets the list to pull both
 * ways and makes this activity its refresh listener before it starts the presenter with initData.
 * The presenter answers through the view interface, and it can also stop the pull state by posting
 * a message to the handler returned by getHandle.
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
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.presenter.main.waitquality.QualityCheckListPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * 质检合格: the orders that passed their quality check, searchable; a row opens the read-only
 * quality record (QualityCheckDetailAcitivty, which reads the row under "wait").
 */
public class QualityCheckListActivity extends BaseMvpActivity<QualityCheckListPresenter, IQualityCheckListView> implements IQualityCheckListView, PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Package-private so QualityCheckListActivity_ViewBinding can assign them; they hold nothing
     * until that binding has run.
     */
    ImageView ivBack;
    TextView tvTitle;
    EditText etSearch;
    Button btnSearch;
    PullToRefreshListView lvQuality;

    /** Message REFRESH_COMPLETE (posted after "no more") ends the pull-up state. */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Other what values are ignored.
            if (msg.what == Constant.REFRESH_COMPLETE)
                lvQuality.onRefreshComplete();
        }
    };

    @Override
    protected int getResourcesId() {
        return R.layout.activity_quality_check_list;
    }

    @Override
    protected void initView() {
        initTitle();
        // Mode.BOTH turns on both gestures: pull-down reaches onPullDownToRefresh and then
        // refresh, pull-up reaches onPullUpToRefresh and then loadMoreData.
        lvQuality.setMode(PullToRefreshBase.Mode.BOTH);
        lvQuality.setOnRefreshListener(this);
        // Called last, so the list already has its mode and listener when the presenter starts
        // loading and installs its adapter.
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        // With the header at 0, a tap on the first data row (position 1) becomes index 0, and a
        // tap on the header itself reaches the presenter as -1.
        lvQuality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 of the list is the pull-to-refresh header.
                presenter.onItemclick(position - 1);
            }
        });
    }

    @Override
    public Loader<QualityCheckListPresenter> onCreateLoader(int id, Bundle args) {
        // PresenterLoder gets its presenter through this factory; each create call builds a new
        // QualityCheckListPresenter with no state.
        return new PresenterLoder<>(this, new PresenterFactory<QualityCheckListPresenter>() {
            @Override
            public QualityCheckListPresenter create() {
                return new QualityCheckListPresenter();
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText("质检合格");
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // The adapter must also be a ListAdapter or the cast throws ClassCastException; it is set
        // on the inner ListView, not on the pull-to-refresh wrapper.
        lvQuality.getRefreshableView().setAdapter((ListAdapter) adapter);
    }

    @Override
    public void setSearchHind(String hind) {
        etSearch.setHint(hind);
    }

    @Override
    public String getSearchContent() {
        // Trimmed, so "  ab12 " is searched as "ab12", and a field holding only spaces yields an
        // empty string.
        return etSearch.getText().toString().trim();
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void refreshComplete() {
        // Stops the pull state at once; the handler does the same when it receives a
        // REFRESH_COMPLETE message.
        lvQuality.onRefreshComplete();
    }

    @Override
    public void gotoActivity(Class<?> cls, WaitQualityListBean waitQualityListBean, boolean isFinish) {
        // The quality screens read the order row under "wait".
        Intent intent = new Intent(this, cls);
        intent.putExtra("wait", waitQualityListBean);
        startActivity(intent);
        // finish runs after startActivity, so Back from the opened screen skips this list.
        if (isFinish) {
            finish();
        }
    }

    @Override
    public void gotoActivity(Class<?> cls, IntentBean intentBean, boolean isFinish) {
        // Hands the same arguments to BaseMvpActivity's startActivity, which decides how the
        // IntentBean is packed.
        startActivity(cls, intentBean, isFinish);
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
        // The binding routes only the back icon and the search button here; any other id falls
        // through and does nothing.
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

/*
 * Lists one technician's evaluations in a pull-to-refresh list paging both ways. launch packs the
 * technician id, name and title into the intent; the presenter reads them back through
 * getIntentData, getTechName and getJobName, and can put the name and title into the header
 * through setName and setJodName. Pulls, row taps and the 274 message behave as on the other
 * evaluation lists, and back is the only click handled.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.evalution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.main.evalution.EvalutionPersonListPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * One technician's evaluations, opened from the technician ranking with the technician's id, name
 * and title; a row opens the order preview.
 */
public class EvalutionPersonListActivity extends BaseMvpActivity<EvalutionPersonListPresenter, IEvalutionPersonListView> implements IEvalutionPersonListView, PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Filled by EvalutionPersonListActivity_ViewBinding; tvName and tvJob hold the header text.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvName;
    TextView tvJob;
    PullToRefreshListView lvEvalution;
    TextView tvEmpty;

    /** Message 274 (posted after "no more") ends the pull-up state. */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any other code is ignored.
            if (msg.what == 274)
                lvEvalution.onRefreshComplete();
        }
    };

    /**
     * The keys tecId, tecName and tecTitle are read back by the getters below; a key mismatch
     * gives 0 or null there.
     */
    public static final void launch(Context context, int tecId, String tecName, String tecTitle) {
        Intent intent = new Intent(context, EvalutionPersonListActivity.class);
        intent.putExtra("tecId", tecId);
        intent.putExtra("tecName", tecName);
        intent.putExtra("tecTitle", tecTitle);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_evalution_person_list;
    }

    /**
     * Both pull directions go to this activity; the first load is requested once the list is set
     * up.
     */
    @Override
    protected void initView() {
        initTitle();
        lvEvalution.setMode(PullToRefreshBase.Mode.BOTH);
        lvEvalution.setOnRefreshListener(this);
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        lvEvalution.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The first evaluation row arrives as position 1, index 0 for the presenter.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 of the list is the pull-to-refresh header.
                presenter.onItemClick(position - 1);
            }
        });
    }

    @Override
    public Loader<EvalutionPersonListPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<EvalutionPersonListPresenter>() {
            @Override
            public EvalutionPersonListPresenter create() {
                return new EvalutionPersonListPresenter();
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText("技师评价");
    }

    @Override
    public Handler getMyHandle() {
        return handler;
    }

    /**
     * Returns 0 when the activity was started without a tecId.
     */
    @Override
    public int getIntentData() {
        return getIntent().getIntExtra("tecId", 0);
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // Throws ClassCastException for an adapter that is not a ListAdapter.
        lvEvalution.getRefreshableView().setAdapter((ListAdapter) adapter);
    }

    /**
     * Null when tecName is absent; no default is applied, unlike the search screen's text.
     */
    @Override
    public String getTechName() {
        return getIntent().getStringExtra("tecName");
    }

    /**
     * Null when tecTitle is absent.
     */
    @Override
    public String getJobName() {
        return getIntent().getStringExtra("tecTitle");
    }

    @Override
    public void refreshComplete() {
        lvEvalution.onRefreshComplete();
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        tvEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * A null name leaves the view empty, as TextView.setText shows nothing for null.
     */
    @Override
    public void setName(String name) {
        tvName.setText(name);
    }

    @Override
    public void setJodName(String jobName) {
        tvJob.setText(jobName);
    }

    @Override
    public void gotoPreview(String orderNoId) {
        // The order id goes under "repair".
        Intent intent = new Intent(this, RepairDetailPreviewActivity.class);
        intent.putExtra("repair", orderNoId);
        startActivity(intent);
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

    /**
     * Only iv_back has a listener in the binding; any other id is ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}

/*
 * Runs the evaluation search in the same layout as the full list, with the filter text hidden. The
 * presenter reads the text handed over through launch with getIntentSearchContent, can echo it
 * into the box with setSearchContent, and a later tap on search makes the box's trimmed text
 * available through getSearchContent. Paging, the 274 message, row taps and the order preview work
 * as on the list screen.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.main.evalution.AllEvalutionSearchPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * 评价搜索: evaluations whose order matches a phone, plate, order number or contact. Opened by the
 * evaluation list with the text typed there; searches again on this screen.
 */
public class AllEvalutionSearchActivity extends BaseMvpActivity<AllEvalutionSearchPresenter, IAllEvalutionSearchView> implements IAllEvalutionSearchView, PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Filled by AllEvalutionSearchActivity_ViewBinding; tvExit is bound only so initTitle can hide
     * it.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    EditText etSearch;
    Button btnSearch;
    PullToRefreshListView lvEvalution;
    TextView tvEmpty;

    /** Message 274 (posted after "no more") ends the pull-up state. */
    private Handler handler = new Handler() {
        // Any other message code is ignored.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 274)
                lvEvalution.onRefreshComplete();
        }
    };

    /** The search text travels under "search". */
    public static final void launch(Context context, String search) {
        // A null search is stored as null and comes back as "" from getIntentSearchContent.
        Intent intent = new Intent(context, AllEvalutionSearchActivity.class);
        intent.putExtra("search", search);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        // Same layout as AllEvalutionListActivity, so the same ids bind; initTitle hides the
        // filter text it contains.
        return R.layout.activity_evalution_list;
    }

    /**
     * Both pull directions are enabled and routed to this activity before the presenter's first
     * load is requested.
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
            // The first result row arrives as position 1 and becomes index 0.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 of the list is the pull-to-refresh header.
                presenter.onItemClick(position - 1);
            }
        });
    }

    @Override
    public Loader<AllEvalutionSearchPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<AllEvalutionSearchPresenter>() {
            @Override
            public AllEvalutionSearchPresenter create() {
                return new AllEvalutionSearchPresenter();
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText("评价搜索");
        tvExit.setVisibility(View.GONE);
    }

    /**
     * Never returns null: a missing "search" extra gives the empty string.
     */
    @Override
    public String getIntentSearchContent() {
        String search = getIntent().getStringExtra("search");
        return search == null ? "" : search;
    }

    @Override
    public Handler getMyHandle() {
        return handler;
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // The cast throws if the adapter is not a ListAdapter.
        lvEvalution.getRefreshableView().setAdapter((ListAdapter) adapter);
    }

    @Override
    public void setSearchContent(String search) {
        // Moves the cursor to the end, so for "abc" it sits at 3 and typing continues the text.
        etSearch.setText(search);
        etSearch.setSelection(etSearch.getText().length());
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
     * Trimmed text of the box, which may differ from the handed-over text once the user edits it.
     */
    @Override
    public String getSearchContent() {
        return etSearch.getText().toString().trim();
    }

    @Override
    public void gotoPreview(String orderNoId) {
        // The order id goes under "repair", as on the list screen.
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
     * No tv_exit case: its binding attaches no listener on this screen.
     */
    public void onClick(View view) {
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

/*
 * Shows a paged, pull-to-refresh list whose actions all go to ProjectListPresenter. initView
 * enables both pull directions and loads the first page. Pull-down calls refresh, pull-up calls
 * loadMoreData and the search button calls search. A row tap passes on its data index. The
 * presenter reads the intent bean and the search text back through the view methods and opens the
 * next screen through gotoActivity. It ends the refresh indicator either directly with
 * refreshComplete or by posting REFRESH_COMPLETE to the handler.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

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

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.ProjectIntentBean;
import com.dalmefen.gjnk.mvp.presenter.main.checking.ProjectListPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * The catalogue projects of the chosen repair type and work-hour class ("localBean"
 * ProjectIntentBean from ProjectTypeActivity), searchable by name or price, pulled down to refresh
 * and up for the next page. A tap opens AddProjectAcitvity for that project.
 */
public class ProjectListActivity extends BaseMvpActivity<ProjectListPresenter, IProjectListView>
        implements IProjectListView, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * The message code matched in the handler; the handler ignores any other code.
     */
    public static final int REFRESH_COMPLETE = 0X1001;

    /**
     * The presenter posts REFRESH_COMPLETE here when there is no further page to load.
     */
    private Handler handler = new Handler() {
        // Built as a field while the activity is constructed on the main thread, the handler runs
        // onRefreshComplete on that thread's looper, wherever the message was sent from.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_COMPLETE:
                    lvProject.onRefreshComplete();
                    break;
            }
        }
    };

    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    EditText etSearch;
    Button btnSearch;
    PullToRefreshListView lvProject;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_project_list;
    }

    @Override
    protected void initView() {
        initTitle();
        // BOTH enables pulling in either direction, so that each pull reaches onPullDownToRefresh
        // or onPullUpToRefresh.
        lvProject.setMode(PullToRefreshBase.Mode.BOTH);
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        // This activity handles both row taps and refreshes. Without these two calls the list
        // would show data, but neither taps nor pulls would reach the presenter.
        lvProject.setOnItemClickListener(this);
        lvProject.setOnRefreshListener(this);
    }

    @Override
    public Loader<ProjectListPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<ProjectListPresenter>() {
            @Override
            public ProjectListPresenter create() {
                return new ProjectListPresenter();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initTitle() {
        tvTitle.setText("项目列表");
        // INVISIBLE rather than GONE hides tv_exit but keeps its space in the title bar.
        tvExit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initAdapter(Adapter listAdapter) {
        // The adapter goes on the inner ListView. It must implement ListAdapter, or the cast
        // throws ClassCastException.
        lvProject.getRefreshableView().setAdapter((ListAdapter) listAdapter);
    }

    @Override
    public ProjectIntentBean getIntentData() {
        // Returns null when the intent carries no "localBean" extra.
        return (ProjectIntentBean) getIntent().getSerializableExtra("localBean");
    }

    /**
     * The bean travels as "localBean", the key AddProjectAcitvity reads.
     */
    @Override
    public void gotoActivity(Class<?> clazz, ProjectIntentBean intentBean, boolean isFinsh) {
        startActivity(clazz, intentBean, isFinsh);
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
        startActivity(clazz, needFinish);
    }

    @Override
    public String getSearchContent() {
        // The text is trimmed, so "  oil  " is searched as "oil", and a blank field gives an empty
        // string.
        return etSearch.getText().toString().trim();
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void refreshComplete() {
        lvProject.onRefreshComplete();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list holds one header row (the refresh row) ahead of the data.
        presenter.onItemclick(position - 1);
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
     * ProjectListActivity_ViewBinding calls this for iv_back and btn_search. Back just finishes,
     * without a result.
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

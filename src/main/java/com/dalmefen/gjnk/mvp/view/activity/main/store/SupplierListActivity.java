/*
 * Shows a searchable, pull-to-refresh list of suppliers; loading, paging, the adapter and item
 * handling are left to SupplierListPresenter. The list is refreshed on every resume and on
 * pull-down, and pull-up loads more. Each change in the search field goes to the presenter, and
 * tapping a row passes its index on. Opened for a result with a "p_type" extra, the screen returns
 * the picked SupplierBean under "p_msg" with RESULT_OK through setResultBack, and RESULT_CANCELED
 * from the back key or back icon. A refresh ends either through refreshComplete or through a
 * REFRESH_COMPLETE message posted to the handler from getHandle.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.SupplierBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.presenter.main.store.SupplierListPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.widget.MultiStateView;

public class SupplierListActivity extends BaseMvpActivity<SupplierListPresenter, ISupplierListView> implements ISupplierListView, PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * onActivityResult refreshes only for a RESULT_OK result with this request code and ignores
     * all others.
     */
    public static final int REQUEST_CODE = 100;
    ImageView ivBack;
    TextView tvTitle;
    RelativeLayout rlBar;
    TextView tvExit;
    ImageView ivExit;
    ImageView ivRed;
    RelativeLayout rlTitleMore;
    TextView tvEdit;
    TextView tvTitleMore;
    EditText etSearch;
    ImageView ivSearch;
    ImageView btnDelete;
    TextView btnAdd;
    PullToRefreshListView plListview;
    MultiStateView multiview;
    ImageView ivMenu;

    /**
     * Stays null until initRefresh runs, and both addOnClickListener and initAdapter use it.
     */
    private ListView mListView = null;

    /**
     * getType reads "p_type" back and falls back to 0 when it is absent.
     */
    public static final void launch(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, SupplierListActivity.class);
        intent.putExtra("p_type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        initTitle();
        // initRefresh comes before initData, so mListView already exists if the presenter sets its
        // adapter during initData.
        initRefresh();
        presenter.initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after creation, so coming back from
        // another screen reloads the list.
        presenter.refresh();
    }

    @Override
    protected void addOnClickListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is lowered by one before it reaches the presenter; for
                // example, a tap reported at position 3 becomes item 2.
                presenter.onItemclick(position - 1);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change reaches the presenter, including the setText calls from setSearch
                // and from the delete button.
                presenter.search(s.toString());
                // The delete button shows only while the field holds text.
                btnDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initRefresh() {
        // BOTH turns on pulling from either end, which leads to onPullDownToRefresh and
        // onPullUpToRefresh.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(this);
        mListView = plListview.getRefreshableView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestrory();
        super.onDestroy();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_gys_list;
    }

    @Override
    public Loader<SupplierListPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<SupplierListPresenter>(this, new PresenterFactory<SupplierListPresenter>() {
            @Override
            public SupplierListPresenter create() {
                return new SupplierListPresenter();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            presenter.refresh();
        }
    }

    @Override
    public void refreshComplete() {
        plListview.onRefreshComplete();
    }

    @Override
    public int getType() {
        return getIntent().getIntExtra("p_type", 0);
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // The adapter must be a ListAdapter, or this cast throws ClassCastException.
        mListView.setAdapter((ListAdapter) adapter);
    }

    @Override
    public String getSearch() {
        return etSearch.getText().toString().trim();
    }

    @Override
    public void setSearch(String str) {
        etSearch.setText(str);
    }

    @Override
    public MultiStateView getMultiStateView() {
        return multiview;
    }

    @Override
    public void showErrorView(String str) {
        // view state 1 is the error page
        multiview.setViewState(MultiStateView.VIEW_STATE_ERROR);
        // Looks up the retry button and the message view inside the error page each time the error
        // is shown.
        View retry = multiview.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry);
        TextView tvMessage = (TextView) multiview.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.tv_msg);
        tvMessage.setText(str);
        // Each call sets a new listener that replaces the previous one, and a retry runs the same
        // refresh as a pull-down.
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refresh();
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean isFinish) {

    }


    /**
     * The no-argument Handler is tied to the Looper of the thread that builds this activity.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message paramMessage) {
            // Only what REFRESH_COMPLETE ends the refresh. Other messages the presenter posts through
            // getHandle are ignored.
            if (paramMessage.what == Constant.REFRESH_COMPLETE)
                plListview.onRefreshComplete();
        }

    };


    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void setResultBack(SupplierBean supplierBean) {
        Intent data = new Intent();
        // The chosen supplier goes back to the caller under "p_msg" together with RESULT_OK.
        data.putExtra("p_msg", supplierBean);
        setResult(RESULT_OK, data);
        finish();
    }


    @Override
    public void initTitle() {
        tvTitle.setText(R.string.supplier_manager);
        tvExit.setText(R.string.supplier_add);
        // The add button is hidden, so adding is done through the tv_exit title view, which calls
        // presenter.add.
        btnAdd.setVisibility(View.GONE);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        presenter.refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        presenter.loadMoreData();
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_CANCELED so the caller gets a cancel when the back key is pressed.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_exit:
                presenter.add();
                break;
            case R.id.btn_delete:
                // Clearing the field fires the search watcher, which searches with "" and hides
                // this delete button.
                etSearch.setText("");
                break;
        }
    }
}

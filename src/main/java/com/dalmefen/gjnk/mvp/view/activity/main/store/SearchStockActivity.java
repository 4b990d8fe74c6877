/*
 * Searches stock by the text in the search box and shows the matches in a list that pulls both
 * ways. initView sets up the list and calls presenter.initData. After that the presenter works
 * through the ISearchStockView callbacks: initAdapter, setSearchHind, showEmpty and hideEmpty, and
 * refreshComplete or a REFRESH_COMPLETE message. A pull-down calls refresh, a pull-up calls
 * loadMoreData, and the keyboard's search key, the search button and the clear button each call
 * presenter.search.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.presenter.main.store.SearchStockPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * Searches the parts stock by code or name (parts demands → 库存查询): every part with its store,
 * shelf, supplier, price and quantity in stock, 20 a page; pull down reloads, pull up pages on.
 */
public class SearchStockActivity extends BaseMvpActivity<SearchStockPresenter, ISearchStockView> implements ISearchStockView, PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Package-private so SearchStockActivity_ViewBinding can assign them and null them on unbind.
     */
    ImageView ivBack;
    TextView tvTitle;
    EditText etSearch;
    ImageView btnDelete;
    TextView tvSearch;
    PullToRefreshListView plListview;
    TextView tvEmpty;

    /**
     * Inner ListView of plListview; it receives the adapter.
     */
    private ListView mListView;

    /**
     * Made on the main thread with the activity, so messages run there; codes other than
     * REFRESH_COMPLETE are ignored.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == Constant.REFRESH_COMPLETE) {
                plListview.onRefreshComplete();
            }
        }
    };

    @Override
    protected int getResourcesId() {
        return R.layout.activity_search_stock;
    }

    @Override
    public Loader<SearchStockPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<SearchStockPresenter>() {
            @Override
            public SearchStockPresenter create() {
                return new SearchStockPresenter();
            }
        });
    }

    @Override
    protected void initView() {
        initTitle();
        // BOTH enables pull-down to reload and pull-up to load the next page.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(this);
        // Assigned before initData because initAdapter dereferences mListView.
        mListView = plListview.getRefreshableView();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        // The listener sits on the wrapper, whose positions count the header row.
        plListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // row 0 is the pull header
                presenter.onItemclick(position - 1);
            }
        });
        // Only onTextChanged acts; the other two callbacks are required by the interface.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while there is text, e.g. "a" shows it and deleting
                // back to "" hides it.
                btnDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search key. Any other editor action returns false
                // and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.search();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText("库存查询");
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // Throws ClassCastException if the adapter is not a ListAdapter.
        mListView.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void setSearchHind(String hint) {
        etSearch.setHint(hint);
    }

    @Override
    public void refreshComplete() {
        plListview.onRefreshComplete();
    }

    @Override
    public void showEmpty() {
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmpty() {
        tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public String getSearchContent() {
        // Trims both ends: "  abc " becomes "abc", and a box of only spaces gives "".
        return etSearch.getText().toString().trim();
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
        // Reached only because the mode set in initView allows pull-up.
        presenter.loadMoreData();
    }

    public void onViewClicked(View view) {
        // Ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_delete:
                // Clearing the text and searching at once runs the search with an empty query
                // rather than leaving old results.
                etSearch.setText("");
                presenter.search();
                break;
            case R.id.tv_search:
                presenter.search();
                break;
        }
    }
}

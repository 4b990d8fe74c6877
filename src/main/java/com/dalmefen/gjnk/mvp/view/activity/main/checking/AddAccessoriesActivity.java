/*
 * Runs the parts picker screen: a pull-to-refresh list whose adapters, search and paging are
 * driven by AddAccessoriesPresenter through IAddAccessoriesView. initView prepares the list before
 * calling presenter.initData, so mListView exists by the time an adapter arrives through
 * initAdapter. showPopwindow needs initPopupWindow to have run first. Pull down goes to refresh
 * and pull up to loadMoreData; the spinner stops through refreshComplete or a REFRESH_COMPLETE
 * message posted to getHandle. The pick is announced by broadcast.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.presenter.main.checking.AddAccessoriesPresenter;
import com.dalmefen.gjnk.mvp.view.activity.main.store.GeneralAccessoriesActivity;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * Searches the parts stock and picks one part (extra "ordersBean" ApiWaitCheckOrdersBean). Opened
 * from the generic parts of a demand (isGeneralAccessories): the picked part becomes the real part
 * of the generic one, the demand screens are told to reload and this screen closes. Otherwise the
 * picked part is added to the order getOrderNoId and the order's parts screen is told to reload.
 * Tapping the search box shows the earlier searches.
 */
public class AddAccessoriesActivity extends BaseMvpActivity<AddAccessoriesPresenter, IAddAccessoriesView> implements IAddAccessoriesView, PullToRefreshBase.OnRefreshListener2<ListView> {
    /** Heard by AccessoriesInfoActivity, which reloads the order's parts. */
    public static final String ACTION_ADDED = "com.dalmefen.gjnk.addaccessories";

    /**
     * Filled by AddAccessoriesActivity_ViewBinding, which also routes taps on ivBack, etSearch and
     * tvSearch to onViewClicked.
     */
    ImageView ivBack;
    TextView tvTitle;
    EditText etSearch;
    TextView tvSearch;
    PullToRefreshListView plListview;

    /**
     * The inner ListView of plListview; adapters are set on it rather than on the wrapper.
     */
    private ListView mListView;
    /**
     * Created in initPopupWindow and null until then, a case hindPopwindow allows for.
     */
    private PopupWindow historyWindow;

    /**
     * A no-argument Handler binds to the looper of the thread that creates it, here the activity's
     * main thread. A REFRESH_COMPLETE posted to it therefore ends the pull spinner on the UI
     * thread; other message codes are ignored.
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
        return R.layout.activity_add_accessories;
    }

    @Override
    public Loader<AddAccessoriesPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<AddAccessoriesPresenter>() {
            @Override
            public AddAccessoriesPresenter create() {
                return new AddAccessoriesPresenter();
            }
        });
    }

    @Override
    protected void initView() {
        initTitle();
        // BOTH enables pull down and pull up, which arrive at onPullDownToRefresh and
        // onPullUpToRefresh.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(this);
        mListView = plListview.getRefreshableView();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        // Example: a tap on the first part row gives position 1, so the presenter receives index
        // 0.
        plListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // row 0 is the pull header
                presenter.onItemClick(position - 1);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search. Returning true consumes it, and
                // false leaves other actions to their default handling.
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
        tvTitle.setText("选择配件");
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public ApiWaitCheckOrdersBean getIntentData() {
        // Null when the opener passed no "ordersBean" extra; the cast throws if the extra holds
        // another Serializable type.
        return (ApiWaitCheckOrdersBean) getIntent().getSerializableExtra("ordersBean");
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // The interface passes a plain Adapter, so anything that is not a ListAdapter throws
        // ClassCastException here.
        mListView.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void initPopupWindow(Adapter historyAdapter) {
        // Inflated without a parent, so the root's layout params are not applied; the PopupWindow
        // constructor below sets the size instead.
        View content = LayoutInflater.from(this).inflate(R.layout.popu_accessories_history, null);
        ListView history = content.findViewById(R.id.lv_history);
        history.setAdapter((ListAdapter) historyAdapter);
        history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The history list has no header row, so position is already the history index.
                presenter.seleteHistory(position);
            }
        });
        content.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.deleteAllHistory();
            }
        });
        // Full width, and as tall as its content.
        historyWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable plus setOutsideTouchable lets a touch outside the popup dismiss
        // it, which older platform releases need.
        historyWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        historyWindow.setOutsideTouchable(true);
    }

    @Override
    public String getSearchContent() {
        return etSearch.getText().toString().trim();
    }

    @Override
    public void showPopwindow() {
        if (!historyWindow.isShowing()) {
            // Drops down under the search box, and only when the popup is not already visible.
            historyWindow.showAsDropDown(etSearch);
        }
    }

    @Override
    public void hindPopwindow() {
        // The null check lets onDestroy call this even when no popup was ever created.
        if (historyWindow != null && historyWindow.isShowing()) {
            historyWindow.dismiss();
        }
    }

    @Override
    public void setText(String text) {
        etSearch.setText(text);
        // Places the cursor at the end; for "abc" it goes to 3. text must not be null, since its
        // length is read.
        etSearch.setSelection(text.length());
    }

    @Override
    public void refreshComplete() {
        plListview.onRefreshComplete();
    }

    @Override
    public void sendBroadcatMsg() {
        // Sent when a part is added to an order; unlike refreshGeneralAccessoriesActivity, this
        // screen stays open.
        sendBroadcast(new Intent(ACTION_ADDED));
    }

    @Override
    public void refreshGeneralAccessoriesActivity() {
        // The demand screens are told to reload first, then this picker closes.
        sendBroadcast(new Intent(GeneralAccessoriesActivity.ACTION_REFRESH));
        finish();
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
        startActivity(clazz, needFinish);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The spinner stays visible until refreshComplete runs or REFRESH_COMPLETE reaches the
        // handler.
        presenter.refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        presenter.loadMoreData();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a visible popup before the activity goes, since a PopupWindow still showing
        // then leaks its window.
        hindPopwindow();
        super.onDestroy();
    }

    /**
     * Reached through the binding's debouncing listeners, not through addOnClickListener; ids
     * other than these three do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_search:
                // A tap on the search box asks the presenter for the earlier searches.
                presenter.showHistory();
                break;
            case R.id.tv_search:
                presenter.search();
                break;
        }
    }
}

/*
 * Shows the orders waiting for quality check and hands every action to
 * WaitQualityCheckListPresenter. The presenter loads the pages, reads the search text and picks
 * the screen a tapped row opens. The activity finds its views with findViewById in onCreate and
 * wires its own click listeners. It shows tvEmpty when the presenter reports no rows. initView
 * starts the data and registers a receiver so that an ACTION_REFRESH broadcast reloads the list,
 * and onDestroy unregisters that receiver.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.dalmefen.gjnk.mvp.presenter.main.waitquality.WaitQualityCheckListPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * 完工交车: the orders waiting for quality check, searchable, with pull-down refresh and pull-up
 * paging. A row opens the quality check of that order; the list reloads when that screen sends
 * ACTION_REFRESH.
 */
public class WaitQualityCheckListActivity extends BaseMvpActivity<WaitQualityCheckListPresenter, IWaitQualityCheckListView>
        implements IWaitQualityCheckListView, PullToRefreshBase.OnRefreshListener2<ListView> {
    /** Sent by WaitQualityCheckDetailAcitivty after a check is passed or sent back. */
    public static final String ACTION_REFRESH = "com.dalmefen.gjnk.waitqualityCheklist.refresh";
    /** The "what" the presenter posts to getHandle() to stop the refresh indicator. */
    public static final int REFRESH_COMPLETE = 4097;

    /**
     * The views are assigned in onCreate with findViewById; mListView is the inner ListView of
     * lvQuality and is cached in initView.
     */
    ImageView ivBack;
    TextView tvTitle;
    EditText etSearch;
    Button btnSearch;
    PullToRefreshListView lvQuality;
    TextView tvEmpty;
    private ListView mListView;
    /**
     * Created and registered in initView and unregistered in onDestroy; it stays null until
     * initView runs.
     */
    private BroadcastReceiver receiver;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Other what values are ignored.
            if (msg.what == REFRESH_COMPLETE) {
                lvQuality.onRefreshComplete();
            }
        }
    };

    @Override
    public Loader<WaitQualityCheckListPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<WaitQualityCheckListPresenter>() {
            @Override
            public WaitQualityCheckListPresenter create() {
                return new WaitQualityCheckListPresenter();
            }
        });
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_wait_quality_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each lookup is cast to its expected type, so a view of another type throws here, and a
        // missing id leaves the field null until its first use.
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etSearch = (EditText) findViewById(R.id.et_search);
        btnSearch = (Button) findViewById(R.id.btn_search);
        lvQuality = (PullToRefreshListView) findViewById(R.id.lv_quality);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
    }

    @Override
    protected void initView() {
        initTitle();
        // Mode.BOTH turns on both pull-down and pull-up; the listener that receives them is
        // attached in addOnClickListener.
        lvQuality.setMode(PullToRefreshBase.Mode.BOTH);
        // Cached because initAdapter and the item listener both work on the inner ListView;
        // addOnClickListener dereferences it, so this line must run first.
        mListView = lvQuality.getRefreshableView();
        // Starts loading before the receiver exists, so a broadcast sent during this first load is
        // not seen.
        presenter.initData();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any broadcast that matches the filter triggers the same reload as a pull-down;
                // the intent's extras are not read.
                presenter.refresh();
            }
        };
        registerAppReceiver(receiver, new IntentFilter(ACTION_REFRESH));
    }

    @Override
    protected void addOnClickListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.search();
            }
        });
        // Pull callbacks reach onPullDownToRefresh and onPullUpToRefresh only after this line has
        // run.
        lvQuality.setOnRefreshListener(this);
        // The listener sits on the inner ListView, where the pull header also takes position 0.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the pull-to-refresh header row
                presenter.onItemclick(position - 1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initView never ran; unregistering a receiver that
        // was never registered throws IllegalArgumentException.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void initTitle() {
        tvTitle.setText("完工交车");
    }

    @Override
    public void initAdapter(Adapter mAdapter) {
        // The adapter must also be a ListAdapter or the cast throws ClassCastException.
        mListView.setAdapter((ListAdapter) mAdapter);
    }

    @Override
    public void setSearchHind(String hind) {
        etSearch.setHint(hind);
    }

    @Override
    public String getSearchContent() {
        // Trimmed, so "  A123 " is searched as "A123", and a field holding only spaces yields an
        // empty string.
        return etSearch.getText().toString().trim();
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void refreshComplete() {
        lvQuality.onRefreshComplete();
    }

    @Override
    public void gotoActivity(Class<?> cls, WaitQualityListBean waitQualityListBean, boolean isFinish) {
        // WaitQualityCheckDetailAcitivty reads its order from "wait".
        Intent intent = new Intent(this, cls);
        intent.putExtra("wait", waitQualityListBean);
        startActivity(intent);
        // When isFinish is true, finish runs after startActivity, so Back from the opened screen
        // skips this list.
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
    public void showEmpty() {
        // Only the text's visibility changes; the list's own visibility is left as it is.
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmpty() {
        tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The same reload the ACTION_REFRESH receiver triggers.
        presenter.refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up asks the presenter for more rows; the pull state ends through refreshComplete or
        // a REFRESH_COMPLETE message.
        presenter.loadMoreData();
    }
}

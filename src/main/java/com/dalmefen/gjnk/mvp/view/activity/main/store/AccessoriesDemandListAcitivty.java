/*
 * Shows the parts demand list in a pull-to-refresh list under three status tabs. Every tap, pull
 * and row choice goes to AccessoriesDemandListPresenter, which in turn draws through the view
 * methods here. initView makes the list pull both ways, keeps its inner ListView, starts the first
 * load and registers a receiver for ACTION_REFRESH, which onDestroy unregisters. The presenter
 * switches tabs by calling hindItems and then one of showItem1 to showItem3. It ends a pull either
 * through refreshComplete or by sending a REFRESH_COMPLETE message to the handler.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.AccessoriesDemandBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.presenter.main.store.AccessoriesDemandListPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * 配件需求: the parts demands of running orders in three tabs (待备料, 待领料, 已出库). A row opens
 * AccessoriesDemandDetailActivity with the demand under "demand"; the search icon opens the order
 * search and 库存 the stock search. The detail screen sends ACTION_REFRESH when it is left, and the
 * open tab reloads.
 */
public class AccessoriesDemandListAcitivty extends BaseMvpActivity<AccessoriesDemandListPresenter, IAccessoriesDemandListView>
        implements IAccessoriesDemandListView, View.OnClickListener, AdapterView.OnItemClickListener,
        PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Action of the broadcast that makes the open tab reload; the receiver is registered for this
     * action only.
     */
    private static final String ACTION_REFRESH = "com.dalmefen.gjnk.demandlist.refresh";
    /**
     * Colour of the selected tab's label and underline; GREY marks the tabs not selected.
     */
    private static final int BLUE = Color.rgb(56, 126, 245);
    private static final int GREY = Color.rgb(168, 168, 168);

    // set by AccessoriesDemandListAcitivty_ViewBinding
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivSearch;
    TextView tvExit;
    LinearLayout llUnderWorking;
    TextView tvUnderWorking;
    View view1;
    LinearLayout llWorking;
    TextView tvWorking;
    View view2;
    LinearLayout llWorkingComplete;
    TextView tvWorkingComplete;
    View view3;
    PullToRefreshListView lvDemand;

    /**
     * The ListView inside lvDemand; the adapter and the item listener are set on it, not on the
     * wrapper.
     */
    private ListView mListView;
    /**
     * Kept so onDestroy can unregister it; stays null if initView never ran.
     */
    private RefreshReceiver receiver;

    /** Message REFRESH_COMPLETE (nothing more to load) ends the pull-up. */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Other message codes are ignored.
            if (msg.what == Constant.REFRESH_COMPLETE) {
                lvDemand.onRefreshComplete();
            }
        }
    };

    /**
     * Any matching broadcast triggers presenter.refresh, the same reload as a pull-down; the
     * intent's extras are not read.
     */
    private class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.refresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through AccessoriesDemandListAcitivty_ViewBinding, using this
        // activity's window as the root.
        ButterKnife.bind(this);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_accessories_demand_list;
    }

    @Override
    protected void initView() {
        initTitle();
        // BOTH enables pull-down and pull-up, which arrive as the two OnRefreshListener2 callbacks
        // below.
        lvDemand.setMode(PullToRefreshBase.Mode.BOTH);
        // mListView is null until this line runs, so nothing may use it earlier.
        mListView = lvDemand.getRefreshableView();
        presenter.initData();
        receiver = new RefreshReceiver();
        // Registered here and unregistered in onDestroy, so the broadcast reaches this screen for
        // its whole life, also while the detail screen is on top of it.
        registerAppReceiver(receiver, new IntentFilter(ACTION_REFRESH));
    }

    @Override
    protected void addOnClickListener() {
        // This activity is the one listener for all six views; onClick tells them apart by id.
        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvExit.setOnClickListener(this);
        llUnderWorking.setOnClickListener(this);
        llWorking.setOnClickListener(this);
        llWorkingComplete.setOnClickListener(this);
        mListView.setOnItemClickListener(this);
        lvDemand.setOnRefreshListener(this);
    }

    @Override
    public Loader<AccessoriesDemandListPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<AccessoriesDemandListPresenter>() {
            @Override
            public AccessoriesDemandListPresenter create() {
                return new AccessoriesDemandListPresenter();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                presenter.search();
                break;
            case R.id.tv_exit:
                presenter.searchStock();
                break;
            case R.id.ll_under_working:
                presenter.clickItem1();
                break;
            case R.id.ll_working:
                presenter.clickItem2();
                break;
            case R.id.ll_working_complete:
                presenter.clickItem3();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the pull-to-refresh header is the first list position
        presenter.onItemClick(position - 1);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down reloads through presenter.refresh. Pull-up calls loadMoreData. Either spinner
        // stops only when the presenter calls refreshComplete or posts REFRESH_COMPLETE.
        presenter.refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        presenter.loadMoreData();
    }

    @Override
    public void initAdapter(Adapter adapter) {
        mListView.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void hindItems() {
        // Greys all three tabs; the presenter then colours one with showItem1, showItem2 or
        // showItem3, so exactly one stays blue only if it makes both calls.
        view1.setBackgroundColor(GREY);
        view2.setBackgroundColor(GREY);
        view3.setBackgroundColor(GREY);
        tvUnderWorking.setTextColor(GREY);
        tvWorking.setTextColor(GREY);
        tvWorkingComplete.setTextColor(GREY);
    }

    @Override
    public void showItem1() {
        view1.setBackgroundColor(BLUE);
        tvUnderWorking.setTextColor(BLUE);
    }

    @Override
    public void showItem2() {
        view2.setBackgroundColor(BLUE);
        tvWorking.setTextColor(BLUE);
    }

    @Override
    public void showItem3() {
        view3.setBackgroundColor(BLUE);
        tvWorkingComplete.setTextColor(BLUE);
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void refreshComplete() {
        lvDemand.onRefreshComplete();
    }

    @Override
    public void gotoActivity(Class<?> clazz, AccessoriesDemandBean demandBean) {
        // Puts the demand under "demand" and leaves this screen open beneath, so it is still there
        // to reload when ACTION_REFRESH comes.
        Intent intent = new Intent(this, clazz);
        intent.putExtra("demand", demandBean);
        startActivity(intent);
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean finish) {
        // Hands over to the base class's startActivity(Class, boolean); finish decides whether
        // this screen closes.
        startActivity(clazz, finish);
    }

    @Override
    public void initTitle() {
        tvTitle.setText("配件需求");
        tvExit.setText("库存");
        ivSearch.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered only if initView created it.
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }
}

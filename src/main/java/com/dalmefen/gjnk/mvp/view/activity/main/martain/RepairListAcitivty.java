/*
 * Shows a list of repair orders in a pull-to-refresh list with three status tabs, and passes user
 * actions to a RepairListPresenter obtained through a loader. initView fills in the title,
 * prepares the list, asks the presenter for data and registers a refresh receiver.
 * addOnClickListener then wires the list callbacks and depends on mListView, which initView
 * assigns. The presenter calls back through the IRepairListView methods to set the adapter,
 * recolor the tabs, show counts, end refreshing and open detail screens. An ACTION_REFRESH
 * broadcast reaching the registered receiver makes the presenter reload.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.martain;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.main.martian.RepairListPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

public class RepairListAcitivty extends BaseMvpActivity<RepairListPresenter, IRepairListView> implements IRepairListView, PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.iv_back)             ImageView       ivBack;
    @BindView(R.id.tv_title)            TextView        tvTitle;
    @BindView(R.id.iv_menu)             ImageView       ivMenu;
    @BindView(R.id.iv_red)              ImageView       ivRed;
    @BindView(R.id.tv_edit)             TextView        tvEdit;
    @BindView(R.id.tv_exit)             TextView        tvExit;
    @BindView(R.id.iv_exit)             ImageView       ivExit;
    @BindView(R.id.view1)               View            view1;
    @BindView(R.id.tv_under_working)    TextView        tvUnderWorking;
    @BindView(R.id.ll_under_working)    LinearLayout    llUnderWorking;
    @BindView(R.id.view2)               View            view2;
    @BindView(R.id.tv_working)          TextView        tvWorking;
    @BindView(R.id.ll_working)          LinearLayout    llWorking;
    @BindView(R.id.view3)               View            view3;
    @BindView(R.id.tv_working_complete) TextView        tvWorkingComplete;
    @BindView(R.id.ll_working_complete) LinearLayout    llWorkingComplete;
    @BindView(R.id.ll_select)           LinearLayout    llSelect;
    @BindView(R.id.lv_repair)           PullToRefreshListView     lvRepair;
    @BindView(R.id.iv_search)           ImageView       ivSearch;
    @BindView(R.id.tv_select)           TextView        tvSelect;
    @BindView(R.id.view4)               View            view4;
    @BindView(R.id.tv_count)            TextView        tvCount;
    @BindView(R.id.tv_title_more)       TextView        tvTitleMore;
    @BindView(R.id.rl_title_more)       RelativeLayout  rlTitleMore;
    @BindView(R.id.rl_bar)              RelativeLayout  rlBar;

    /**
     * Stays null until initView takes the inner list. addOnClickListener and initAdapter
     * dereference it, so they need initView to have run.
     */
    private ListView mListView = null;

    /**
     * The message code the handler reacts to; it ignores messages with any other what value.
     */
    public static final int REFRESH_COMPLETE = 4097;
    MyBroadcastReceiver receiver;
    IntentFilter filter;
    /**
     * Uses this class's fully qualified name as the action, so the receiver filter matches only
     * broadcasts sent with that exact string.
     */
    public static final String ACTION_REFRESH = RepairListAcitivty.class.getName();

    /**
     * Created with no looper argument, so it runs handleMessage on the thread that built the
     * activity. getHandle exposes it, letting the presenter stop the refresh spinner by sending
     * REFRESH_COMPLETE.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REFRESH_COMPLETE) {
                lvRepair.onRefreshComplete();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the @OnClick method by searching the activity's
        // view tree, so the content layout must already be set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the receiver created in registBroadcast so it no longer calls into the
        // presenter once the activity is gone.
        unregisterReceiver(receiver);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_repair_list;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initView() {
        initTitle();
        // Mode.BOTH enables pulling from both ends: a pull down reaches onPullDownToRefresh and a
        // pull up reaches onPullUpToRefresh.
        lvRepair.setMode(PullToRefreshBase.Mode.BOTH);
        mListView = lvRepair.getRefreshableView();
        presenter.initData();
        // Registered after initData, so refresh broadcasts are handled only once the presenter has
        // started loading.
        registBroadcast();
    }

    private void registBroadcast() {
        receiver = new MyBroadcastReceiver();
        filter = new IntentFilter();
        filter.addAction(ACTION_REFRESH);
        registerAppReceiver(receiver, filter);
    }

    @Override
    protected void addOnClickListener() {
        lvRepair.setOnRefreshListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The presenter gets the tapped position minus one; for example, a tap at list
                // position 3 arrives as 2.
                presenter.onItemClick(position-1);
            }
        });
    }

    @Override
    public Loader<RepairListPresenter> onCreateLoader(int id, Bundle args) {
        // The loader builds the presenter through this factory; the base class then provides it as
        // presenter.
        return new PresenterLoder<>(this,new PresenterFactory<RepairListPresenter>() {
            @Override
            public RepairListPresenter create() {
                return new RepairListPresenter();
            }
        });
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // The presenter's adapter must also implement ListAdapter, otherwise this cast throws
        // ClassCastException.
        mListView.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void showItem1() {
        // Each showItem method paints one tab's underline and label in the highlight color and
        // leaves the other two tabs unchanged.
        view1.setBackgroundColor(Color.rgb(0x38, 0x7e, 0xf5));
        tvUnderWorking.setTextColor(Color.rgb(0x38, 0x7e, 0xf5));
    }

    @Override
    public void showItem2() {
        view2.setBackgroundColor(Color.rgb(0x38, 0x7e, 0xf5));
        tvWorking.setTextColor(Color.rgb(0x38, 0x7e, 0xf5));
    }

    @Override
    public void showItem3() {
        view3.setBackgroundColor(Color.rgb(0x38, 0x7e, 0xf5));
        tvWorkingComplete.setTextColor(Color.rgb(0x38, 0x7e, 0xf5));
    }

    @Override
    public void hindItems() {
        view1.setBackgroundColor(Color.rgb(0xa8, 0xa8, 0xa8));
        view2.setBackgroundColor(Color.rgb(0xa8, 0xa8, 0xa8));
        view3.setBackgroundColor(Color.rgb(0xa8, 0xa8, 0xa8));
        tvUnderWorking.setTextColor(Color.rgb(0xa8, 0xa8, 0xa8));
        tvWorking.setTextColor(Color.rgb(0xa8, 0xa8, 0xa8));
        tvWorkingComplete.setTextColor(Color.rgb(0xa8, 0xa8, 0xa8));
    }

    @Override
    public void gotoReapairDetailActivity(String str) {
        Intent mIntent = new Intent(this,RepairDetailActivity.class);
        // The extra key differs between the two detail screens: "detail" here and "repair" in the
        // preview launcher. Each screen must read its own key.
        mIntent.putExtra("detail",str);
        startActivity(mIntent);
    }

    @Override
    public void gotoReapairDetailPreviewActivity(String str) {
        Intent mIntent = new Intent(this,RepairDetailPreviewActivity.class);
        mIntent.putExtra("repair",str);
        startActivity(mIntent);
    }

    @Override
    public void refreshComplete() {
        lvRepair.onRefreshComplete();
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.ll_under_working, R.id.ll_working, R.id.ll_working_complete})
    public void onClick(View view) {
        // Back closes the screen; the search icon and the three tab areas each call their own
        // presenter method.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                presenter.search();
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
    public void initTitle() {
        tvTitle.setText("维修施工");
        tvExit.setVisibility(View.GONE);
        tvCount.setVisibility(View.GONE);
        ivSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void gotoActivity(Class<?> cls, boolean finishCurrent) {
        // Delegates to the base activity's startActivity overload, which takes the target class
        // and a flag saying whether to finish this screen.
        startActivity(cls,finishCurrent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A pull down reloads from the start, while a pull up asks the presenter for the next
        // batch.
        presenter.refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        presenter.loadMoreData();
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void showCount(String count) {

    }

    @Override
    public void showCount(String count1, String count2, String count3) {
        // Each count is substituted into its tab's own format string, so the label text comes from
        // the string resources and only the number varies.
        tvUnderWorking.setText(getString(R.string.repair_unpair_count,count1));
        tvWorking.setText(getString(R.string.repair_rpairing_count,count2));
        tvWorkingComplete.setText(getString(R.string.repair_rpaired_count,count3));
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast triggers the same reload as a pull down.
            if (intent.getAction().equals(ACTION_REFRESH)) {
                presenter.refresh();
            }
        }
    }

}

/*
 * Shows the settlement and collection list: a pull-to-refresh list with two tabs, driven by
 * AccountListPresenter. ButterKnife injects the views in onCreate. initView then sets up the
 * title, tabs and list and asks the presenter for its first data, and addOnClickListener routes
 * pulls and row taps to the presenter. The presenter answers through the IAccountListView
 * callbacks: it installs the adapter, sets counts and tab colours, or opens other screens. It can
 * stop the refresh spinner either directly or by sending REFRESH_COMPLETE to the handler it
 * obtains from getHandle. Each return to the foreground reloads the list through
 * presenter.refresh.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.account;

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

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.main.account.AccountListPresenter;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

public class AccountListActivity extends BaseMvpActivity<AccountListPresenter, IAccountListView>
        implements IAccountListView,PullToRefreshBase.OnRefreshListener2{

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvEdit;
    TextView tvExit;
    ImageView ivExit;
    ImageView ivSearch;
    TextView tvTitleMore;
    ImageView ivRed;
    RelativeLayout rlTitleMore;
    TextView tvUnderWorking;
    View view1;
    LinearLayout llUnderWorking;
    TextView tvWorking;
    View view2;
    LinearLayout llWorking;
    TextView tvWorkingComplete;
    View view3;
    LinearLayout llWorkingComplete;
    TextView tvSelect;
    View view4;
    LinearLayout llSelect;
    TextView tvCount;
    /**
     * Message code the handler below reacts to; any other what value is ignored.
     */
    public static final int REFRESH_COMPLETE = 0X1001;
    PullToRefreshListView lvRepair;
    private ListView mListView = null;

    /**
     * Broadcast action string built from this class's fully qualified name, and used as the only
     * action in the receiver's filter.
     */
    public static final String ACTION_REFRESH = AccountListActivity.class.getName();

    MyBroadcastReceiver receiver = null;
    IntentFilter filter = null;

    /**
     * Lets code off the UI thread finish the pull-to-refresh by posting REFRESH_COMPLETE, because
     * onRefreshComplete touches the list view and here runs on the thread the handler was created
     * on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_COMPLETE:
                    lvRepair.onRefreshComplete();
                    break;

            }
        }

    };

    @Override
    protected void initView() {
        initTitle();
        initSelection();
        // Mode BOTH enables pulling down, which reaches onPullDownToRefresh, and pulling up, which
        // reaches onPullUpToRefresh.
        lvRepair.setMode(PullToRefreshBase.Mode.BOTH);
        // Item clicks and the adapter go to the inner ListView, not the refresh wrapper, so
        // mListView must be set before addOnClickListener or initAdapter uses it.
        mListView = lvRepair.getRefreshableView();
        presenter.initData();
    }

    /**
     * The screen uses the shared activity_repair_list layout, so the third tab is hidden and the
     * first two are relabelled for the awaiting-payment and awaiting-pickup states.
     */
    private void initSelection() {
        llWorkingComplete.setVisibility(View.GONE);
        tvUnderWorking.setText("待收款");
        tvWorking.setText("待提车");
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
        // Example: tapping the first data row arrives as position 1 and reaches the presenter as
        // index 0.
        mListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // the pull-to-refresh header occupies position 0
                        presenter.onItemClick(position-1);
                    }
                });
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_repair_list;
    }

    @Override
    public Loader<AccountListPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<AccountListPresenter>(this, new PresenterFactory<AccountListPresenter>(){
            @Override
            public AccountListPresenter create() {
                return new AccountListPresenter();
            }
        });
    }

    @Override
    public void initAdapter(Adapter adapter) {
        mListView.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void showItem1() {
        // The highlight colour rgb(56,126,245) marks the selected tab on both its underline view
        // and its label, while hindItems paints both tabs back to grey rgb(168,168,168).
        view1.setBackgroundColor(Color.rgb(56,126,245));
        tvUnderWorking.setTextColor(Color.rgb(56,126,245));
    }

    @Override
    public void showItem2() {
        view2.setBackgroundColor(Color.rgb(56,126,245));
        tvWorking.setTextColor(Color.rgb(56,126,245));
    }

    @Override
    public void gotoAccontInfoActivity(String repair,boolean isAccount) {
        Intent intent =new Intent(this,RepairDetailPreviewActivity.class);
        intent.putExtra("isAccount",isAccount);
        intent.putExtra("repair",repair);
        startActivity(intent);
    }

    @Override
    public void gotoCommitInfoActivity(String repair,boolean isCommit) {
        Intent intent =new Intent(this,RepairDetailPreviewActivity.class);
        intent.putExtra("isCommit",isCommit);
        intent.putExtra("repair",repair);
        startActivity(intent);
    }

    @Override
    public void refreshComplete() {
        lvRepair.onRefreshComplete();
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void showCount(String count) {
        tvCount.setVisibility(View.GONE);
        tvCount.setText(count);
    }

    @Override
    public void showCount(String count,String moneyCount) {
        tvUnderWorking.setText(getString(R.string.account_wait_money_count,count));
        tvWorking.setText(getString(R.string.account_wait_car_count,moneyCount));
    }

    @Override
    public void initTitle() {
        // Shows the search icon, whose click reaches presenter.search through onClick, and hides
        // the text exit button.
        tvTitle.setText("结算收款");
        tvExit.setVisibility(View.GONE);
        ivSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void gotoActivity(Class<?> activity, boolean isFinish) {
        startActivity(activity,isFinish);
    }

    public void onClick(View view) {
        // Only the back icon, the search icon and the two tab containers are handled;
        // AccountListActivity_ViewBinding wires their clicks here. Other ids fall to default and
        // do nothing.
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
            default:
        }

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        presenter.refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
       presenter.loadMoreData();
    }

    @Override
    public void hindItems() {
        view1.setBackgroundColor(Color.rgb(168, 168, 168));
        view2.setBackgroundColor(Color.rgb(168, 168, 168));
        tvUnderWorking.setTextColor(Color.rgb(168,168,168));
        tvWorking.setTextColor(Color.rgb(168,168,168));
    }

    @Override
    public void gotoAccountSearchActivity() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the list after returning from the detail screen
        // opened by a row tap.
        presenter.refresh();
    }
}

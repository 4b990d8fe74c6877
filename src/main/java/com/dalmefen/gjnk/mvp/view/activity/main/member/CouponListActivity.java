/*
 * Shows a paged, pull-to-refresh list of coupons with two status tabs and hands every user action
 * to a CouponListPresenter created through a loader. The presenter drives the screen by calling
 * back into the view methods here: it supplies the adapter, tab counts, tab highlights and error
 * state. Through setResultBack it also returns a coupon's id and name to the caller that started
 * the screen with launch. initView wires the list before asking the presenter for data. onResume
 * asks for a fresh load every time the screen comes to the front.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.presenter.main.member.CouponListPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.widget.MultiStateView;

/**
 * 优惠券管理
 *  1. 优惠券列表分页
 *  2. 选择优惠券
 */


public class CouponListActivity extends BaseMvpActivity<CouponListPresenter, ICouponListView> implements ICouponListView, PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Ends the pull-to-refresh animation when a message with what REFRESH_COMPLETE reaches the handler
     * returned by getHandle. Any other message is ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == Constant.REFRESH_COMPLETE)
                plListview.onRefreshComplete();
        }
    };
    /**
     * Starts the screen for a result. The type is stored under p_type and read back by getType,
     * and requestCode identifies the reply in the caller's onActivityResult.
     */
    public static final void launch(Activity activity, int type, int requestCode) {
        Intent in = new Intent(activity, CouponListActivity.class);
        in.putExtra("p_type", type);
        activity.startActivityForResult(in, requestCode);
    }

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivExit;
    PullToRefreshListView plListview;
    MultiStateView multiview;
    TextView tvExit;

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
    LinearLayout llTop;

    /**
     * This is the inner ListView of plListview. It is set in initRefresh and initAdapter writes to
     * it, so an adapter must not arrive before initView has run.
     */
    private ListView mListView = null;



    @Override
    protected int getResourcesId() {
        return R.layout.activity_list2;
    }

    @Override
    protected void initView() {
        // Order matters here: initRefresh sets mListView, so initData runs last and any adapter it
        // hands back finds the list ready.
        initTitle();
        initRefresh();
        initSelection();
        presenter.initData();

    }



    @Override
    protected void addOnClickListener() {
        plListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The presenter gets the reported position minus one, so a click reported at
                // position 1 reaches it as index 0.
                presenter.onItemclick(position - 1);
            }
        });
    }

    private void initRefresh() {
        // BOTH turns on pull-down, which reloads through onPullDownToRefresh, and pull-up, which
        // loads the next page through onPullUpToRefresh.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);//设置刷新模式
        plListview.setOnRefreshListener(this);
        mListView = plListview.getRefreshableView();
    }

    private void initSelection() {
        // This screen uses only two tabs. The third is hidden, and the first two get plain labels
        // until showCount replaces them with texts that include counts.
        llWorkingComplete.setVisibility(View.GONE);
        tvUnderWorking.setText("可使用");
        tvWorking.setText("已过期");
    }

    @Override
    public Loader<CouponListPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<CouponListPresenter>(this, new PresenterFactory<CouponListPresenter>() {
            @Override
            public CouponListPresenter create() {
                return new CouponListPresenter();
            }
        });
    }

    @Override
    public void refreshComplete() {
        plListview.onRefreshComplete();
    }

    @Override
    public void initAdapter(Adapter mAdapter) {
        // The cast throws a ClassCastException unless the presenter passes a ListAdapter.
        mListView.setAdapter((ListAdapter) mAdapter);
    }

    @Override
    public int getType() {
        // Returns 0 when the screen was started without a p_type extra.
        return getIntent().getIntExtra("p_type", 0);
    }

    @Override
    public MultiStateView getMultiStateView() {
        return multiview;
    }

    @Override
    public void showErrorView(String msg) {
        multiview.setViewState(MultiStateView.VIEW_STATE_ERROR);
        // Takes the retry button and message text from the error layout. Each call replaces the
        // retry listener, so repeated errors still leave one listener, which reloads through
        // presenter.refresh.
        View view = multiview.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry);
        TextView tv = (TextView) multiview.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.tv_msg);
        tv.setText(msg);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refresh();
            }
        });
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void showItem1() {
        // Blue marks the active tab. Only this tab is recolored, so returning the other tab to
        // gray is left to hindItems.
        view1.setBackgroundColor(Color.rgb(56, 126, 245));
        tvUnderWorking.setTextColor(Color.rgb(56, 126, 245));
    }

    @Override
    public void showItem2() {
        view2.setBackgroundColor(Color.rgb(56, 126, 245));
        tvWorking.setTextColor(Color.rgb(56, 126, 245));
    }

    @Override
    public void hindItems() {
        // Returns both tab underlines and labels to gray, which clears whichever tab showItem1 or
        // showItem2 last made blue.
        view1.setBackgroundColor(Color.rgb(168, 168, 168));
        view2.setBackgroundColor(Color.rgb(168, 168, 168));

        tvUnderWorking.setTextColor(Color.rgb(168, 168, 168));
        tvWorking.setTextColor(Color.rgb(168, 168, 168));
    }

    @Override
    public void showCount(String unuseCount, String userCount) {
        // Each label comes from a format string resource that takes one argument, the count as a
        // string.
        tvUnderWorking.setText(getString(R.string.coupon_can_use_count, unuseCount));
        tvWorking.setText(getString(R.string.coupon_has_expire_count, userCount));
    }
    @Override
    public void showSelectCoupon() {
        // Hides the whole tab bar, leaving only the list.
        llTop.setVisibility(View.GONE);
    }


    @Override
    public void setResultBack(String couponId, String couponName) {
        // The caller reads couponId under "couponId" and couponName under "coupon". The screen
        // closes right after.
        Intent intent = new Intent();
        intent.putExtra("couponId", couponId);
        intent.putExtra("coupon", couponName);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void initTitle() {
        tvTitle.setText(R.string.coupon_manage);
        tvExit.setText(R.string.coupon_add_coupon);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the generated CouponListActivity_ViewBinding, which also
        // sends clicks on back, add and the two tab rows to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first start, so the list reloads
        // each time the user comes back from another screen.
        presenter.refresh();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestrory();
        setResult(Activity.RESULT_CANCELED);
        super.onDestroy();
    }

    /**
     * The generated binding sends only back, add and the two tab rows here; any other id falls
     * through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The caller gets RESULT_CANCELED with no extras, so it receives no coupon.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.ll_under_working:
                presenter.clickItem1();
                break;
            case R.id.ll_working:
                presenter.clickItem2();
                break;
            case R.id.tv_exit:
                presenter.add();
                break;
        }
    }

    @Override
    public void gotoActivity(Class<?> cls, boolean isKill) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}

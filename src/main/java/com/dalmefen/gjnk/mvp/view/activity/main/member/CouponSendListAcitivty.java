/*
 * Lists coupon records for one id passed at launch, split into three status tabs with counts, and
 * forwards list and tab actions to a CouponSendListPresenter obtained from a loader. The presenter
 * reads the id through getId and pushes back the adapter, counts, tab highlights and the empty
 * state. The list field is set in initView, and addOnClickListener and initAdapter both depend on
 * it. Pull-down reloads and pull-up loads more. Either refreshComplete or a REFRESH_COMPLETE
 * message sent to the handler from getHandle stops the spinner.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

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
import com.dalmefen.gjnk.mvp.presenter.main.member.CouponSendListPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

public class CouponSendListAcitivty extends BaseMvpActivity<CouponSendListPresenter, ICouponSendListView> implements ICouponSendListView, PullToRefreshBase.OnRefreshListener2<ListView> {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    ImageView ivMenu;
    PullToRefreshListView lvRepair;
    TextView tvEmpty;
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
    TextView tvEdit;

    /**
     * Uses a plain startActivity, so no result comes back. If the extra is missing, getId returns
     * null, because that is what getStringExtra returns for an absent key.
     */
    public static final void launch(Context context, String id) {
        Intent in = new Intent(context, CouponSendListAcitivty.class);
        in.putExtra("p_id", id);
        context.startActivity(in);
    }

    private ListView mListView = null;
    /**
     * The message code the handler reacts to; a message with any other what value is ignored.
     */
    public static final int REFRESH_COMPLETE = 4097;

    /**
     * Lets the presenter end the refresh animation by posting a message, without calling a view
     * method directly.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REFRESH_COMPLETE)
                lvRepair.onRefreshComplete();
        }
    };
    @Override
    protected int getResourcesId() {
        return R.layout.activity_coupon_send_list;
    }

    @Override
    protected void initView() {
        initTitle();
        // BOTH turns on pull-down, which reloads through onPullDownToRefresh, and pull-up, which
        // loads more through onPullUpToRefresh.
        lvRepair.setMode(PullToRefreshBase.Mode.BOTH);//设置刷新模式
        mListView = lvRepair.getRefreshableView();
        // initData runs after mListView is set, so any adapter it hands back finds the list ready.
        presenter.initData();

    }

    @Override
    protected void addOnClickListener() {
        // This reads mListView, so it must run after initView has set it, or it throws a
        // NullPointerException.
        lvRepair.setOnRefreshListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The presenter gets the reported position minus one, so a click reported at
                // position 1 reaches it as index 0.
                presenter.onItemClick(position - 1);
            }
        });
    }

    @Override
    public Loader<CouponSendListPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<CouponSendListPresenter>() {
            @Override
            public CouponSendListPresenter create() {
                return new CouponSendListPresenter();
            }
        });
    }

    @Override
    public void initAdapter(Adapter mAdapter) {
        // The cast throws a ClassCastException unless the presenter passes a ListAdapter.
        mListView.setAdapter((ListAdapter) mAdapter);
    }

    @Override
    public String getId() {
        return getIntent().getStringExtra("p_id");
    }

    @Override
    public void showItem1() {
        view1.setBackgroundColor(Color.rgb(56, 126, 245));
        tvUnderWorking.setTextColor(Color.rgb(56, 126, 245));
    }

    @Override
    public void showItem2() {
        view2.setBackgroundColor(Color.rgb(56, 126, 245));
        tvWorking.setTextColor(Color.rgb(56, 126, 245));
    }

    @Override
    public void showItem3() {
        // Blue marks the third tab. As with showItem1 and showItem2, no other tab is touched, so
        // clearing the old highlight is left to hindItems.
        view3.setBackgroundColor(Color.rgb(56, 126, 245));
        tvWorkingComplete.setTextColor(Color.rgb(56, 126, 245));
    }

    @Override
    public void hindItems() {
        // Returns all three tab underlines and labels to the gray used for inactive tabs.
        view1.setBackgroundColor(Color.rgb(168, 168, 168));
        view2.setBackgroundColor(Color.rgb(168, 168, 168));
        view3.setBackgroundColor(Color.rgb(168, 168, 168));

        tvUnderWorking.setTextColor(Color.rgb(168, 168, 168));
        tvWorking.setTextColor(Color.rgb(168, 168, 168));
        tvWorkingComplete.setTextColor(Color.rgb(168, 168, 168));
    }

    @Override
    public void refreshComplete() {
        lvRepair.onRefreshComplete();
    }

    @Override
    public void initTitle() {
        tvTitle.setText("发放明细");
        tvExit.setVisibility(View.GONE);
        // Shows zero in each tab until the presenter reports the real counts through showCount.
        showCount("0","0","0");
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void showCount(String unuseCount, String hascount, String expirecount) {
        // Each label comes from a format string resource that takes one argument, the count as a
        // string.
        tvUnderWorking.setText(getString(R.string.coupon_unuse_count,unuseCount));
        tvWorking.setText(getString(R.string.coupon_has_user_count,hascount));
        tvWorkingComplete.setText(getString(R.string.coupon_has_expire_count,expirecount));

    }

    @Override
    public void showEmpty(boolean isEmpty) {
        // The empty text shows only when isEmpty is true and is removed from layout otherwise.
        tvEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void gotoActivity(Class<?> cls, boolean isKill) {
        // Hands off to the base class's startActivity with the same class and kill flag.
        startActivity(cls, isKill);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
     * Switches on the clicked view's id: back closes the screen without setting a result, the
     * three tab rows go to the presenter, and any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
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


}

/*
 * Shows one member's profile header (photo, level, name, balance, score, visit count, last visit
 * time) above a two-tab list; the loading and tab logic live in MemberWalletPresenter. launch
 * passes two ids as extras, which the presenter reads through getCustomerId and getStoreCustId.
 * The presenter fills the header with initInfo, colors the tabs with hindItems and
 * showItem1/showItem2, and fills the list with initAdapter. Tab and modify clicks go to the
 * presenter. With pulling disabled, refresh is reached through the error view's retry button.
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
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.MemberBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.presenter.main.member.MemberWalletPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.widget.MultiStateView;

public class MemberWalletActivity extends BaseMvpActivity<MemberWalletPresenter, IMemberWalletView> implements IMemberWalletView, PullToRefreshBase.OnRefreshListener2<ListView> {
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
    TextView tvName;
    ImageView btnModify;
    LinearLayout llTop;
    ImageView ivPhoto;
    TextView tvVip;
    TextView tvYe;
    TextView tvJf;
    TextView tvYeS;
    TextView tvJfS;
    TextView tvIntoCount;
    LinearLayout llUnderWorking;
    TextView tvUnderWorking;
    View view1;
    LinearLayout llWorking;
    TextView tvWorking;
    View view2;
    LinearLayout llWorkingComplete;
    TextView tvWorkingComplete;
    View view3;
    LinearLayout llSelect;
    TextView tvSelect;
    View view4;
    TextView tvResentTime;
    PullToRefreshListView plListview;
    MultiStateView multiview;
    private ListView mListView = null;

    /**
     * Starts the activity without asking for a result; p_id and p_order are read back by
     * getCustomerId and getStoreCustId.
     */
    public static final void launch(Context context, String p_id, String p_order) {
        Intent intent = new Intent(context, MemberWalletActivity.class);
        intent.putExtra("p_id", p_id);
        intent.putExtra("p_order", p_order);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_member_wallet;
    }

    @Override
    protected void initView() {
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

            }
        });

    }

    private void initRefresh() {
        // DISABLED turns off both pull gestures, so the user never triggers onPullDownToRefresh or
        // onPullUpToRefresh here.
        plListview.setMode(PullToRefreshBase.Mode.DISABLED);
        plListview.setOnRefreshListener(this);
        mListView = plListview.getRefreshableView();
    }

    private void initSelection() {
        // Hides the third tab and relabels the first two, which are the only tabs showItem1,
        // showItem2 and hindItems color.
        llWorkingComplete.setVisibility(View.GONE);
        tvUnderWorking.setText("订单");
        tvWorking.setText("卡券");
    }

    @Override
    public Loader<MemberWalletPresenter> onCreateLoader(final int id, Bundle args) {
        return new PresenterLoder<MemberWalletPresenter>(this,
                new PresenterFactory<MemberWalletPresenter>() {
                    @Override
                    public MemberWalletPresenter create() {
                        return new MemberWalletPresenter();
                    }
                });

    }

    @Override
    public void initTitle() {
        tvTitle.setText("会员信息");
        tvExit.setVisibility(View.GONE);
    }

    @Override
    public void setOrderLableVisiable(boolean isVisiable) {

    }

    @Override
    public void setMemberLableVisiable(boolean isVisiable) {

    }

    @Override
    public String getCustomerId() {
        // Returns null if the extra was not passed.
        return getIntent().getStringExtra("p_id");
    }

    @Override
    public String getStoreCustId() {
        // Returns the p_order extra given to launch, or null if it is missing.
        return getIntent().getStringExtra("p_order");
    }

    @Override
    public void initInfo(MemberBean clientBean) {
        RequestOptions options = new RequestOptions();
        options
                .centerCrop()
                .placeholder(R.mipmap.icon_photo_no)
                .error(R.mipmap.icon_photo_no);

        Glide.with(this)
                .load(clientBean.getPICTURE())
                .apply(options)
                .into(ivPhoto);
        tvVip.setText(TextUtils.isEmpty(clientBean.getLEVELNAME()) ? "" : clientBean.getLEVELNAME());
        tvName.setText(TextUtils.isEmpty(clientBean.getUSERNAME()) ? "" : clientBean.getUSERNAME());
        tvYe.setText(TextUtils.isEmpty(clientBean.getVACANCY()) ? "" : clientBean.getVACANCY());
        tvJf.setText(clientBean.getSCORE() + "");
        tvIntoCount.setText(clientBean.getINFACTORYNUM() + "");
        tvResentTime.setText(!TextUtils.isEmpty(clientBean.getINFACTORYTIME()) ? clientBean.getINFACTORYTIME() : "");
    }

    @Override
    public void refreshComplete() {
        plListview.onRefreshComplete();
    }

    @Override
    public void setAccessoriesAdapter(Adapter mAdapter) {

    }

    @Override
    public void setCouponAdapter(Adapter mAdapter) {

    }

    @Override
    public void initAdapter(Adapter mAdapter) {
        // The adapter must also implement ListAdapter, otherwise the cast throws
        // ClassCastException.
        mListView.setAdapter((ListAdapter) mAdapter);
    }


    @Override
    public void gotoActivity(Class<?> clas, boolean isfinish) {


    }

    @Override
    public MultiStateView getMultiStateView() {
        return multiview;
    }

    @Override
    public void showErrorView(String errorMsg) {
        multiview.setViewState(MultiStateView.VIEW_STATE_ERROR);
        View view1 = multiview.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry);
        TextView textView = (TextView) multiview.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.tv_msg);
        textView.setText(errorMsg);
        view1.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Only message REFRESH_COMPLETE is handled: it stops the refresh indicator.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constant.REFRESH_COMPLETE:
                    plListview.onRefreshComplete();
                    break;
            }
        }
    };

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
    public void hindItems() {
        view1.setBackgroundColor(Color.rgb(168, 168, 168));
        view2.setBackgroundColor(Color.rgb(168, 168, 168));
        tvUnderWorking.setTextColor(Color.rgb(168, 168, 168));
        tvWorking.setTextColor(Color.rgb(168, 168, 168));
    }

    @Override
    public String getName() {
        return tvName.getText().toString().trim();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        presenter.refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes only a RESULT_OK result with request code 1000; an empty or missing name leaves
        // the shown name as it is.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            String name = data.getStringExtra("name");
            if (!TextUtils.isEmpty(name))
                tvName.setText(name);
        }
    }

    /**
     * Routes clicks by view id: back closes the screen, the two tab views select a tab in the
     * presenter, and modify calls presenter.modify.
     */
    public void onViewClicked(View view) {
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
            case R.id.btn_modify:
                presenter.modify();
                break;
        }
    }
}

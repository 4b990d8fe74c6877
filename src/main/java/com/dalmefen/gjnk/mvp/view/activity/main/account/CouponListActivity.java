/*
 * Lists a customer's coupons for one order and sends the chosen ones back to the settlement
 * screen. Callers start it with gotoCouponListActiviy, which puts the customer id, order id and
 * current coupon list into the intent. The presenter reads these back through the getters and
 * fills the list through initAdapter. Row taps go to presenter.onItemClick, and both the back icon
 * and the confirm text call presenter.sure. gotoSettlementActivity returns the result as a local
 * broadcast and then finishes.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.UseCouponBean;
import com.dalmefen.gjnk.mvp.presenter.main.account.CouponListPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

import java.io.Serializable;
import java.util.List;

public class CouponListActivity extends BaseMvpActivity<CouponListPresenter,ICouponListView>implements ICouponListView, AdapterView.OnItemClickListener {

    @Override
    protected int getResourcesId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        // Row clicks arrive in this activity's onItemClick, which passes only the position on.
        lvCoupon.setOnItemClickListener(this);
    }

    @Override
    public Loader<CouponListPresenter> onCreateLoader(int id, Bundle args) {
        // Supplies the presenter through PresenterLoder; the factory creates a fresh
        // CouponListPresenter.
        return new PresenterLoder<CouponListPresenter>(this, new PresenterFactory<CouponListPresenter>() {
            @Override
            public CouponListPresenter create() {
                return new CouponListPresenter();
            }
        });
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // The cast assumes the presenter supplies a ListAdapter; any other Adapter throws
        // ClassCastException here.
        lvCoupon.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void gotoActivity(Class<?> cls, boolean isClose) {

    }

    /**
     * The list is cast to Serializable, so the List passed in must be a serializable
     * implementation such as ArrayList, or this call throws ClassCastException.
     */
    public static void gotoCouponListActiviy(Context context,String customerId,String orderNoId,List<UseCouponBean> list){
        Intent intent=new Intent(context,CouponListActivity.class);
        intent.putExtra("customerId",customerId);
        intent.putExtra("orderNoId",orderNoId);
        intent.putExtra("list",(Serializable) list);
        context.startActivity(intent);
    }

    @Override
    public String getCustomerId() {
        return getIntent().getStringExtra("customerId");
    }

    @Override
    public String getOrderNoId() {
        return getIntent().getStringExtra("orderNoId");
    }

    @Override
    public List<UseCouponBean> getCouponList() {
       // Unchecked cast of the intent extra; it gives null if the caller set no list.
       return (List<UseCouponBean>) getIntent().getSerializableExtra("list");
    }

    @Override
    public void gotoSettlementActivity(double money, List<UseCouponBean> list,String card) {
        // The action equals SettlementActivity's ACTION_COUPON, and that activity's receiver is
        // registered with the same LocalBroadcastManager, so it alone gets this result.
        Intent intent=new Intent(ACTION_COUPON);
        intent.putExtra("coupon",money);
        intent.putExtra("list",(Serializable) list);
        intent.putExtra("cards",card);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // The screen closes right after sending; the result travels only by this broadcast, not by
        // setResult.
        finish();
    }

    @Override
    public void showEmpty() {
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmpty() {
        tvEmpty.setVisibility(View.GONE);
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.iv_red)
    ImageView ivRed;
    @BindView(R.id.rl_title_more)
    RelativeLayout rlTitleMore;
    @BindView(R.id.lv_coupon)
    ListView lvCoupon;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Must stay equal to ACTION_COUPON in SettlementActivity, the action its receiver filters on.
     */
    private static String ACTION_COUPON="com.dalmefen.settlementactivity";
    @Override
    public void initTitle() {
        tvTitle.setText("优惠券");
        tvExit.setText("确定");
        tvExit.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler through
        // CouponListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_exit})
    public void onClick(View view) {
        // Back and confirm both call presenter.sure, so leaving through the back icon handles the
        // current selection the same way as confirming.
        switch (view.getId()) {
            case R.id.iv_back:
                presenter.sure();
                break;
            case R.id.tv_exit:
                presenter.sure();
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Only the row position i is passed on; the view and the row id are ignored.
            presenter.onItemClick(i);
    }
}

/*
 * Shows an order's accessory list in a ListView with a total amount and an edit mode that swaps
 * the money row for a delete row. An AccessoriesInfoPresenter made through a loader drives the
 * screen by calling the view methods here. Views are bound in onCreate, and initView then sets the
 * title, loads data and registers a receiver. The list is refreshed on every resume and whenever
 * an ACTION_ACCESSORIESLIST broadcast arrives. returnBack sends the edited list out on
 * ACTION_ACCESSORIES and closes the screen.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.mvp.presenter.main.checking.AccessoriesInfoPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

import java.io.Serializable;
import java.util.List;

public class AccessoriesInfoActivity extends BaseMvpActivity<AccessoriesInfoPresenter, IAccessoriesInfoView> implements IAccessoriesInfoView, AdapterView.OnItemClickListener {

    /**
     * The fields stay non-private and unannotated because the binding class assigns them directly
     * from the same package.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    ListView listview;
    TextView tvAllMoney;
    LinearLayout llMoney;
    ImageView ivSelectAll;
    TextView tvSelectAll;
    TextView tvDelete;
    LinearLayout llDelete;
    LinearLayout llButtom;
    ImageView viewEmpty;

    /**
     * Two separate actions: ACTION_ACCESSORIES is only sent (by returnBack), and
     * ACTION_ACCESSORIESLIST is only received.
     */
    private static final String ACTION_ACCESSORIES = "com.dalmefen.gjnk.accessoriesinfo";
    private MyBroadcastReceiver receiver = null;
    private static final String ACTION_ACCESSORIESLIST = "com.dalmefen.gjnk.addaccessories";

    /**
     * initTitle writes to tvTitle and tvExit, so views must already be bound here; the receiver
     * exists only after this method runs.
     */
    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
        //注册广播
        registBroadcast();
    }

    private void registBroadcast() {
        receiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_ACCESSORIESLIST);
        registerAppReceiver(receiver, filter);
    }


    /**
     * Row taps go to onItemClick in this class.
     */
    @Override
    protected void addOnClickListener() {
        listview.setOnItemClickListener(this);
    }

    @Override
    public Loader<AccessoriesInfoPresenter> onCreateLoader(int id, Bundle args) {
        // The factory builds a fresh AccessoriesInfoPresenter whenever the loader asks for one.
        return new PresenterLoder<AccessoriesInfoPresenter>(this, new PresenterFactory<AccessoriesInfoPresenter>() {
            @Override
            public AccessoriesInfoPresenter create() {
                return new AccessoriesInfoPresenter();
            }
        });
    }

    @Override
    public void setAllMoney(String money) {
        // Prefixes the currency sign to the presenter's text, e.g. "12.5" becomes "¥12.5".
        tvAllMoney.setText("¥" + money);
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // The cast means an adapter that is not a ListAdapter fails here with ClassCastException.
        listview.setAdapter((ListAdapter) adapter);
    }

    @Override
    public List<ApiAccessoriesInfosListBean> getIntentData() {
        // Unchecked cast of the "list" extra; returns null when the starting intent has no such
        // extra.
        return (List<ApiAccessoriesInfosListBean>) getIntent().getSerializableExtra("list");
    }

    @Override
    public ApiWaitCheckOrdersBean getLineIdData() {
        return (ApiWaitCheckOrdersBean) getIntent().getSerializableExtra("checkOrdersBean");
    }

    @Override
    public void returnBack(Class<?> cls, List<ApiAccessoriesInfosListBean> list) {
        Intent intent = new Intent(ACTION_ACCESSORIES);
        // setPackage limits delivery to receivers inside this app; the list travels as a
        // Serializable extra under "accessorieslist", and finish runs right after sending.
        intent.setPackage(getPackageName());
        intent.putExtra("accessorieslist", (Serializable) list);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void hindEdit() {
        // Edit mode hides the add text, replaces the money row with the delete row, and showEdit
        // reverses all three changes.
        tvExit.setVisibility(View.INVISIBLE);
        llMoney.setVisibility(View.GONE);
        llDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEdit() {
        tvExit.setVisibility(View.VISIBLE);
        llMoney.setVisibility(View.VISIBLE);
        llDelete.setVisibility(View.GONE);
    }

    @Override
    public void imgSelectAll() {
        ivSelectAll.setImageResource(R.mipmap.already_click2x);
    }

    @Override
    public void imgNoSelectAll() {
        ivSelectAll.setImageResource(R.mipmap.not_click2x);
    }

    @Override
    public void gotoAddAccessoriesActivity(Class<?> cls, ApiWaitCheckOrdersBean checkOrdersBean) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("ordersBean", checkOrdersBean);
        startActivity(intent);
    }

    @Override
    public void showBottom(double money) {
        llButtom.setVisibility(View.VISIBLE);
        // Concatenating the double gives Java's default text, e.g. 12.5 shows "¥12.5" and 10 shows
        // "¥10.0".
        tvAllMoney.setText("¥" + money);
    }

    @Override
    public void hindBottom() {
        // INVISIBLE keeps the bottom bar's space in the layout, unlike GONE.
        llButtom.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEmpty(boolean isShow) {
        viewEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initTitle() {
        tvTitle.setText("配件清单");
        tvExit.setText("添加");
    }

    @Override
    public void gotoActivity(Class<?> cls, boolean isFinish) {
        startActivity(cls, isFinish);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until ButterKnife.bind runs, every view field is null and no click handler is attached.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume shows the current list again after returning from the add
        // screen.
        presenter.reflushView();
    }

    @Override
    public void showDeleteDialog() {

    }

    public void onClick(View view) {
        // Back and confirm both call presenter.save, while the add text calls gotoAdd.
        switch (view.getId()) {
            case R.id.iv_back:
                presenter.save();
                break;
            case R.id.tv_exit:
                presenter.gotoAdd();
                break;
            case R.id.btn_sure:
                presenter.save();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // receiver is non-null only if registBroadcast ran during initView.
        unregisterReceiver(receiver);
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
    public String getEdit() {
        // Always returns an empty string.
        return "";
    }

    @Override
    public void gotoActivityForResult(Class<?> cls, ApiWaitCheckOrdersBean bundle) {

    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_accessories_info;

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }


    /**
     * An inner class, so it can reach the activity's presenter; each received
     * ACTION_ACCESSORIESLIST broadcast triggers one refresh.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.reflushView();
        }
    }
}

/*
 * Lists the generic parts of one demand, read from the "demand" extra, and keeps the list current.
 * initView calls presenter.initData and then registers a receiver for ACTION_REFRESH that calls
 * presenter.reflushView. onDestroy unregisters it. The presenter calls back through initAdapter
 * and gotoAddAccessoriesActivity, which starts the given screen with the order bean under
 * "ordersBean".
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.AccessoriesDemandBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.mvp.presenter.main.store.GeneralAccessoriesPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * The generic (通用) parts of a demand's order (AccessoriesDemandDetailActivity → 通用配件, extra
 * "demand"). A row's select button opens AddAccessoriesActivity to bind a real stock part to it;
 * the list reloads when that screen reports the binding by the demand-detail refresh broadcast.
 */
public class GeneralAccessoriesActivity extends BaseMvpActivity<GeneralAccessoriesPresenter, IGeneralAccessoriesView> implements IGeneralAccessoriesView {
    /** Sent by AddAccessoriesActivity after a binding; the demand detail screen reloads on it too. */
    public static final String ACTION_REFRESH = "com.dalmefen.gjnk.demanddetail.refresh";

    /**
     * Package-private so GeneralAccessoriesActivity_ViewBinding can assign them and null them on
     * unbind.
     */
    ImageView ivBack;
    TextView tvTitle;
    ListView listview;

    /**
     * Null until initView runs; onDestroy checks for that.
     */
    private BroadcastReceiver receiver;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_general_accessories;
    }

    @Override
    public Loader<GeneralAccessoriesPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<GeneralAccessoriesPresenter>() {
            @Override
            public GeneralAccessoriesPresenter create() {
                return new GeneralAccessoriesPresenter();
            }
        });
    }

    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
        // Registered after initData, so a refresh broadcast reloads data the screen has already
        // asked for once.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                presenter.reflushView();
            }
        };
        registerAppReceiver(receiver, new IntentFilter(ACTION_REFRESH));
    }

    @Override
    protected void addOnClickListener() {
    }

    @Override
    public void initTitle() {
        tvTitle.setText("通用配件");
    }

    @Override
    public AccessoriesDemandBean getIntentData() {
        // Null if the activity was started without the extra.
        return (AccessoriesDemandBean) getIntent().getSerializableExtra("demand");
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // Throws ClassCastException if the adapter is not a ListAdapter.
        listview.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void gotoAddAccessoriesActivity(Class<?> cls, ApiWaitCheckOrdersBean bean) {
        // the key AccessoriesInfoActivity uses for the same screen
        Intent intent = new Intent(this, cls);
        intent.putExtra("ordersBean", bean);
        startActivity(intent);
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
        // Goes through the base activity's startActivity(Class, boolean) helper.
        startActivity(clazz, needFinish);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers an activity destroyed before initView created the receiver.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Only the back view is bound to this method, so every click closes the screen.
     */
    public void onViewClicked(View view) {
        finish();
    }
}

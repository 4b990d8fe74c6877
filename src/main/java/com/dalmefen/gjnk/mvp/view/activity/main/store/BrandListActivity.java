/*
 * Lists the brands for one part in a pull-down list and closes with the chosen one. launch passes
 * the part as "p_info". initView sets up the list and calls presenter.initData; after that the
 * presenter drives the screen through the IBrandListView callbacks: initAdapter, refreshComplete
 * or a REFRESH_COMPLETE message on the handler, showErrorView, and setResult. Pulling down, the
 * error screen's retry and a RESULT_OK from the add-brand screen each call presenter.refresh.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.AccessoriesBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.presenter.main.store.BrandListPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.widget.MultiStateView;

/**
 * Brand picker for the class of the part being edited (AddAccessories2Activity → 品牌). A tapped
 * brand goes back as RESULT_OK with the part bean (brand set) under "p_msg"; tv_exit adds a brand
 * (AddBrandActivity, request 103), after which the list reloads.
 */
public class BrandListActivity extends BaseMvpActivity<BrandListPresenter, IBrandListView> implements IBrandListView, PullToRefreshBase.OnRefreshListener<ListView> {
    /** Request code of AddBrandActivity; a RESULT_OK under it reloads the brands. */
    public static final int REQUEST_ADD = 103;

    /**
     * Package-private so BrandListActivity_ViewBinding, in the same package, can assign them; its
     * unbind sets them back to null.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    PullToRefreshListView plListview;
    MultiStateView multiview;

    /**
     * The ListView inside plListview, set in initView; initAdapter puts the adapter on this inner
     * list, not on the wrapper.
     */
    private ListView mListView;

    /**
     * Made with the activity on the main thread, so its messages run there and may touch views;
     * other message codes are ignored.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == Constant.REFRESH_COMPLETE) {
                plListview.onRefreshComplete();
            }
        }
    };

    /** The part bean travels as "p_info"; its PARSORTID / SORTID choose the brands listed. */
    public static void launch(Activity activity, AccessoriesBean info, int requestCode) {
        Intent intent = new Intent(activity, BrandListActivity.class);
        intent.putExtra("p_info", info);
        // The brand comes back to the caller's onActivityResult under the requestCode it chose.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_brand_list;
    }

    @Override
    public Loader<BrandListPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<BrandListPresenter>() {
            @Override
            public BrandListPresenter create() {
                return new BrandListPresenter();
            }
        });
    }

    @Override
    protected void initView() {
        initTitle();
        // Only pull-down is enabled, so there is no pull-up to page on.
        plListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        plListview.setOnRefreshListener(this);
        // Set before presenter.initData because initAdapter dereferences mListView and would throw
        // if called while it is still null.
        mListView = plListview.getRefreshableView();
        presenter.initData();
    }

    /**
     * Clicks reach onViewClicked through the view binding, so nothing is wired here.
     */
    @Override
    protected void addOnClickListener() {
    }

    @Override
    public void initTitle() {
        tvTitle.setText("选择品牌");
        tvExit.setText("添加");
    }

    @Override
    public AccessoriesBean getInfo() {
        // Null when the activity was started without the extra.
        return (AccessoriesBean) getIntent().getSerializableExtra("p_info");
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // Throws ClassCastException if the adapter given is not a ListAdapter.
        mListView.setAdapter((ListAdapter) adapter);
    }

    @Override
    public MultiStateView getMultiStateView() {
        return multiview;
    }

    @Override
    public void refreshComplete() {
        plListview.onRefreshComplete();
    }

    @Override
    public void showErrorView(String msg) {
        // Each call replaces the retry listener, so only one is attached; retry reloads the same
        // way a pull-down does.
        multiview.setViewState(MultiStateView.VIEW_STATE_ERROR);
        ((TextView) multiview.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.tv_msg)).setText(msg);
        multiview.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refresh();
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Overloads Activity.setResult with a bean parameter; the call inside resolves to the
     * framework's setResult(int, Intent).
     */
    @Override
    public void setResult(AccessoriesBean info) {
        Intent data = new Intent();
        data.putExtra("p_msg", info);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        presenter.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result leaves the list as it is.
        if (requestCode == REQUEST_ADD && resultCode == RESULT_OK) {
            presenter.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, so the presenter hears of it before the base class tears
        // down.
        presenter.onDestrory();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        // Clicks from any other id do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exit:
                presenter.add();
                break;
        }
    }
}

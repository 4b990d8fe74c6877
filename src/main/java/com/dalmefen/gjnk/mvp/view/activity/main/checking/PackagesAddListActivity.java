/*
 * Picker screen for adding packages to an order. The presenter, created through a loader, fills a
 * grouped ExpandableListView; child taps are forwarded to it as group and child positions, and the
 * confirm button calls presenter.save. The order and any existing package list arrive as the
 * intent extras "checkOrdersBean" and "list", the same keys
 * PackagesInfoActivity.gotoActivityForResult writes. The chosen packages go back through
 * returnData under "returnData", which PackagesInfoActivity reads when its TAOCAN request comes
 * back with RESULT_OK.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.ApiPackagesListBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.mvp.presenter.main.checking.PackageAddListPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

import java.io.Serializable;
import java.util.List;

public class PackagesAddListActivity extends BaseMvpActivity<PackageAddListPresenter, IPackagesAddListView> implements IPackagesAddListView, AdapterView.OnItemClickListener {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvExit;
    ImageView ivExit;
    ExpandableListView expandListview;

    @Override
    protected void initView() {

        initTitle();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        expandListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // Returning true marks the tap as consumed, so the list does no default handling
                // for it; the presenter handles selection.
                presenter.onItemClick(groupPosition, childPosition);
                return true;
            }
        });
    }

    @Override
    public Loader<PackageAddListPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<PackageAddListPresenter>() {
            @Override
            public PackageAddListPresenter create() {
                return new PackageAddListPresenter();
            }
        });
    }

    @Override
    public void setPrice(String money) {

    }

    @Override
    public void setTaocan(String name) {

    }

    @Override
    public void initAdapter(BaseExpandableListAdapter adapter) {
        expandListview.setAdapter(adapter);
    }

    @Override
    public void returnData(Class<?> clazz, List<ApiPackagesListBean> list) {
        // The class only labels the result intent; setResult never starts it.
        Intent intent = new Intent(this, clazz);
        // The cast requires a Serializable list implementation such as ArrayList; any other type
        // throws ClassCastException.
        intent.putExtra("returnData", (Serializable) list);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public ApiWaitCheckOrdersBean getIntentData() {
        return (ApiWaitCheckOrdersBean) getIntent().getSerializableExtra("checkOrdersBean");
    }

    @Override
    public List<ApiPackagesListBean> getPackageList() {
        // Unchecked cast: returns null when the caller sent no "list" extra.
        return (List<ApiPackagesListBean>) getIntent().getSerializableExtra("list");
    }

    @Override
    public void isfinish(boolean finish) {
        if (finish) finish();
    }

    @Override
    public void initTitle() {
        tvTitle.setText("套餐列表");
        // The right-hand title text doubles as the confirm button wired to onClick.
        tvExit.setText("确定");
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean b) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Bound to the back arrow and the confirm text. Backing out finishes without setResult, so the
     * caller receives RESULT_CANCELED and adds nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exit:
                presenter.save();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_taocan_list;
    }
}

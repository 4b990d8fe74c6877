/*
 * Screen listing the packages attached to an order, with a total-money bar, an empty view and a
 * list whose item taps go to the presenter. The package list and the order come in as the intent
 * extras "list" and "checkOrdersBean". The add button opens a picker for a result under request
 * code TAOCAN, and the "returnData" list from a RESULT_OK reply is handed to presenter.add.
 * Deletions are confirmed in a dialog before presenter.delete runs, and the final list leaves
 * through returnBack as a broadcast rather than as an activity result.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.content.Intent;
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
import com.dalmefen.gjnk.bean.ApiPackagesListBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.mvp.presenter.main.checking.PackagesInfoPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dou361.dialogui.listener.DialogUIListener;

import java.io.Serializable;
import java.util.List;

public class PackagesInfoActivity extends BaseMvpActivity<PackagesInfoPresenter, IPackagesInfoView> implements IPackagesInfoView, AdapterView.OnItemClickListener {
    /**
     * Request code matched in onActivityResult; a result with any other code is ignored here.
     */
    private final static int TAOCAN = 1;
    /**
     * Action of the broadcast sent from returnBack; receivers must register for this exact string.
     */
    private final static String ACTION_PACKAGE = "com.dalmefen.gjnk.packageinfo";
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvExit;
    ImageView ivExit;
    LinearLayout llAllMoney;
    TextView tvAllMoney;
    TextView tvSure;
    LinearLayout llButtom;
    ListView lvTaocan;
    ImageView viewEmpty;

    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        lvTaocan.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // Only the row position is passed on; the presenter decides what a tap does.
        presenter.onItemClick(position);
    }

    @Override
    public Loader<PackagesInfoPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<PackagesInfoPresenter>() {
            @Override
            public PackagesInfoPresenter create() {
                return new PackagesInfoPresenter();
            }
        });
    }

    @Override
    public void showDeleteDialog(final int position) {
        // position is fixed when the dialog opens; cancelling does nothing, so only the positive
        // button removes the package.
        showAlerm("提示", "删除套餐?", "确定", "取消", new DialogUIListener() {
            @Override
            public void onPositive() {
                presenter.delete(position);
            }

            @Override
            public void onNegative() {

            }
        });
    }

    @Override
    public void setAllMoney(String money) {
        // Setting a total also reveals the bottom bar, so callers need no separate show call;
        // hindAllMoney hides it again with GONE.
        llButtom.setVisibility(View.VISIBLE);
        tvAllMoney.setText(money);
    }


    @Override
    public void initAdapter(Adapter adapter) {
        lvTaocan.setAdapter((ListAdapter) adapter);
    }

    @Override
    public List<ApiPackagesListBean> getIntentData() {
        return (List<ApiPackagesListBean>) getIntent().getSerializableExtra("list");
    }

    @Override
    public ApiWaitCheckOrdersBean getLineIdData() {
        return (ApiWaitCheckOrdersBean) getIntent().getSerializableExtra("checkOrdersBean");
    }

    @Override
    public void gotoActivityForResult(Class<?> clazz, ApiWaitCheckOrdersBean bean, List<ApiPackagesListBean> list) {
        Intent intent = new Intent(this, clazz);
        // These keys match what PackagesAddListActivity reads in getIntentData and getPackageList.
        intent.putExtra("checkOrdersBean", bean);
        intent.putExtra("list", (Serializable) list);
        startActivityForResult(intent, TAOCAN);
    }

    @Override
    public void returnBack(Class<?> clazz, List<ApiPackagesListBean> list) {
        // The list goes back by broadcast rather than setResult, so any receiver in this app
        // registered for ACTION_PACKAGE gets it before this screen closes.
        Intent intent = new Intent(ACTION_PACKAGE);
        intent.setPackage(getPackageName());
        intent.putExtra("packagelist", (Serializable) list);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void hindAllMoney() {
        llButtom.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty(boolean isShow) {
        viewEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initTitle() {
        tvTitle.setText("套餐明细");
        tvExit.setText("添加");
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean b) {
        startActivity(clazz, b);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a picker closed with the back arrow returns RESULT_CANCELED with
        // no data to read.
        if (requestCode == TAOCAN && resultCode == RESULT_OK) {
            List<ApiPackagesListBean> returnData = (List<ApiPackagesListBean>) data.getSerializableExtra("returnData");
            presenter.add(returnData);
        }
    }


    /**
     * Back and the confirm button both go through presenter.save instead of finishing here, so the
     * presenter decides when the screen closes; the right-hand title text, labelled for adding,
     * opens the picker.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                presenter.save();
                break;
            case R.id.tv_exit:
                presenter.gotoAdd();
                break;
            case R.id.tv_sure:
                presenter.save();
                break;
        }
    }


    public void onClick() {
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_taocan_info;
    }
}

package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.ApiProjectInfosListBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.mvp.presenter.main.checking.ProjectInfoPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dou361.dialogui.listener.DialogUIListener;

import java.io.Serializable;
import java.util.List;

/**
 * The repair projects of one order (started by WaitCheckDetailActivity with "checkOrdersBean" and
 * "list"). "添加" goes through the project type and list screens to AddProjectAcitvity, which comes
 * back here (onNewIntent) after saving; a row's menu edits or deletes it. Leaving sends the list
 * by the ACTION_PROJECT broadcast.
 */
public class ProjectInfoActivity extends BaseMvpActivity<ProjectInfoPresenter, IProjectInfoView> implements IProjectInfoView {

    /**
     * Action of the returnBack broadcast; WaitCheckDetailActivity registers for this string.
     */
    private static final String ACTION_PROJECT = "com.dalmefen.gjnk.wait.projectinfo";

    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    ListView listview;
    ImageView viewEmpty;
    LinearLayout llMoney;
    TextView tvAllMoney;
    Button btnSure;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_project_info;
    }

    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
    }

    @Override
    public Loader<ProjectInfoPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<ProjectInfoPresenter>() {
            @Override
            public ProjectInfoPresenter create() {
                return new ProjectInfoPresenter();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * AddProjectAcitvity comes back here after a save (clearing the screens above this one), so
     * the list is reloaded from the server. The order is still the one of the first intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        presenter.refreshList();
    }

    @Override
    public void initTitle() {
        tvTitle.setText("项目明细");
        tvExit.setText("添加");
    }

    @Override
    public void initAdapter(Adapter projectInfoListAdapter) {
        listview.setAdapter((ListAdapter) projectInfoListAdapter);
    }

    @Override
    public List<ApiProjectInfosListBean> getIntentData() {
        return (List<ApiProjectInfosListBean>) getIntent().getSerializableExtra("list");
    }

    @Override
    public ApiWaitCheckOrdersBean getLineIdData() {
        return (ApiWaitCheckOrdersBean) getIntent().getSerializableExtra("checkOrdersBean");
    }

    /**
     * The list goes back as a broadcast under "projectlist", then the screen closes.
     */
    @Override
    public void returnBack(Class<?> clazz, List<ApiProjectInfosListBean> list) {
        Intent intent = new Intent(ACTION_PROJECT);
        intent.setPackage(getPackageName());
        intent.putExtra("projectlist", (Serializable) list);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void gotoActivityForResult(Class<?> clazz, ApiWaitCheckOrdersBean checkOrdersBean) {
        // not called: the presenter goes to the type screen through gotoProjectTypeoActivity
    }

    @Override
    public void gotoProjectTypeoActivity(Class<?> clazz, ApiWaitCheckOrdersBean checkOrdersBean) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("checkOrdersBean", checkOrdersBean);
        startActivity(intent);
    }

    @Override
    public void showEmpty(boolean isShow) {
        viewEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDeleteDialog(final int deletePosition) {
        // The project is deleted only on the positive button.
        showAlerm("提示", "删除项目?", "确定", "取消", new DialogUIListener() {
            @Override
            public void onPositive() {
                presenter.delete(deletePosition);
            }

            @Override
            public void onNegative() {

            }
        });
    }

    @Override
    public void showAllMoney(String money) {
        llMoney.setVisibility(View.VISIBLE);
        tvAllMoney.setText("¥" + money);
    }

    @Override
    public void hindAllMoney() {
        llMoney.setVisibility(View.INVISIBLE);
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
        startActivity(clazz, needFinish);
    }

    /**
     * Back and confirm both hand the list back; "添加" opens the project type screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.btn_sure:
                presenter.save();
                break;
            case R.id.tv_exit:
                presenter.gotoAdd();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}

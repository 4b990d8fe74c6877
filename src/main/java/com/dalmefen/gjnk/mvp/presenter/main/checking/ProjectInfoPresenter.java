/*
 * Shows the repair projects of one checking order, with a running total, and gives each row a
 * two-entry menu to modify or delete it. initData captures the activity, its inflater and the
 * order, binds an adapter whose row callback opens that menu, loads the list and builds the menu
 * entries. The list is refilled in place by getData after a delete or when refreshList is called.
 * save returns the current list, and gotoAdd opens the project type screen for the same order.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.adapter.DialogMoreAdapter;
import com.dalmefen.gjnk.adapter.ItemCallBack;
import com.dalmefen.gjnk.adapter.ProjectAdapter;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.ApiProjectInfosListBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.bean.DeleteProjectBean;
import com.dalmefen.gjnk.bean.DialogMoreBean;
import com.dalmefen.gjnk.bean.ProjectIntentBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.checking.IProjectInfoModel;
import com.dalmefen.gjnk.mvp.model.main.checking.ProjectInfoModel;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.AddProjectAcitvity;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.IProjectInfoView;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.ProjectInfoActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.ProjectTypeActivity;
import com.dou361.dialogui.DialogUIUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectInfoPresenter extends BaseMvpPresenter<IProjectInfoView> implements IProjectInfoPresenter {

    private IProjectInfoModel projectInfoModel = null;
    /**
     * Shared with the adapter, so it is only cleared and refilled, never replaced.
     */
    private List<ApiProjectInfosListBean> list = null;
    private ProjectAdapter adapter = null;
    private ApiWaitCheckOrdersBean orderBean = null;

    /**
     * Taken from the activity in initData; showMoreDialog inflates each new dialog with it.
     */
    private LayoutInflater mInflater;
    /**
     * Holds the last dialog opened so a new tap can close it first.
     */
    private Dialog mDialogMore;

    /**
     * Entry order matters: showMoreDialog treats index 0 as modify and index 1 as delete.
     */
    private List<DialogMoreBean> mListMore = null;
    private Activity activity;
    private DialogMoreAdapter dialogMoreAdapter;


    public ProjectInfoPresenter() {
        projectInfoModel = new ProjectInfoModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        activity = mvpView.getActivity();
        // The activity and inflater must be set before the adapter exists, because its row
        // callback opens the dialog through them.
        mInflater = activity.getLayoutInflater();
        orderBean = mvpView.getLineIdData();
        list = new ArrayList<>();
        adapter = new ProjectAdapter(list, new ItemCallBack() {
            @Override
            public void itemCallBack(int position, boolean flag) {
                showMoreDialog(position);
            }
        });
        mvpView.initAdapter(adapter);

        getData();
        // Builds the menu after starting the load; the menu is only used once a row is tapped.
        initMoreData();
    }

    /**
     * Builds the two menu entries in order, modify with the money icon and then delete with the
     * rubbish icon, and wraps them in one adapter that each dialog reuses.
     */
    private void initMoreData() {
        mListMore = new ArrayList<>();
        DialogMoreBean dialogMoreBean = new DialogMoreBean();
        dialogMoreBean.setName("修改");
        dialogMoreBean.setResouse(mvpView.getContext().getResources().getDrawable(R.mipmap.ic_modify_money));
        mListMore.add(dialogMoreBean);

        dialogMoreBean = new DialogMoreBean();
        dialogMoreBean.setName("删除");
        dialogMoreBean.setResouse(mvpView.getContext().getResources().getDrawable(R.mipmap.ic_rubbish));
        mListMore.add(dialogMoreBean);

        dialogMoreAdapter = new DialogMoreAdapter(mListMore);
    }


    // 弹出对话框
    private void showMoreDialog(final int position) {
        // Closes a dialog still on screen so only one menu is open at a time.
        if (mDialogMore != null && mDialogMore.isShowing()) {
            mDialogMore.dismiss();
        }
        // A fresh layout is inflated on each call, while dialogMoreAdapter and its entries are
        // shared across calls.
        View view = mInflater.inflate(R.layout.dialog_list, null);
        mDialogMore = DialogUIUtils.showCustomAlert(mvpView.getActivity(), view).show();
        ListView listView = (ListView) view.findViewById(R.id.listview);
        listView.setAdapter(dialogMoreAdapter);
        // position is the tapped project row, and i is the menu entry chosen in the dialog.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        ProjectIntentBean projectIntentBean = new ProjectIntentBean();
                        projectIntentBean.setProjectId(list.get(position).getProjectId());
                        // 跳转到 addProjectActivity
                        AddProjectAcitvity.launch(mvpView.getContext(), list.get(position).getRepairOrderId());
                        mDialogMore.dismiss();
                        break;
                    case 1:
                        // 弹出对话框
                        mvpView.showDeleteDialog(position);
                        break;
                }
                mDialogMore.dismiss();
            }
        });
    }


    // 获得数据源
    private void getData() {
        mvpView.showLoading("正在获取数据...");
        projectInfoModel.getProjectList(orderBean.getOrderNoId(), new CallBack() {
            @Override
            public void onSuccess(Object object, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                if (isSuccess) {
                    if (!list.isEmpty()) {
                        list.clear();
                    }
                    List<ApiProjectInfosListBean> mList = (List<ApiProjectInfosListBean>) object;
                    // A null result hides the total. An empty result also ends up hiding it,
                    // through the empty branch of showProjectSum.
                    if (mList != null) {
                        list.addAll(mList);
                        showProjectSum();
                    } else {
                        mvpView.hindAllMoney();
                    }
                    adapter.notifyDataSetChanged();
                    // 显示空布局
                    mvpView.showEmpty(list.isEmpty());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        });

    }

    // 返回当前的数据源
    @Override
    public void save() {
        mvpView.returnBack(ProjectInfoActivity.class, list);
    }

    @Override
    public void add(List<ApiProjectInfosListBean> apiProjectInfosListBeens) {
    }

    @Override
    public void delete(int position) {
        // Builds the delete request from the order id together with the row's repair order id and
        // client confirm status; position must be a valid index.
        ApiProjectInfosListBean projectInfosListBean = list.get(position);
        DeleteProjectBean projectBean = new DeleteProjectBean();
        projectBean.setOrderNoId(orderBean.getOrderNoId());
        projectBean.setRepairOrderId(projectInfosListBean.getRepairOrderId());
        projectBean.setClientConfirmStatus(projectInfosListBean.getClientConfirmStatus());
        mvpView.showLoading("删除中...");

        projectInfoModel.delProject(projectBean, new CallBack() {
            @Override
            public void onSuccess(Object object, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                // On success no message is shown; the list and the total are reloaded from the
                // server.
                if (isSuccess) {
                    getData();
                } else {
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        });
    }

    // 跳转到ProjectTypeActivity
    @Override
    public void gotoAdd() {
        mvpView.gotoProjectTypeoActivity(ProjectTypeActivity.class, orderBean);
    }

    @Override
    public void refreshList() {
        // Lets the view reload the list, for example after returning from another screen.
        getData();
    }

    // 统计消费项目
    private double showProjectSum() {
        // Adds each project's total price and shows it by concatenation, so 80.0 and 20.5 show as
        // "100.5". An empty list hides the total, and the sum is still returned.
        double sum = 0;
        if (!list.isEmpty()) {
            for (ApiProjectInfosListBean projectInfosListBean : list)
                sum += projectInfosListBean.getProjectTotalPrice();
            mvpView.showAllMoney(sum + "");
        } else {
            mvpView.hindAllMoney();
        }
        return sum;
    }

}

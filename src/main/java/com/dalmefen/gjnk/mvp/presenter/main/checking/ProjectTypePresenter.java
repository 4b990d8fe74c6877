/*
 * Runs the two-level choice of repair type and then work-hour type before opening the project
 * list. Both adapters are bound in initData and then filled from one request. workHourBeenList
 * mirrors the work-hour list of the chosen repair type, so a selection flag set on a work-hour
 * bean shows in both places. next sends only the repair id and work-hour id at posRepair and
 * posWork, and only after isSeletc finds a selected work-hour under the current repair type.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

import com.dalmefen.gjnk.adapter.RepairTypeAdapter;
import com.dalmefen.gjnk.adapter.WorkTypeAdapter;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.ApiWorkHourBean;
import com.dalmefen.gjnk.bean.ProjectIntentBean;
import com.dalmefen.gjnk.bean.ProjectTypeBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.checking.IProjectTypeModel;
import com.dalmefen.gjnk.mvp.model.main.checking.ProjectTypeModel;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.IProjectTypeView;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.ProjectListActivity;
import com.dalmefen.gjnk.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class ProjectTypePresenter extends BaseMvpPresenter<IProjectTypeView> implements IProjectTypePresenter {


    private IProjectTypeModel projectTypeModel = null;
    private List<ProjectTypeBean> typeBeanList = null;
    private RepairTypeAdapter repairTypeAdapter = null;
    private WorkTypeAdapter workTypeAdapter = null;
    /**
     * Holds the same bean objects as the chosen repair type's work-hour list, so flags set through
     * either list are shared.
     */
    private List<ApiWorkHourBean> workHourBeenList = null;


    /**
     * The chosen positions of this screen; both start at 0, the repair type shown as chosen.
     */
    private int posRepair;
    /**
     * Index into the work-hour list of the repair type at posRepair; it is not reset when the
     * repair type changes.
     */
    private int posWork;

    public ProjectTypePresenter() {
        projectTypeModel = new ProjectTypeModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        typeBeanList = new ArrayList<>();
        repairTypeAdapter = new RepairTypeAdapter(typeBeanList);
        mvpView.setRepairTypeAdapter(repairTypeAdapter);
        workHourBeenList = new ArrayList<>();
        workTypeAdapter = new WorkTypeAdapter(workHourBeenList);
        mvpView.setWorkTepeAdapter(workTypeAdapter);
        // Called once per initData; the response is appended without clearing first.
        getData();
    }


    // 获得数据
    private void getData() {
        mvpView.showLoading("真正获取信息....");
        projectTypeModel.getProjectType(new CallBack() {
            @Override
            public void onSuccess(Object object, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                if (isSuccess) {
                    // Expects at least one repair type, because get(0) on an empty list throws
                    // IndexOutOfBoundsException; the first type is marked chosen and its
                    // work-hours are shown.
                    typeBeanList.addAll((List<ProjectTypeBean>) object);
                    typeBeanList.get(0).setClick(true);
                    repairTypeAdapter.notifyDataSetChanged();
                    workHourBeenList.addAll(typeBeanList.get(0).getApiWorkHourList());
                    workTypeAdapter.notifyDataSetChanged();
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

    // 维修分类选中状态
    @Override
    public void repairTypeOnclick(int position) {
        posRepair = position;
        // Clears the flags of all repair types and all work-hours, so switching repair type also
        // drops any work-hour choice made under another type.
        clearType();
        typeBeanList.get(position).setClick(true);
        repairTypeAdapter.notifyDataSetChanged();
        if (!workHourBeenList.isEmpty())
            workHourBeenList.clear();
        workHourBeenList.addAll(typeBeanList.get(position).getApiWorkHourList());
        workTypeAdapter.notifyDataSetChanged();
    }

    // 工时分类选中状态
    @Override
    public void workTypeOnclick(int position) {
        posWork = position;
        // Reads the work-hours from typeBeanList rather than from the adapter's list, and marks
        // only the tapped one, so the choice is single under the current repair type.
        List<ApiWorkHourBean> workhourType = typeBeanList.get(posRepair).getApiWorkHourList();
        for (ApiWorkHourBean apiWorkHourBean : workhourType) {
            apiWorkHourBean.setWorkHourType(false);
        }
        workhourType.get(position).setWorkHourType(true);
        if (!workHourBeenList.isEmpty())
            workHourBeenList.clear();
        // Refills the adapter's list with the same beans so the new flags are drawn.
        workHourBeenList.addAll(workhourType);
        workTypeAdapter.notifyDataSetChanged();
    }

    // 携带信息界面至list页面
    @Override
    public void next() {
        // Blocks navigation with a toast until a work-hour under the current repair type is
        // selected.
        if (!isSeletc()) {
            Helper.showToast("请选择工时分类！");
            return;
        }
        ProjectIntentBean intentBean = new ProjectIntentBean();
        int repairId = typeBeanList.get(posRepair).getRepairId();
        int workHourId = typeBeanList.get(posRepair).getApiWorkHourList().get(posWork).getWorkHourId();
        intentBean.setRepairId(repairId);
        intentBean.setWorkHourId(workHourId);
        // The order id comes from the view's intent data, not from this screen's selections.
        intentBean.setOrderNoId(mvpView.getIntentData().getOrderNoId());

        mvpView.gotoProjectListActivity(ProjectListActivity.class, intentBean, false);
    }

    // 判断小项是否选中
    private boolean isSeletc() {
        // Checks only the work-hours of the repair type at posRepair; flags under other types do
        // not count.
        List<ApiWorkHourBean> apiWorkHourBeen = typeBeanList.get(posRepair).getApiWorkHourList();
        for (ApiWorkHourBean apiWorkHourBean : apiWorkHourBeen) {
            if (true == apiWorkHourBean.isWorkHourType())
                return true;
        }
        return false;
    }


    // 清除全部选中 状态
    private void clearType() {
        // Resets every level, meaning each repair type's click flag and each of its work-hour
        // flags.
        for (ProjectTypeBean projectTypeBean : typeBeanList) {
            projectTypeBean.setClick(false);
            List<ApiWorkHourBean> apiWorkHourBeen = projectTypeBean.getApiWorkHourList();
            for (ApiWorkHourBean workHourBean : apiWorkHourBeen)
                workHourBean.setWorkHourType(false);
        }
    }
}

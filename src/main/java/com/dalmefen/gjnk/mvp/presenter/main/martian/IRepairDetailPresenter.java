/*
 * Contract for the repair detail presenter. The view calls it for each user action: loading the
 * order, changing project and accessory status by list position, opening photos, choosing a
 * technician, showing the change and completion dialogs, and previewing. RepairDetailPresenter
 * implements it.
 */
package com.dalmefen.gjnk.mvp.presenter.main.martian;

import com.dalmefen.gjnk.bean.ApiRepairAccessoriesBean;
import com.dalmefen.gjnk.bean.ApiRepairProjectBean;

import java.util.List;

public interface IRepairDetailPresenter {
    void initData();
    void getTecName(int projectId,int position);
    void projectChange();
    void showChangDialog();
    void getProject();
    void getAccessories();
    void getPackages();
    void showCompletedDialog();
    void chekPhoto();
    void showProjectDialog();
    void preview();
    void save();
    void showProjectList(List<ApiRepairProjectBean> list);
    void showAccessoriesList(List<ApiRepairAccessoriesBean> list);
    void operateProject(int repairOrderId,int projectStatusId,int position);
    void pickMaterial(int repairOrderId,int accessoriesNum,int accessoriesStatusId,int position);
    void reparCompleted();
    void changeComplete();
    void showPreview();
}

/*
 * Drives the detail screen for one order awaiting a check. initData reads the list item handed to
 * the view and creates three empty lists. getData then fetches the order's details, fills the
 * packages, projects and accessories lists, and asks the view to draw them. Those three lists are
 * shared state: the fetch callback and the showXxxList methods replace their contents in place,
 * and each initXxx method redraws one list and recomputes the money totals shown by the view.
 * Editing actions first check the account's job id, and most also require a technician name and at
 * least one project; save posts the delivery time and picks the next screen.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

import android.text.TextUtils;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;
import com.dalmefen.gjnk.bean.ApiPackagesListBean;
import com.dalmefen.gjnk.bean.ApiProjectInfosListBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.bean.CheckCarBean;
import com.dalmefen.gjnk.bean.RequestTechnologyBean;
import com.dalmefen.gjnk.bean.RequestWaitCheckBean;
import com.dalmefen.gjnk.bean.RequestWaitOrderCheckCompleteBean;
import com.dalmefen.gjnk.bean.TechnologyBean;
import com.dalmefen.gjnk.bean.WaitCheckDetailBean;
import com.dalmefen.gjnk.bean.WaitCheckListBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.checking.IWaitCheckDetailModel;
import com.dalmefen.gjnk.mvp.model.main.checking.WaitCheckDetialModel;
import com.dalmefen.gjnk.mvp.view.activity.comment.AllTechnologyActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.AccessoriesInfoActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.IWaitCheckDetailView;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.PackageDetailsActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.PackagesInfoActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.ProjectInfoActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.WaitCheckListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CheckOutsideActivity;
import com.dalmefen.gjnk.util.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitCheckDetailPresenter extends BaseMvpPresenter<IWaitCheckDetailView> implements IWaitCheckDetailPresenter {
    /**
     * Model used both for fetching the order details and for posting the completed check.
     */
    private IWaitCheckDetailModel detailModel = null;
    /**
     * Copied from the list item in initData; when true, the project, package and accessory screens
     * open without the technician check, and the project and accessory lists are drawn in change
     * mode.
     */
    private boolean ISCHANGE = false;
    /**
     * Copied from the list item; decides in save whether the screen closes with ACTION_CHANGE or
     * moves on to the repair detail screen.
     */
    private boolean ISDETAIL = false;
    private WaitCheckDetailBean detailBean = null;
    private WaitCheckListBean checkListBean = null;
    /**
     * Header section of the fetched details; it stays null until getData first succeeds, and
     * showCheckPhoto, preview and the edit screens read it.
     */
    private ApiWaitCheckOrdersBean checkOrdersBean = null;
    /**
     * Created once in initData and passed to the view and the edit screens, so contents are
     * cleared and refilled rather than the field being reassigned.
     */
    private List<ApiPackagesListBean> packagesList = null;
    private List<ApiProjectInfosListBean> projectInfosList = null;
    private List<ApiAccessoriesInfosListBean> accessoriesInfosList = null;
    /**
     * Action handed to isFinish by save when the screen was opened in detail mode.
     */
    private static final String ACTION_CHANGE = "com.dalmefen.gjnk.change";

    public WaitCheckDetailPresenter() {
        detailModel = new WaitCheckDetialModel();
    }

    /**
     * Must run before getData and every other method here, because it sets checkListBean and
     * creates the three lists they all use; checkViewAttach comes before the first mvpView access.
     */
    public void initData() {
        checkViewAttach();
        checkListBean = mvpView.getIntentData();

        ISCHANGE = checkListBean.isChange();
        ISDETAIL = checkListBean.isDetail();
        packagesList = new ArrayList<>();
        projectInfosList = new ArrayList<>();
        accessoriesInfosList = new ArrayList<>();
    }

    public void getData() {
        // Status false and onFailure both hide the loading indicator and show the message, and
        // neither one touches the lists.
        mvpView.showLoading("正在获取详情信息...");
        Map<String, String> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        params.put("orderNoId", checkListBean.getOrderNoId() + "");
        detailModel.getWaitCheckDetails(params, new CallBack() {
            @Override
            public void onSuccess(Object o, boolean status, String msg) {
                mvpView.hideLoading();
                if (status) {
                    detailBean = (WaitCheckDetailBean) o;
                    checkOrdersBean = detailBean.getApiWaitCheckOrders();
                    // Clearing before addAll means a repeated fetch replaces the rows instead of
                    // doubling them.
                    packagesList.clear();
                    projectInfosList.clear();
                    accessoriesInfosList.clear();
                    packagesList.addAll(detailBean.getApiPackagesList());
                    projectInfosList.addAll(detailBean.getApiProjectInfosList());
                    accessoriesInfosList.addAll(detailBean.getApiAccessoriesInfosList());
                    mvpView.initView(checkOrdersBean);
                    // The change view is shown after initView, and only in change mode.
                    if (ISCHANGE) {
                        mvpView.showChangeView();
                    }
                    // Each init call redraws one list and then the grand total, so after all three
                    // calls every category total and the grand total match the fetched data.
                    initPackageList();
                    initProject();
                    initAccessories();
                    mvpView.setMemorandomNum(detailBean.getMessageformCount());
                    mvpView.setCheckOrderNum(detailBean.getCheckReportCount());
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

    /**
     * Flags every project and accessory row as changed; the package rows are left as they are.
     */
    private void setChange() {
        for (ApiProjectInfosListBean bean : projectInfosList) {
            bean.setChange(true);
        }
        for (ApiAccessoriesInfosListBean bean : accessoriesInfosList) {
            bean.setChange(true);
        }
    }

    /**
     * Opens the technician picker for a result, keyed by this order's id, unless storeLimit
     * refuses the account.
     */
    public void getTecName() {
        if (storeLimit())//判断是否是仓库 ,是的话就不能进行任何操作了
            return;
        storeLimit();
        RequestTechnologyBean technologyBean = new RequestTechnologyBean();
        technologyBean.setOrderNoId(checkListBean.getOrderNoId());
        mvpView.gotoActivityForResult(AllTechnologyActivity.class, technologyBean);
    }


    /**
     * 判断 该账号是不是仓库 如果是 就不能操作
     */

    private boolean storeLimit() {
        // Returns true after a toast only when the account's job id equals 3; every caller that
        // checks it returns early on true.
        if (BaseApplication.getInstance().getAccount().getJobId() == 3) {//仓库的账号 不能编辑
            Helper.showToast("对不起，您没有修改的权限！");
            return true;
        }
        return false;
    }

    /**
     * A null result leaves the name the view already shows unchanged.
     */
    public void setTecName(TechnologyBean tecBean) {
        if (tecBean != null)
            mvpView.setTecName(tecBean.getTecName());
    }

    /**
     * In change mode the project screen opens at once; otherwise hasTecName must find a non-empty
     * technician name, and it shows its own error if it does not.
     */
    public void getProject() {
        if (storeLimit())//判断是否是仓库 ,是的话就不能进行任何操作了
            return;
        if (ISCHANGE) {
            mvpView.gotoProjectInfoActivityForResult(ProjectInfoActivity.class, checkOrdersBean, projectInfosList);
        } else {//得到施工人
            if (hasTecName())
                mvpView.gotoProjectInfoActivityForResult(ProjectInfoActivity.class, checkOrdersBean, projectInfosList);
        }

    }

    /**
     * Same gating as getProject, applied to the package screen.
     */
    public void getPackages() {
        if (storeLimit())//判断是否是仓库 ,是的话就不能进行任何操作了
            return;
        if (ISCHANGE) {
            mvpView.gotoPackageInfoActivityForResult(PackagesInfoActivity.class, checkOrdersBean, packagesList);
        } else {
            //得到施工人
            if (hasTecName())
                mvpView.gotoPackageInfoActivityForResult(PackagesInfoActivity.class, checkOrdersBean, packagesList);

        }

    }

    /**
     * This path does not use storeLimit; it refuses only job id Constant.GJXCJOBID_RECEPTION, so
     * other roles, including the one storeLimit blocks, can open the accessory screen.
     */
    public void getAccessories() {
        int rule = BaseApplication.getInstance().getAccount().getJobId();
        if (rule == Constant.GJXCJOBID_RECEPTION) {
            Helper.showToast("对不起，您没有更改配件的权限！");
            return;
        }
        boolean isChange = ISCHANGE;
        if (isChange) {
            // Marks the header bean as changed so the accessory screen receives the flag together
            // with the order data.
            checkOrdersBean.setChange(isChange);
            mvpView.gotoAccessoriesInfoActivityForResult(AccessoriesInfoActivity.class, checkOrdersBean, accessoriesInfosList);
        } else {
            //得到施工人
            if (hasTecName())
                mvpView.gotoAccessoriesInfoActivityForResult(AccessoriesInfoActivity.class, checkOrdersBean, accessoriesInfosList);

        }

    }

    public String getReturnCarTime() {
        return mvpView.getReturnCarTime();
    }

    /**
     * The date picker opens only after storeLimit passes, a technician name is set and hasProject
     * passes; it is seeded with the current delivery time.
     */
    public void showDatePickDialog() {
        if (storeLimit())//判断是否是仓库 ,是的话就不能进行任何操作了
            return;
        if (hasTecName() && hasProject())
            mvpView.showDatePick(mvpView.getReturnCarTime());
    }

    /**
     * A null or empty time is ignored, so a picked value is never cleared this way.
     */
    public void setReturnCarTime(String time) {
        if (!TextUtils.isEmpty(time))
            mvpView.setReturnCarTime(time);
    }

    /**
     * The checks run in order (technician, then project, then a non-empty delivery time), and the
     * first failing check shows its own error; the confirmation dialog opens only when all three
     * pass.
     */
    public void showReturnCarTimeDialog() {
        if (!hasTecName())
            return;
        if (!hasProject())
            return;
        if (TextUtils.isEmpty(mvpView.getReturnCarTime())) {
            mvpView.showErr("请选择交车时间！");
        } else
            mvpView.showReturnCarTimeDialog(mvpView.getReturnCarTime());
    }

    /**
     * Sends the order id and the delivery time read from the view, with no permission or content
     * checks here. On status true, job id GJXCJOBID_STORE closes the screen with the list refresh
     * action; otherwise ISDETAIL closes it with ACTION_CHANGE, or else the repair detail screen
     * opens for this order id. Status false makes no view call.
     */
    public void save() {
        RequestWaitOrderCheckCompleteBean orderBean = new RequestWaitOrderCheckCompleteBean();
        orderBean.setOrderNoId(checkListBean.getOrderNoId());
        orderBean.setEstimatedDeliveryTime(mvpView.getReturnCarTime());
        detailModel.waitOrderCheckComplete(orderBean, new CallBack() {
            @Override
            public void onSuccess(Object o, boolean status, String msg) {
                if (status) {
                    int rule = BaseApplication.getInstance().getAccount().getJobId();

                    if (rule == Constant.GJXCJOBID_STORE) {//仓库角色
                        mvpView.isFinish(true, WaitCheckListActivity.ACTION_REFRESH_LIST);
                    } else {
                        if (ISDETAIL)
                            mvpView.isFinish(true, ACTION_CHANGE);
                        else {
                            mvpView.gotoReapairDetailActivity(checkListBean.getOrderNoId() + "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.showErr(msg);
            }
        });
    }

    /**
     * Replaces the package rows with the edit screen's result. When old rows exist, the view is
     * told to remove from index 0 first; an empty input leaves the list empty and hides the
     * package amount.
     */
    public void showPackageList(List<ApiPackagesListBean> bean) {
        if (!packagesList.isEmpty()) {
            packagesList.clear();
            mvpView.removePackage(0, true);
        }
        packagesList.addAll(bean);
        initPackageList();
    }

    /**
     * A non-empty list shows the amount row and the package total; an empty list sets the total to
     * 0.0 and hides the row. The grand total is refreshed in both cases.
     */
    private void initPackageList() {
        mvpView.showPackageList(packagesList);
        if (!packagesList.isEmpty()) {
            mvpView.showPackageAmount();
            showPackageSum();
            showAllSum();
        } else {
            hindPackageSum();
            showAllSum();
        }
    }

    /**
     * Same replace-and-redraw flow as showPackageList, applied to projects.
     */
    public void showProjectList(List<ApiProjectInfosListBean> bean) {
        if (!projectInfosList.isEmpty()) {
            projectInfosList.clear();
            mvpView.removeProject(0, true);
        }
        projectInfosList.addAll(bean);
        initProject();
    }

    /**
     * Passes ISCHANGE so the view can draw the project rows in change mode.
     */
    private void initProject() {
        mvpView.showProjectList(projectInfosList, ISCHANGE);
        if (!projectInfosList.isEmpty()) {
            mvpView.showProjectAmount();
            showProjectSum();
            showAllSum();
        } else {
            hindProjectSum();
            showAllSum();
        }
    }

    /**
     * Same replace-and-redraw flow, applied to accessories.
     */
    public void showAccessoriesList(List<ApiAccessoriesInfosListBean> bean) {
        if (!accessoriesInfosList.isEmpty()) {
            accessoriesInfosList.clear();
            mvpView.removeAccessories(0, true);
        }
        accessoriesInfosList.addAll(bean);
        initAccessories();
    }

    /**
     * Builds the request from the package id and this order's id, with no permission check.
     */
    public void showPackageDetail(int packageId) {
        RequestWaitCheckBean weiCheckBean = new RequestWaitCheckBean();
        weiCheckBean.setPackageId(packageId);
        weiCheckBean.setOrderNoId(checkListBean.getOrderNoId());
        mvpView.showPackageDetail(PackageDetailsActivity.class, weiCheckBean);
    }

    /**
     * Reads the photo id and order id from the fetched header, so getData must have succeeded
     * first.
     */
    public void showCheckPhoto() {
        if (storeLimit())//判断是否是仓库 ,是的话就不能进行任何操作了
            return;
        CheckCarBean carBean = new CheckCarBean();
        carBean.setFromeCheckCarInfo(false);
        carBean.setId(checkOrdersBean.getPicId());
        carBean.setOrderNoId(checkOrdersBean.getOrderNoId());
        mvpView.gotoCheckOutsideActivity(CheckOutsideActivity.class, carBean, false);
    }

    /**
     * Unlike most actions here, preview has no storeLimit check.
     */
    public void preview() {
        int orderId = checkOrdersBean.getOrderNoId();
        mvpView.gotoPreviewActivity(RepairDetailPreviewActivity.class, orderId + "", false);
    }

    private void initAccessories() {
        mvpView.showAccessoriesList(accessoriesInfosList, ISCHANGE);
        if (!accessoriesInfosList.isEmpty()) {
            mvpView.showAccessoriesAmount();
            showAccessoriesSum();
            showAllSum();
        } else {
            hindAccessoriesSum();
            showAllSum();
        }
    }

    /**
     * Adds each package price as a double and passes the view the string form; for example, prices
     * 100.0 and 50.5 give "150.5", and an empty list gives "0.0".
     */
    private double showPackageSum() {
        double packageSum = 0;
        if (!packagesList.isEmpty()) {
            for (ApiPackagesListBean packagesBean : packagesList) {
                packageSum += packagesBean.getPackagePrice();
            }
        }
        mvpView.setPackagesMoney(packageSum + "");
        return packageSum;
    }

    /**
     * Writes "0.0", which matches what showPackageSum writes for an empty list, and then hides the
     * amount row.
     */
    private void hindPackageSum() {
        double packageSum = 0;
        mvpView.setPackagesMoney(packageSum + "");
        mvpView.hindPackageAmount();
    }

    /**
     * Adds each project's total price, using the same double-to-string form as the package sum.
     */
    private double showProjectSum() {
        double projectSum = 0;
        if (!projectInfosList.isEmpty()) {
            for (ApiProjectInfosListBean projectBean : projectInfosList) {
                projectSum += projectBean.getProjectTotalPrice();
            }
        }
        mvpView.setProjectMoney(projectSum + "");
        return projectSum;
    }

    private void hindProjectSum() {
        double projectSum = 0;
        mvpView.setProjectMoney(projectSum + "");
        mvpView.hindProjectAmount();
    }

    /**
     * Adds each accessory's total price in the same way.
     */
    private double showAccessoriesSum() {
        double accessoriesSum = 0;
        if (!accessoriesInfosList.isEmpty()) {
            for (ApiAccessoriesInfosListBean accessoriesBean : accessoriesInfosList) {
                accessoriesSum += accessoriesBean.getAccessoriesTotalPrice();
            }
        }
        mvpView.setAccessoriesMoney(accessoriesSum + "");
        return accessoriesSum;
    }

    private void hindAccessoriesSum() {
        double accessoriesSum = 0;
        mvpView.setAccessoriesMoney(accessoriesSum + "");
        mvpView.hindAccessoriesAmount();
    }

    /**
     * Recomputes all three sums, so it also rewrites each category's money text. For example,
     * projects 200.0, packages 0 and accessories 35.5 give "235.5"; an empty category adds 0 and
     * writes "0.0".
     */
    private double showAllSum() {
        double projectSum = showProjectSum();
        double packagesSum = showPackageSum();
        double accessoriesSum = showAccessoriesSum();
        double all = projectSum + packagesSum + accessoriesSum;
        mvpView.setAllMoney(all + "");
        return all;
    }

    /**
     * Null and empty names both return false with the same error; only a non-empty name returns
     * true.
     */
    private boolean hasTecName() {
        boolean flag = false;
        if (mvpView.getTecName() == null) {
            mvpView.showErr("请先选择技师!");
            return flag;
        } else {
            if (!TextUtils.isEmpty(mvpView.getTecName()))
                flag = true;
            else
                mvpView.showErr("请先选择技师!");
            return flag;
        }
    }

    /**
     * Passes if there is any standalone project or any package with a non-zero project count; the
     * error appears only when both fail.
     */
    private boolean hasProject() {
        boolean flag = true;
        if (projectInfosList.isEmpty() && !packageHasProject()) {
            mvpView.showErr("请先选择项目!");
            flag = false;
        }
        return flag;
    }

    /**
     * Returns true at the first package whose project count is not 0, which includes negative
     * counts; an empty list returns false.
     */
    private boolean packageHasProject() {
        if (packagesList.isEmpty())
            return false;
        for (ApiPackagesListBean packageBean : packagesList) {
            if (packageBean.getPackageProjectNum() != 0) {
                return true;
            }
        }
        return false;
    }


}

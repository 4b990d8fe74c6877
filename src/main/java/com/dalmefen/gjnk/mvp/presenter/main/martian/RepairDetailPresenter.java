/*
 * Drives the repair work-order detail screen. It fetches the order's detail through the shared
 * CommentModel, caches the order header, the project list and the accessory list, and pushes them
 * to the attached view. Later view events act on that cached state: project status changes and
 * material picks go through the repair model by list position, while the completion, change and
 * preview actions read the cached order ids. initData must run first, because it creates the empty
 * beans and lists that the other methods read until the fetch replaces them.
 */
package com.dalmefen.gjnk.mvp.presenter.main.martian;

import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.ApiRepairAccessoriesBean;
import com.dalmefen.gjnk.bean.ApiRepairOrdersBean;
import com.dalmefen.gjnk.bean.ApiRepairProjectBean;
import com.dalmefen.gjnk.bean.CheckCarBean;
import com.dalmefen.gjnk.bean.RepairDetailBean;
import com.dalmefen.gjnk.bean.RequestTechnologyBean;
import com.dalmefen.gjnk.bean.WaitCheckListBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.comment.CommentModel;
import com.dalmefen.gjnk.mvp.model.main.martain.IRepairDetailModel;
import com.dalmefen.gjnk.mvp.model.main.martain.RepairDetialModel;
import com.dalmefen.gjnk.mvp.view.activity.comment.AllTechnologyActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.WaitCheckDetailActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.IRepairDetailView;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CheckOutsideActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.waitquality.WaitQualityCheckDetailAcitivty;
import com.dalmefen.gjnk.util.Helper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RepairDetailPresenter extends BaseMvpPresenter<IRepairDetailView> implements IRepairDetailPresenter {

    /**
     * Repair model behind project changes, project status updates, material picks and completion;
     * the detail fetch goes through CommentModel instead.
     */
    private IRepairDetailModel model = null;
    private RepairDetailBean detailBean = null;
    /**
     * Order header from the last detail fetch; its order id is the key sent by projectChange,
     * reparCompleted and showPreview.
     */
    private ApiRepairOrdersBean ordersBean = null;
    /**
     * Lists handed to the view; positions passed back by view events index into these same lists,
     * so their order must match what the view shows.
     */
    private List<ApiRepairProjectBean> projectList = null;
    private List<ApiRepairAccessoriesBean> accessoriesList = null;
    /**
     * Navigation payload for projectChange, created once in initData and reused on each call.
     */
    private WaitCheckListBean checkListBean = null;
    public RepairDetailPresenter() {
        model = new RepairDetialModel();
    }
    @Override
    public void initData() {
        this.checkViewAttach();
        mvpView.isAllComplete();
        // Empty placeholders, so that calls made before the fetch returns, such as getTecName or
        // chekPhoto, read default values instead of null fields.
        detailBean = new RepairDetailBean();
        ordersBean = new ApiRepairOrdersBean();
        projectList = new ArrayList<>();
        accessoriesList = new ArrayList<>();
        checkListBean = new WaitCheckListBean();
        // Type 1 hides the complete action; every other type keeps the state set by isAllComplete
        // above.
        if (mvpView.getType() == 1){
            mvpView.hideAllComplete();
        }
        // The order id from the launching intent drives the fetch; the screen is filled in only
        // when the callback returns.
        getRepairDetai(mvpView.getIntentData());
    }

    /**
     * Copies header fields from ordersBean to the view, so it must run after ordersBean is
     * replaced. Mileage gets a unit suffix, e.g. 12000 becomes "12000KM", and empty or null client
     * feedback shows as an empty remark.
     */
    private void initView(){
        mvpView.setOrderNo(""+ordersBean.getOrderNo());
        mvpView.setCarType(ordersBean.getCarType());
        mvpView.setarNum(ordersBean.getCarNum());
        mvpView.setIntoFactoryTime(ordersBean.getIntoFactoryTime());
        mvpView.setEstimatedDeliveryTime(ordersBean.getEstimatedDeliveryTime());
        mvpView.setTecName(ordersBean.getTecName());
        mvpView.setIntoFactoryMilleage(ordersBean.getIntoFactoryMileage()+"KM");
        mvpView.setAdviser(ordersBean.getAdviser());
        mvpView.setRemark(!TextUtils.isEmpty(ordersBean.getClientFeedback())?ordersBean.getClientFeedback():"");
    }

    @Override
    public void getTecName(int projectId,int position) {
        RequestTechnologyBean technologyBean = new RequestTechnologyBean();
        technologyBean.setOrderNoId(ordersBean.getOrderNoId());
        technologyBean.setRepairOrderId(projectId);
        technologyBean.setFromeRepair(true);
        technologyBean.setCheckPosition(position);
        mvpView.gotoTechActivity(AllTechnologyActivity.class,technologyBean);
    }
    /**
     * Loads the detail for the given order id and refreshes the whole screen. The callback's
     * boolean flag is not checked; only a null result is skipped. Both initData and changeComplete
     * call it.
     */
    private void getRepairDetai(String id){
        mvpView.showLoading("正在获取工单详情...");
        CommentModel.getInstance().getRepairDetails(id, new CallBack() {
            @Override
            public void onSuccess(Object o, boolean b, String s) {
                mvpView.hideLoading();
                // The cast assumes the model delivers a RepairDetailBean for this request.
                detailBean = (RepairDetailBean) o;
                Log.i("info",new Gson().toJson(detailBean));
                if (detailBean != null){
                    // Missing or null price strings display as empty.
                    mvpView.setProjecTotlePrice(TextUtils.isEmpty(detailBean.getProjectPrice())?"":detailBean.getProjectPrice());
                    mvpView.setAccessoriesTotlePrice(!TextUtils.isEmpty(detailBean.getAccessoriesPrice())?detailBean.getAccessoriesPrice():"");
                    // Empties the old lists before the fields are pointed at the lists from the
                    // new response.
                    if (!projectList.isEmpty()){
                        projectList.clear();
                    }
                    if (!accessoriesList.isEmpty()){
                        accessoriesList.clear();
                    }
                    // ordersBean must be replaced before initView reads it.
                    ordersBean = detailBean.getApiRepairOrders();
                    projectList = detailBean.getApiRepairProjectList();
                    accessoriesList =  detailBean.getApiRepairAccessoriesList();
                    initView();
                    mvpView.showProjectList(projectList);
                    mvpView.showAccessoriesList(accessoriesList);
                    mvpView.setCheckOrderNum(detailBean.getCheckReportCount());
                    mvpView.setMemorandomNum(detailBean.getMessageformCount());
                   // isAllComplete is applied again only when the strict check below finds every
                   // project and accessory complete.
                   if (isComplete()){
                       mvpView.isAllComplete();
                   }
                }else {
                    Log.i("info","返回数据为null");
                }
            }

            @Override
            public void onFailure(String s) {
                // The loading indicator is hidden on both callback paths, so it does not stay up
                // after a failed request.
                mvpView.hideLoading();
                mvpView.showErr(s);
            }
        });
    }
    @Override
    public void projectChange() {
        // Sends the order id as a string; if the success callback carries a false flag, the
        // returned message is shown.
        model.projectChange("" + ordersBean.getOrderNoId(), new CallBack() {
            @Override
            public void onSuccess(Object o, boolean b, String s) {
                if (b){
                    // Marks the payload as a change request opened from the detail screen before
                    // navigating.
                    checkListBean.setOrderNoId(ordersBean.getOrderNoId());
                    checkListBean.setChange(true);
                    checkListBean.setDetail(true);
                    // Technician accounts refresh the repair list and close this screen; any other
                    // job opens the wait-check detail with the payload.
                    if (BaseApplication.getInstance().getAccount().getJobId() == Constant.GJXCJOBID_TECHONOGY){
                        mvpView.reFreshRepairlist();
                        mvpView.finishActivity();
                    }else {
                        mvpView.gotoActivity(WaitCheckDetailActivity.class,checkListBean,false);
                    }
                }else {
                    mvpView.showErr(s);
                }
            }

            @Override
            public void onFailure(String s) {
                mvpView.showErr(s);
            }
        });
    }

    @Override
    public void showChangDialog() {
        mvpView.showChangeDialog();
    }

    @Override
    public void chekPhoto() {
        // Opens the outside photo check for this order with the stored picture id and
        // fromeCheckCarInfo set to false.
        CheckCarBean carBean = new CheckCarBean();
        carBean.setFromeCheckCarInfo(false);
        carBean.setId(ordersBean.getPicId());
        carBean.setOrderNoId(ordersBean.getOrderNoId());
        Log.i("info",new Gson().toJson("id" + ordersBean.getPicId()+"orderNoId"+ordersBean.getOrderNoId()));
        mvpView.gotoCheckOutsideActivity(CheckOutsideActivity.class,carBean,false);
    }

    @Override
    public void operateProject(int repairOrderId, int projectStatusId, int position) {
        mvpView.showLoading("请稍等...");
        model.operateProject(repairOrderId+"", projectStatusId+"", new CallBack() {
            @Override
            public void onSuccess(Object o, boolean b, String s) {
                mvpView.hideLoading();
                if (b){
                    mvpView.changeStatus(position,projectList);
                }
            }

            @Override
            public void onFailure(String s) {
                mvpView.hideLoading();
                mvpView.showErr(s);
            }
        });
    }
    /**
     * Strict completeness check: the first incomplete item returns false at once, and an empty
     * project list yields false. Example: projects [done, done] with no accessories give true,
     * while projects [] give false whatever the accessories are.
     */
    private boolean isComplete(){
        boolean isComplete = false;
        for (ApiRepairProjectBean projectBean:projectList){
            isComplete = false;
            if (!projectBean.isComplete()){
                isComplete = false;
                return isComplete;
            }else {
                isComplete = true;
            }
        }
        if (isComplete){
            for (ApiRepairAccessoriesBean accessoriesBean:accessoriesList){
                isComplete = false;
                if (!accessoriesBean.isComplete()){
                    isComplete = false;
                    return isComplete;
                }else {
                    isComplete = true;
                }
            }
        }
        return isComplete;
    }

    @Override
    public void pickMaterial(int repairOrderId, int accessoriesNum, int accessoriesStatusId,int position) {
        mvpView.showLoading("请稍等...");
        model.pickMaterial("" + repairOrderId, "" + accessoriesNum, "" + accessoriesStatusId, new CallBack() {
            @Override
            public void onSuccess(Object o, boolean b, String s) {
                mvpView.hideLoading();
                if (b){
                    mvpView.pickMaterial(position,accessoriesList);
                    accessoriesList.get(position).setAccessoriesStatusId(4);
                }
            }

            @Override
            public void onFailure(String s) {
                mvpView.hideLoading();
                mvpView.showErr(s);
            }
        });
    }

    @Override
    public void reparCompleted() {
        mvpView.showLoading("保存中...");
        model.reparCompleted("" + ordersBean.getOrderNoId(), "" + ordersBean.getOrderStatusId(),
                "" + ordersBean.getQualityStatusId(), new CallBack() {
                    @Override
                    public void onSuccess(Object o, boolean b, String s) {
                        mvpView.hideLoading();
                        if (b){
                            mvpView.gotoQualityActivity(WaitQualityCheckDetailAcitivty.class,ordersBean.getOrderNoId());
                            mvpView.reFreshRepairlist();
                            mvpView.finishActivity();
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        mvpView.hideLoading();
                        mvpView.showErr(s);
                    }
                });
    }

    /**
     * Every accessory must have status 4, and an empty list counts as complete. Example: statuses
     * [4, 4] give true, [4, 2] give false.
     */
    private boolean isAccoComplete() {
        if (accessoriesList.isEmpty()){
            return true;
        }
        for (ApiRepairAccessoriesBean accessoriesBean : accessoriesList) {
            if (accessoriesBean.getAccessoriesStatusId() != 4) {
                return false;
            }
        }
            return true;
    }

    /**
     * Fails if any project has status 5, 6, 9 or 10; all other statuses pass, and an empty list
     * counts as complete. Example: [3, 7] gives true, [3, 9] gives false.
     */
    private boolean isProjectComplete(){
        if (projectList.isEmpty()){
            return true;
        }
        for (ApiRepairProjectBean projectBean:projectList){
            if (projectBean.getProjectStatusId() == 5){
                return false;
            }
            if (projectBean.getProjectStatusId() == 6){
                return false;
            }
            if (projectBean.getProjectStatusId() == 9){
                return false;
            }
            if (projectBean.getProjectStatusId() == 10){
                return false;
            }
        }
        return true;
    }
    /**
     * 维修完成dialog
     */
    @Override
    public void showCompletedDialog() {
        // Projects are checked before accessories, so only the first failing check shows its
        // toast; the dialog opens only when both pass.
        if (isProjectComplete()){
            if (isAccoComplete()){
                mvpView.showCompleteDialog();
            }else {
                Helper.showToast("配件未领取!");
            }
        }else {
            Helper.showToast("项目未完成!");
        }
    }

    /**
     * 质检说明dialog
     */
    @Override
    public void showProjectDialog() {
        // No dialog is shown when the quality explanation is empty or null.
        if (TextUtils.isEmpty(ordersBean.getQualityExplain()))
            return;
        mvpView.showProjectDialog(ordersBean.getQualityExplain());
    }

    /**
     * 预览
     */
    @Override
    public void preview() {

    }

    @Override
    public void save() {

    }

    @Override
    public void showProjectList(List<ApiRepairProjectBean> projectList) {

    }

    @Override
    public void showAccessoriesList(List<ApiRepairAccessoriesBean> accessoriesList) {

    }

    /**
     * 预览
     */
    @Override
    public void showPreview() {
        // Passes the cached order id to the preview screen as a string.
        mvpView.gotoPreviewActivity(RepairDetailPreviewActivity.class,""+ordersBean.getOrderNoId(),false);
    }

    @Override
    public void changeComplete() {
        // Re-fetches the detail with the same intent id, reloading the header, lists, totals and
        // completion state.
        getRepairDetai(mvpView.getIntentData());
    }

    @Override
    public void getProject() {

    }

    @Override
    public void getAccessories() {

    }

    @Override
    public void getPackages() {

    }


}

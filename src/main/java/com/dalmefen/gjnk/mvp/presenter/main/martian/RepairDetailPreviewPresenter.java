/*
 * Drives a repair order detail preview screen: it loads one order's details, shows or hides each
 * section of the view, and fetches the order's check photos. initData copies the account's job id
 * and the complete, account, commit and "my order" flags from the view, creates empty holders,
 * binds the photo adapter, then calls getData. When the details load successfully, getData
 * replaces the holders with the loaded parts and calls initView. If order details are present, it
 * then calls getCheckPhoto, whose comma-separated URLs showCheckPhoto splits into grid thumbnails
 * and full-size preview URLs. submit acts on the flags, and isCheckCar is only set inside
 * initView, so it stays false until details have loaded.
 */
package com.dalmefen.gjnk.mvp.presenter.main.martian;

import android.content.Context;

import com.dalmefen.gjnk.adapter.CheckOutsideAdapter;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.ApiOrderCommentBean;
import com.dalmefen.gjnk.bean.ApiPackageAccessoriesBean;
import com.dalmefen.gjnk.bean.ApiPackageDetailsBean;
import com.dalmefen.gjnk.bean.ApiPackageProjectBean;
import com.dalmefen.gjnk.bean.ApiSettlementBean;
import com.dalmefen.gjnk.bean.ApiShowOrderDetailsBean;
import com.dalmefen.gjnk.bean.CheckPhotoBean;
import com.dalmefen.gjnk.bean.CheckStatus;
import com.dalmefen.gjnk.bean.DeletePhotoBean;
import com.dalmefen.gjnk.bean.MemorandomBean;
import com.dalmefen.gjnk.bean.RepairDetailPreviewBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.comment.CommentModel;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.IRepairDetailPreview;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CheckReportListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.MemorandomListActivity;

import java.util.ArrayList;
import java.util.List;

public class RepairDetailPreviewPresenter extends BaseMvpPresenter<IRepairDetailPreview> implements IRepairDetailPreviewPresenter{

    private Context context;
    RepairDetailPreviewBean previewBean = null;
    ApiShowOrderDetailsBean apiShowOrderDetails = null;
    List<ApiPackageDetailsBean> apiPackageDetailsList = null;
    List<ApiPackageProjectBean> apiProjectInfosList = null;
    List<ApiPackageAccessoriesBean>  apiAccessoriesInfosList = null;
    List<MemorandomBean> memorandomList = null;
    List<CheckStatus> checkReportList = null;
    ApiSettlementBean apiSettlement = null;
    ApiOrderCommentBean apiOrderComment = null;
    private String pic = null;
    private String thumbPic = null;
    private CheckOutsideAdapter adapter = null;
    /**
     * Backing list of the photo adapter built in initData; showCheckPhoto adds to it in place and
     * calls notifyDataSetChanged, so the field must keep pointing at the same list the adapter
     * holds.
     */
    private List<DeletePhotoBean> photoList = null;
    private CheckPhotoBean photoBean = null;//点击图片图片链接实体类
    /**
     * Full-size URLs in the same order as the thumbnails in photoList, so a grid position passed
     * to priviewPhoto indexes the matching big image.
     */
    private ArrayList<String> bigPhotoList = null;

    /**
     * The first four flags and isMy are copied from the view in initData; isCheckCar is derived in
     * initView from isMy and jobId.
     */
    private boolean isComplete = false;
    private boolean isAccount = false;
    private boolean isCommit = false;
    private boolean isCheckCar = false;
    private boolean isMy = false;
    /**
     * Starts at 1 and is overwritten in initData with the logged-in account's job id, which
     * initView compares with two job constants.
     */
    private int jobId = 1;;

    @Override
    public void initData() {
        checkViewAttach();
        context = mvpView.getContext();
        jobId = BaseApplication.getInstance().getAccount().getJobId();
        isComplete = mvpView.isComplete();
        isAccount = mvpView.isAccount();
        isCommit = mvpView.isCommit();
        isMy = mvpView.isMy();
        previewBean = new RepairDetailPreviewBean();
        apiShowOrderDetails = new ApiShowOrderDetailsBean();
        apiPackageDetailsList = new ArrayList<>();
        apiProjectInfosList = new ArrayList<>();
        apiAccessoriesInfosList = new ArrayList<>();
        memorandomList = new ArrayList<>();
        checkReportList = new ArrayList<>();
        apiSettlement = new ApiSettlementBean();
        apiOrderComment = new ApiOrderCommentBean();
        photoList = new ArrayList<>();
        bigPhotoList = new ArrayList<>();
        // Binds the adapter to photoList before any data arrives, so the grid shows empty until
        // showCheckPhoto fills the list.
        adapter = new CheckOutsideAdapter(photoList);
        mvpView.initGridAdapter(adapter);
        // showAccountOrCommit runs right after the load is started, and initView (on a successful
        // load) may later call hideAccount or hideCommit under its own conditions, overriding what
        // was shown here.
        getData();
        showAccountOrCommit();
    }

    private void showAccountOrCommit() {
        if(isAccount){
            mvpView.showAccount();
        }
        if(isCommit){
            mvpView.showCommit();
        }
    }

    @Override
    public void priviewPhoto(int position) {
        mvpView.previewPhoto(bigPhotoList, position);
    }

    @Override
    public void goBack() {
        mvpView.goback(isComplete);
    }

    @Override
    public void submit() {
        // The three checks are independent, so several actions can run in one call; for example,
        // with isAccount and isCheckCar both true, it opens settlement and then car info.
        if (isAccount) {
            mvpView.gotoSettlementActivity(mvpView.getIntentData());
        }
        if (isCommit) {
            mvpView.showDeliveryDialog();
        }
        if (isCheckCar) {
            checkCarInfo();
        }
    }

    @Override
    public void deliveryCar() {
        mvpView.showLoading("请稍等...");
        // The screen closes with finishActivity(true) on any onSuccess callback; onFailure only
        // shows the error and keeps the screen open.
        CommentModel.getInstance().delivery(mvpView.getIntentData(), new CallBack() {
            @Override
            public void onSuccess(Object data, boolean success, String msg) {
                mvpView.hideLoading();
                mvpView.finishActivity(true);
            }

            @Override
            public void onFailure(String err) {
                mvpView.hideLoading();
                mvpView.showErr(err);
            }
        });
    }

    @Override
    public void checkCarInfo() {
        mvpView.gotoCarInfoActivity(mvpView.getIntentData());
    }

    @Override
    public void getData(){
        mvpView.showLoading("请稍等...");
        // A successful reply replaces every holder with the loaded values, which may be null;
        // initView calls isEmpty directly on the package, project and accessory lists, while the
        // memo and check lists are null-checked.
        CommentModel.getInstance().showOrderDetails(mvpView.getIntentData(),new CallBack() {
            @Override
            public void onSuccess(Object data, boolean success, String msg) {
                mvpView.hideLoading();
                if (success){
                    previewBean = (RepairDetailPreviewBean) data;
                    if (previewBean != null) {
                        apiShowOrderDetails = previewBean.getApiShowOrderDetails();
                        apiPackageDetailsList = previewBean.getApiPackageDetailsList();
                        apiProjectInfosList = previewBean.getApiProjectInfosList();
                        apiAccessoriesInfosList = previewBean.getApiAccessoriesInfosList();
                        apiSettlement = previewBean.getApiSettlement();
                        // Copies the order status into the settlement object before initView
                        // passes it to showSettlement.
                        if (apiSettlement != null && apiShowOrderDetails != null) {
                            apiSettlement.setOrderStatusId(apiShowOrderDetails.getOrderStatusId());
                        }
                        apiOrderComment = previewBean.getApiOrderComment();
                        memorandomList = previewBean.getMsgFormList();
                        checkReportList = previewBean.getCheckList();

                        initView();
                        // The photo request needs the order's picId, so it is skipped when no
                        // order details came back.
                        if (apiShowOrderDetails != null) {
                            getCheckPhoto();
                        }
                    }
                }else {
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String err) {
                mvpView.hideLoading();
                mvpView.showErr(err);
            }
        });
    }

    private void initView() {
        //判断item显示与隐藏
        if (apiShowOrderDetails != null){
            mvpView.initView(apiShowOrderDetails);
        }
        if (!apiPackageDetailsList.isEmpty()) {
            mvpView.showPackage(apiPackageDetailsList);
        } else {
            mvpView.hindPackage();
        }
        if (!apiProjectInfosList.isEmpty()) {
            mvpView.showProject(apiProjectInfosList);
        } else {
            mvpView.hindProject();
        }
        if (!apiAccessoriesInfosList.isEmpty()) {
            mvpView.showaccessories(apiAccessoriesInfosList);
        } else {
            mvpView.hindAccessories();
        }
        if (memorandomList != null && !memorandomList.isEmpty()){
            mvpView.showMemorandom(memorandomList);
        }else {
            mvpView.hideMemorandom();
        }
        if (checkReportList != null && !checkReportList.isEmpty()) {
            mvpView.showCheckReport(checkReportList);
        }else {
            mvpView.hideCheckReport();
        }
        // The check-car control appears only for the user's own orders when jobId equals the
        // manager or reception constant; isCheckCar then makes submit open car info.
        if (isMy) {
            //是我的工单，再判断职位
            if (jobId == Constant.GJXCJOBID_MANAGE || jobId == Constant.GJXCJOBID_RECEPTION) {
                isCheckCar = true;
                mvpView.showCheckCar();
            } else {
                isCheckCar = false;
                mvpView.hideCheckCar();
            }
        }else {
            mvpView.hideCheckCar();
        }
        if (apiShowOrderDetails != null) {
            // Runs after the check-car decision: statuses 6, 7, 8, 10 and any unlisted status hide
            // the check-car control again, but isCheckCar itself is not reset there.
            showTimeStatus(apiShowOrderDetails.getOrderStatusId());
            // A payFlag of 1 shows a periodic-settlement label instead of the amount; for example,
            // payFlag 0 and price 120 give "总金额：¥120".
            if (apiShowOrderDetails.getPayFlag() != 1) {
                mvpView.showAllMoney("总金额：¥" + apiShowOrderDetails.getOrderPrice());
            } else {
                mvpView.showAllMoney("定期结算");
            }
        }
        //如果包含了结算信息
        if (apiSettlement == null) {
            mvpView.hideAccount();
        } else {
            mvpView.showSettlement(apiSettlement);
        }

        // The order comment is shown only when one was loaded and the order is the user's own;
        // otherwise hideCommit is called.
        if (apiOrderComment!=null&&isMy){
            mvpView.showOrderComment(apiOrderComment);
        }else {
            mvpView.hideCommit();
        }

    }

    /**
     * Maps the order status to the time label: 0–2 and 9 give entry time, 3–4 expected delivery, 5
     * quality-check time, 6 settlement time, and 7, 8, 10 and any other value exit time.
     */
    private void showTimeStatus(int statusId) {
        switch (statusId) {
            case 0:{
                mvpView.setTimeStatus("进厂时间：");
                break;
            }
            case 1:{
                mvpView.setTimeStatus("进厂时间：");
                break;
            }
            case 2:{
                mvpView.setTimeStatus("进厂时间：");
                break;
            }
            case 3:{
                mvpView.setTimeStatus("预计交车：");
                break;
            }
            case 4:{
                mvpView.setTimeStatus("预计交车：");
                break;
            }
            case 5:{
                mvpView.setTimeStatus("质检时间：");
                break;
            }
            case 6:{
                mvpView.hideCheckCar();
                mvpView.setTimeStatus("结算时间：");
                break;
            }
            case 7:{
                mvpView.hideCheckCar();
                mvpView.setTimeStatus("出厂时间：");
                break;
            }
            case 8:{
                mvpView.hideCheckCar();
                mvpView.setTimeStatus("出厂时间：");
                break;
            }
            case 9:{
                mvpView.setTimeStatus("进厂时间：");
                break;
            }
            case 10:{
                mvpView.setTimeStatus("出厂时间：");
                mvpView.hideCheckCar();
                break;
            }
            default:{
                mvpView.setTimeStatus("出厂时间：");
                mvpView.hideCheckCar();
                break;
            }

        }

    }

    //上传照片后显示照片
    private void getCheckPhoto() {
        mvpView.showLoading("正在刷新...");
        // When success is false, nothing is shown and the photo area keeps its state; a null bean
        // or a failure marks the photos empty.
        CommentModel.getInstance().getCheckPhotos(apiShowOrderDetails.getPicId(), new CallBack() {
            @Override
            public void onSuccess(Object data, boolean success, String msg) {
                mvpView.hideLoading();
                if (success) {
                    photoBean = (CheckPhotoBean) data;
                    if (photoBean != null) {
                        pic = photoBean.getPic();
                        thumbPic = photoBean.getThumbPic();
                        showCheckPhoto();
                    } else {
                        mvpView.photoIsEmpty(true);
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                mvpView.photoIsEmpty(true);
                mvpView.hideLoading();
                mvpView.showErr(err);
            }
        });
    }

    /**
     * Splits both comma lists and appends them without clearing; for example, pic "a,b" with
     * thumbPic "a1,b1" adds thumbnails a1 and b1 and preview URLs a and b. When pic is non-null,
     * thumbPic must also be non-null.
     */
    private void showCheckPhoto() {
        if (pic != null) {
            String[] bigPic = pic.split(","); //使用","分割字符串，结果为字符串数组
            String[] thumbPic1 = thumbPic.split(",");
            for (int i = 0; i < thumbPic1.length; i++) {
                String deletePhoto = thumbPic1[i];
                DeletePhotoBean picInfo = new DeletePhotoBean();
                picInfo.setPhoto(deletePhoto);
                photoList.add(picInfo);
            }
            for (int j = 0; j < bigPic.length; j++) {
                String thumb = bigPic[j];
                bigPhotoList.add(thumb);
            }
            mvpView.photoIsEmpty(photoList.isEmpty());
            adapter.notifyDataSetChanged();
        } else {
            mvpView.photoIsEmpty(true);
        }
    }

    /**
     * Reads apiShowOrderDetails, which getData may have replaced with null; the order id is passed
     * as a string along with false.
     */
    public void memorandomList(){
        MemorandomListActivity.launch(context,apiShowOrderDetails.getOrderNoId()+"",false);

    }
    public void checkReportList(){
        CheckReportListActivity.launch(context,apiShowOrderDetails.getOrderNoId()+"");
    }

}

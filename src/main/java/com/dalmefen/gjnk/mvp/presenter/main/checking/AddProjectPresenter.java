/*
 * Drives the screen for entering or editing one project's work-hour price and quantity. initData
 * reads the intent bean and the repair order id from the view. A positive id loads an existing
 * entry through getDetail, and save then calls modify; otherwise getData loads defaults from the
 * intent bean, and save calls submitProject. Both load paths fill projectBean and then call
 * showData to push its fields into the view. add and reduce step the quantity kept as text in the
 * view, and a successful save moves to the project info screen.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

import android.text.TextUtils;

import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.AddProjectBean;
import com.dalmefen.gjnk.bean.AddProjectBean2;
import com.dalmefen.gjnk.bean.ProjectIntentBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.checking.AddProjectModel;
import com.dalmefen.gjnk.mvp.model.main.checking.IAddProjectModel;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.IAddProjectView;
import com.dalmefen.gjnk.util.Helper;

public class AddProjectPresenter extends BaseMvpPresenter<IAddProjectView> implements IAddProjectPresenter {
    private IAddProjectModel model = null;
    private ProjectIntentBean intentBean = null;
    private AddProjectBean projectBean = null;

    /**
     * Set once in initData, where a value above 0 means edit mode; initData and save both branch
     * on it.
     */
    private int repairOrderId = 0;
    /**
     * Working copy only: add and reduce re-read it from the view text each time, so the view field
     * stays the real quantity.
     */
    private int num = 1;

    public AddProjectPresenter() {
        model = new AddProjectModel();
    }

    @Override
    public void initData() {
        // Runs before mvpView is used at all, because every step below reads from or writes to the
        // view.
        checkViewAttach();
        intentBean = mvpView.getIntentData();
        repairOrderId = mvpView.getRepairOrderId();
        if (repairOrderId > 0){
            getDetail();
        }
        else {
            getData();
        }
    }

    private void getDetail() {
        mvpView.showLoading("正在获取数据...");
        model.getProjectDetail(repairOrderId, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                if (isSuccess){
                    // The detail response is copied field by field into an AddProjectBean, so
                    // showData and modify deal with one type on both paths; modify later sends
                    // this bean's repairOrderId and orderId.
                    AddProjectBean2 bean2 = (AddProjectBean2)data;
                    projectBean = new AddProjectBean();
                    projectBean.setOrderId(bean2.getORDERID());
                    projectBean.setRepairOrderId(bean2.getREPAIRORDERID());
                    projectBean.setProjectPrice(bean2.getPRICE());
                    projectBean.setProjectNum(bean2.getPROJECTNUM());
                    projectBean.setRepairName(bean2.getTYPENAME());
                    projectBean.setWorkHourName(bean2.getPRICENAME());
                    projectBean.setProjectName(bean2.getPROJECTNAME());
                    showData();
                }
                else {
                    // A reply with isSuccess false shows its message the same way a transport
                    // failure does in onFailure.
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

    private void getData() {
        mvpView.showLoading("正在获取数据...");
        model.getProjectInfo(intentBean, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                if (isSuccess) {
                    projectBean = (AddProjectBean)data;
                    showData();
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

    private void showData() {
        if (!TextUtils.isEmpty(projectBean.getRepairName())) {
            mvpView.setType(projectBean.getRepairName());
        }
        if (!TextUtils.isEmpty(projectBean.getWorkHourName())) {
            mvpView.setSort(projectBean.getWorkHourName());
        }
        if (!TextUtils.isEmpty(projectBean.getProjectName())) {
            mvpView.setName(projectBean.getProjectName());
        }

        // Numbers become view text by appending "". A stored quantity of 0 is first written as "0"
        // and then replaced with "1", so the form never starts at zero.
        mvpView.setTime(projectBean.getProjectPrice()+"");
        mvpView.setNum(projectBean.getProjectNum()+"");
        if (projectBean.getProjectNum() == 0){
            mvpView.setNum("1");
        }
    }

    @Override
    public void add() {
        // Empty text counts as 1, so pressing add on an empty field shows "2". Non-numeric text
        // makes Integer.parseInt throw NumberFormatException, which is not caught here.
        num = TextUtils.isEmpty(mvpView.getNum())?1:Integer.parseInt(mvpView.getNum());
        mvpView.setNum(String.valueOf(++num));
    }

    @Override
    public void reduce() {
        // reduce clamps at 1: "5" becomes "4", while "1", "0" or a negative value all end up as
        // "1".
        num = TextUtils.isEmpty(mvpView.getNum())?1:Integer.parseInt(mvpView.getNum());
        if (num <= 1){
            num = 1;
            mvpView.setNum(String.valueOf(num));
        }
        else {
            mvpView.setNum(String.valueOf(--num));
        }

    }

    @Override
    public void save() {
        // Time is checked before quantity, and each empty field stops save with a toast;
        // non-numeric text still throws in Double.valueOf or Integer.valueOf below.
        if (TextUtils.isEmpty(mvpView.getTime())){
            Helper.showToast("请输入工时");
            return;
        }
        if (TextUtils.isEmpty(mvpView.getNum())){
            Helper.showToast("请输入数量");
            return;
        }
        double price = Double.valueOf(mvpView.getTime());
        int number = Integer.valueOf(mvpView.getNum());
        // checkTime tests only number > 0, so price is not range-checked; for example, quantity
        // "0" shows an error and nothing is sent.
        if (checkTime(price, number)){
            if (repairOrderId > 0){
                modify(price ,number);
            }
            else {
                submitProject(price ,number);
            }

        }
    }

    private void modify(double price, int number) {
        // If the detail load failed or has not finished, save loads the detail again instead of
        // sending; the user has to press save once more after it arrives.
        if (projectBean == null) {
            getDetail();
            return;
        }
        mvpView.showLoading("请稍等...");
        // The ids come from the loaded projectBean and the quantity and price come from the form,
        // all sent as strings.
        model.modifyProject(projectBean.getRepairOrderId()+"",
                projectBean.getOrderId()+"", number+"", price+"", new CallBack() {
            @Override
            public void onSuccess(Object data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                if (isSuccess){
                    mvpView.gotoProjectInfoActivity();
                }
                else {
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

    private void submitProject(double price, int number) {
        // The form values are written into the shared intentBean itself before it is sent, so that
        // object keeps them after this call.
        intentBean.setProjectPrice(price);
        intentBean.setProjectNum(number);
        mvpView.showLoading("正在提交项目信息...");
        model.addProject(intentBean, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                if (isSuccess) {
                    mvpView.gotoProjectInfoActivity();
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

    private boolean checkTime(double price, int number) {
        if (number > 0) {
            return true;
        } else {
            mvpView.showErr("数量要大于0");
            return false;
        }
    }
}

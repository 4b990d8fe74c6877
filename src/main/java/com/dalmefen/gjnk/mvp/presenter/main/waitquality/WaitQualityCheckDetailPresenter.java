/*
 * Runs the quality-check detail screen for one work order. initData reads the order passed to the
 * view, builds the adapter over projectList and calls getData, which loads the check info and the
 * inspection items. Tapping an item toggles it between passed (status 1) and failed (status 2).
 * After each toggle the buttons are recomputed: the pass button shows only when every item passes,
 * and the back-to-factory button shows when any item does not. isCheck records what the next
 * check-all action will do. qualityOk and qualityDefeat post the same kind of request, type 1 or
 * type 2, built from the current item states and description.
 */
package com.dalmefen.gjnk.mvp.presenter.main.waitquality;

import com.dalmefen.gjnk.adapter.ItemCallBack;
import com.dalmefen.gjnk.adapter.QualityProjectAdapter;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.QualityProjectBean;
import com.dalmefen.gjnk.bean.RequestWaitQualityCheckDetailBean;
import com.dalmefen.gjnk.bean.WaitQualityCheckDetailBean;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.bean.WaitlQualityCheckDeatilInfoBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.waitquality.WaitQualityCheckDetailModel;
import com.dalmefen.gjnk.mvp.view.activity.main.waitquality.IWaitQualityCheckDetailView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class WaitQualityCheckDetailPresenter extends BaseMvpPresenter<IWaitQualityCheckDetailView> implements IWaitQualityCheckDetailPresenter {
    private WaitQualityCheckDetailModel model = null;
    private WaitQualityCheckDetailBean detailBean = null;
    private WaitlQualityCheckDeatilInfoBean infoBean = null;
    private List<QualityProjectBean> projectList = null;
    private QualityProjectAdapter adapter = null;
    private WaitQualityListBean waitQualityListBean = null;
    /**
     * Detail type sent to getQualityDetails; it is never changed, so it is always 1.
     */
    private int type = 1;

    /**
     * True means the next isCheckAll marks every item passed; false means it clears them.
     */
    private boolean isCheck = true;

    public WaitQualityCheckDetailPresenter() {
        model = new WaitQualityCheckDetailModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        this.waitQualityListBean = mvpView.getIntentData();
        detailBean = new WaitQualityCheckDetailBean();
        infoBean = new WaitlQualityCheckDeatilInfoBean();
        projectList = new ArrayList<>();
        adapter = new QualityProjectAdapter(projectList, new ItemCallBack() {
            // The checked argument is not read. The item's current isCheckOK alone decides the
            // flip: a passed item becomes failed with status 2, and any other item becomes passed
            // with status 1.
            @Override
            public void itemCallBack(int position, boolean checked) {
                if (projectList.get(position).isCheckOK()) {
                    projectList.get(position).setCheckOK(false);
                    projectList.get(position).setCheckNo(true);
                    projectList.get(position).setQualityStatusId(2);


                } else {
                    projectList.get(position).setCheckOK(true);
                    projectList.get(position).setCheckNo(false);
                    projectList.get(position).setQualityStatusId(1);
                }

                // The back-factory button is decided first, and the isClickable block below can
                // hide it again. When every item passes, only the pass button is left showing.
                if (isClickableBackFacktory()) {
                    mvpView.showBackFactoryButtom();
                } else {
                    mvpView.hideBackFactoryButtom();
                }

                if (isClickable()) {
                    mvpView.showButtom();
                    mvpView.hideBackFactoryButtom();
                } else {
                    mvpView.hindButtom();
                }
                adapter.notifyDataSetChanged();


                // When every item passes, isCheck turns false, so the next check-all action clears
                // the items instead of marking them again.
                if (showAllCheck()) {
                    isCheck = false;
                    mvpView.checkAll(true);
                } else {
                    isCheck = true;
                    mvpView.checkAll(false);
                }


            }
        });
        mvpView.initAdapter(adapter);
        // With no order in the intent, no request is made and the list stays empty.
        if (waitQualityListBean == null) {
            return;
        }
        getData(waitQualityListBean.getOrderNoId(), this.type);
    }

    /**
     * An empty list returns true because the loop never runs, whereas isClickable returns false
     * for the same list.
     */
    private boolean showAllCheck() {
        for (QualityProjectBean temp : projectList) {
            if (temp.isCheckNo()) {
                return false;
            }
            if (!temp.isCheckOK()) {
                return false;
            }
        }
        return true;
    }


    /**
     * 判断质检项是否全部合格（列表为空时返回 false）
     */
    private boolean isClickable() {
        boolean okCheck = false;
        // For example, three passed items return true, and a list of passed, failed, passed
        // returns false at the second item.
        for (QualityProjectBean temp : projectList) {
            if (!temp.isCheckOK()) {
                return false;
            } else {
                okCheck = true;
            }
        }
        return okCheck;
    }

    /**
     * True as soon as one item has not passed; an empty list gives false, so the back-factory
     * button is hidden.
     */
    private boolean isClickableBackFacktory() {
        for (QualityProjectBean temp : projectList) {
            if (!temp.isCheckOK()) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void qualityOk() {
        mvpView.showLoading("请稍等...");
        model.qualityOperate(getRequestOkInfo(), new CallBack() {
            @Override
            public void onSuccess(Object object, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                if (isSuccess) {
                    // On success the view opens the account screen for this order, asks for the
                    // waiting list to refresh, and then finishes.
                    mvpView.gotoAccountActivity(waitQualityListBean.getOrderNoId() + "");
                    mvpView.isRefreshWaitQuailityCheckList();
                    mvpView.isFinish();

                } else {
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

    @Override
    public void qualityDefeat() {
        mvpView.showLoading("请稍等...");
        model.qualityOperate(getRequestBackFactoryInfo(), new CallBack() {
            @Override
            public void onSuccess(Object object, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                if (isSuccess) {

                    mvpView.isFinish();
                    mvpView.isRefreshWaitQuailityCheckList();
                } else {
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

    /**
     * Serialised with Gson at send time, so the current toggled states of projectList go into the
     * body; type 1 is what separates this from the back-factory request below.
     */
    private String getRequestOkInfo() {


        RequestWaitQualityCheckDetailBean requestBean = new RequestWaitQualityCheckDetailBean();

        requestBean.setOrderNoId(waitQualityListBean.getOrderNoId());
        requestBean.setType(1);
        requestBean.setQualityDescription(mvpView.getDescription());
        requestBean.setQualityProjectList(projectList);


        return new Gson().toJson(requestBean);
    }

    private String getRequestBackFactoryInfo() {
        RequestWaitQualityCheckDetailBean requestBean = new RequestWaitQualityCheckDetailBean();
        requestBean.setOrderNoId(waitQualityListBean.getOrderNoId());
        // Same body as the pass request except type 2, which qualityDefeat uses.
        requestBean.setType(2);
        requestBean.setQualityDescription(mvpView.getDescription());
        requestBean.setQualityProjectList(projectList);
        return new Gson().toJson(requestBean);
    }


    @Override
    public void showCheckOkDialog() {
        mvpView.showCheckOkDialog();
    }

    @Override
    public void showBackFactoryDailog() {
        mvpView.showBackFactoryDialog();
    }

    @Override
    public void isCheckAll() {
        // The view receives isCheck before it is flipped. Both branches apply the same value to
        // the items and then invert it, so repeated taps alternate between marking all and
        // clearing all.
        mvpView.checkAll(isCheck);
        if (isCheck) {
            checkAll(isCheck);
            isCheck = false;
        } else {
            checkAll(isCheck);
            isCheck = true;
        }
    }

    @Override
    public void preview() {
        mvpView.gotoReapairDetailPreviewActivity(waitQualityListBean.getOrderNoId() + "");
    }


    /**
     * checkAll(true) marks every item passed with status 1 and clears its failed flag.
     * checkAll(false) clears the passed flag and sets status 0, but leaves the failed flag as it
     * was. For example, a failed item (failed flag set, status 2) keeps that flag and ends with
     * status 0.
     */
    private void checkAll(boolean isCheck) {
        for (QualityProjectBean temp : projectList) {
            temp.setCheckOK(isCheck);
            if(isCheck){
                temp.setCheckNo(!isCheck);
            }

            if (isCheck) {
                temp.setQualityStatusId(1);
            }else{
                temp.setQualityStatusId(0);
            }
        }

        if(isClickableBackFacktory()){
            mvpView.showBackFactoryButtom();
        }else{
            mvpView.hideBackFactoryButtom();
        }

        if(isClickable()){
            mvpView.showButtom();
            mvpView.hideBackFactoryButtom();
        }else{
            mvpView.hindButtom();
        }
        adapter.notifyDataSetChanged();

    }

    private void getData(long orderNoId, int type) {
        mvpView.showLoading("正在获取详情...");

        model.getQualityDetails(orderNoId, type, new CallBack() {
            @Override
            public void onSuccess(Object object, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                if (isSuccess) {
                    // The list is emptied first so that a reload replaces the items instead of
                    // duplicating them.
                    if (!projectList.isEmpty()) {
                        projectList.clear();
                    }
                    detailBean = (WaitQualityCheckDetailBean) object;
                    if (detailBean != null) {
                        infoBean = detailBean.getWaitQualityCheck();
                        projectList.addAll(detailBean.getQualityProjectList());

                        mvpView.initQualityInfo(infoBean);

                        adapter.notifyDataSetChanged();

                        // The same button rules as after a tap, applied to the freshly loaded
                        // items.
                        if (isClickableBackFacktory()) {
                            mvpView.showBackFactoryButtom();
                        } else {
                            mvpView.hideBackFactoryButtom();
                        }

                        if (isClickable()) {
                            mvpView.showButtom();
                            mvpView.hideBackFactoryButtom();
                        } else {
                            mvpView.hindButtom();
                        }

                    }
                } else {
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
}

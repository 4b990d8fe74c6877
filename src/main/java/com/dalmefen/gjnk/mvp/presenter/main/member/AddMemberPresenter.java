/*
 * Looks up customers and their cars by phone or plate number, lists the matches for selection, and
 * saves the chosen car with the entered contact name and phone. initData picks the lookup type
 * from whichever field is filled, loads once and auto-selects the first row. refresh and
 * requestType reload the list, and add puts a car taken from an order at the top. A sequence
 * counter makes callbacks from superseded requests ignore themselves. Selection lives in each
 * bean's press flag: onItemclick keeps it on a single row, and save reads it to pick the car to
 * submit.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

import android.os.Handler;
import android.text.TextUtils;

import com.dalmefen.gjnk.adapter.MemberCarListAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.bean.UserAndCarMessageBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.member.MemberModel;
import com.dalmefen.gjnk.mvp.view.activity.main.member.IAddMemberView;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PhoneNumUtil;
import com.dalmefen.gjnk.widget.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AddMemberPresenter extends BaseMvpPresenter<IAddMemberView> implements IAddMemberPresenter {

    private List<UserAndCarMessageBean> mList = null;
    private MemberCarListAdapter mAdapter = null;
    private MultiStateView multiStateView = null;
    private int page = 1;
    private boolean isRefresh = true;
    private int type = 1; //1 = 根据电话号码查询 2 = 根据车牌号查询
    private int totle;
    private Handler mHandler;
    private MemberModel mModel = new MemberModel();
    /**
     * Incremented on each getData call; every callback compares its captured value against it and
     * returns early if a newer request has started, so only the latest answer touches the list.
     */
    private int requestSeq = 0;

    @Override
    public void initData() {
        checkViewAttach();
        mList = new ArrayList<>();
        mAdapter = new MemberCarListAdapter(mList);
        mHandler = mvpView.getHandle();
        mvpView.initAdapter(mAdapter);
        multiStateView = mvpView.getMultiStateView();
        // Phone wins when both fields are filled; with neither filled, type keeps its previous
        // value, which starts at 1.
        if (!TextUtils.isEmpty(mvpView.getPhone())) {
            type = 1;
        } else if (!TextUtils.isEmpty(mvpView.getCarNum())) {
            type = 2;
        }
        getData(true);
    }

    private void getData(boolean isFirst) {
        // The loading state is shown only when nothing is listed yet, so a reload over existing
        // rows keeps them on screen.
        if (mList.isEmpty()) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
        String phone = TextUtils.isEmpty(mvpView.getPhone()) ? "" : mvpView.getPhone();
        String carNum = TextUtils.isEmpty(mvpView.getCarNum()) ? "" : mvpView.getCarNum();
        // The counter is bumped before the empty-input return, so an empty query also makes any
        // request still in flight ignore its answer.
        final int seq = ++requestSeq;
        // With neither phone nor plate there is nothing to query, so the list is emptied and the
        // empty state shown without a network call.
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(carNum)) {
            mvpView.refreshComplete();
            mList.clear();
            mAdapter.notifyDataSetChanged();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            return;
        }

        mModel.getUserAndCarMessage(phone, carNum, type, new CallBack<BaseBean<List<UserAndCarMessageBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<UserAndCarMessageBean>> obj, boolean result, String msg) {
                if (seq != requestSeq) return;
                mvpView.refreshComplete();
                // isRefresh is reset after clearing, so a later response that follows no refresh
                // is appended instead.
                if (isRefresh) {
                    page = 1;
                    mList.clear();
                    isRefresh = false;
                }
                if (obj != null && obj.getData() != null) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                    mList.addAll(obj.getData());
                }
                if (mList.isEmpty()) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    // Only the initial load auto-selects row 0, which copies its plate, phone and
                    // name into the input fields; refresh passes false and leaves those fields as
                    // typed.
                    if (isFirst) onItemclick(0);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                if (seq != requestSeq) return;
                mvpView.refreshComplete();
                mvpView.showErr(msg);
                // The error view takes over only when no earlier rows are listed; otherwise just
                // the message appears.
                if (mList.isEmpty()) mvpView.showErrorView("加载失败");
                Timber.d("" + msg);
            }
        });
    }

    @Override
    public void save() {
        if (TextUtils.isEmpty(mvpView.getName())) {
            Helper.showToast("请输入联系人");
            return;
        }

        // isDigitsOnly is true for an empty string, so an empty phone passes this check and is
        // caught by the length check below.
        if (!TextUtils.isDigitsOnly(mvpView.getPhone())) {//检查是否是数字
            Helper.showToast("请输入正确手机号");
            mvpView.setPhone("");
            return;
        }

        // Exactly 11 characters are required before PhoneNumUtil's pattern check runs.
        if (TextUtils.isEmpty(mvpView.getPhone()) || mvpView.getPhone().length() != 11) {
            Helper.showToast("请输入正确手机号");
            return;
        }

        if (!PhoneNumUtil.isMobileNO(mvpView.getPhone())) {//检查手机号
            Helper.showToast("请输入正确手机号");
            return;
        }

        if (TextUtils.isEmpty(mvpView.getCarNum())) {
            Helper.showToast("请输入车牌号");
            return;
        }

        // The plate is upper-cased only for this check; the plate that is saved comes from the
        // selected bean.
        if (!PhoneNumUtil.isCarNO(mvpView.getCarNum().toUpperCase())) {//检验车牌号
            Helper.showToast("请输入正确车牌号");
            return;
        }

        // The car to save is the first row whose press flag is set; onItemclick leaves exactly one
        // row pressed.
        UserAndCarMessageBean b = null;
        for (UserAndCarMessageBean bean : mList) {
            if (bean.isPress()) {
                b = bean;
                break;
            }
        }
        if (b == null) {
            Helper.showToast("请选择车辆信息");
            return;
        }
        String userId = "";
        // A user id of 0 is sent as an empty string rather than "0".
        if (b.getUserId() != 0) {
            userId = "" + b.getUserId();
        }
        mvpView.showLoading("请稍等...");
        mModel.save(mvpView.getName(), mvpView.getPhone(), userId, b.getCarId(), b.getBrandId(),
                b.getLineId(), b.getModelId(), b.getCarNum(), new CallBack() {

                    @Override
                    public void onSuccess(Object promptMsg, boolean result, String msg) {
                        mvpView.hideLoading();
                        mvpView.showErr("新增成功");
                        // The phone now in the view is passed back through setResultBack as this
                        // screen's result.
                        mvpView.setResultBack(mvpView.getPhone());
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.hideLoading();
                        mvpView.showErr("" + msg);
                    }
                });
    }

    /**
     * 在下单的时候将下单的信息新增到列表顶部并选中
     *
     * @param bean
     */
    @Override
    public void add(OrderBean bean) {
        if (bean == null) return;
        // Only the plate, brand, line, model, phone and name are copied from the order; carId and
        // userId keep the bean's defaults, and save sends those.
        UserAndCarMessageBean bean1 = new UserAndCarMessageBean();
        bean1.setCarNum(bean.getCarNum());
        bean1.setBrandId(bean.getBrandId()+"");
        bean1.setBrandName(bean.getFname());
        bean1.setPicture(bean.getFPICTURE());
        bean1.setLineId(bean.getXid());
        bean1.setLineName(bean.getXname());
        bean1.setModelId(bean.getCid());
        bean1.setModelName(bean.getCfname());
        bean1.setPhone(bean.getPhone());
        bean1.setUserName(bean.getUserNature());
        // Inserted at index 0 and selected at once, which also fills the input fields from the
        // order.
        mList.add(0,bean1);
        onItemclick(0);
    }

    @Override
    public void onItemclick(int position) {
        // Every press flag is cleared before one is set, keeping a single selection; position must
        // be a valid index into mList.
        for (UserAndCarMessageBean uaacb : mList) {
            uaacb.setPress(false);
        }
        UserAndCarMessageBean bean = mList.get(position);
        // Forces the content state, since add can select a row while the empty state is showing.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        mList.get(position).setPress(true);
        mAdapter.notifyDataSetChanged();
        mvpView.setCarNum(TextUtils.isEmpty(bean.getCarNum()) ? "" : bean.getCarNum());
        mvpView.setPhone(TextUtils.isEmpty(bean.getPhone()) ? "" : bean.getPhone());
        mvpView.setName(TextUtils.isEmpty(bean.getUserName()) ? "" : bean.getUserName());
    }

    /**
     * Switches between phone lookup (1) and plate lookup (2), then reloads with the new type.
     */
    public void requestType(int tp) {
        this.type = tp;
        refresh();
    }

    @Override
    public void refresh() {
        isRefresh = true;
        page = 1;
        getData(false);
    }

    @Override
    public void loadMoreData() {
        // getData never pages, so loading more only reports that nothing is left.
        Helper.showToast("没有更多内容了！");
        mHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
    }

    @Override
    public void onDestrory() {
        // Called on teardown so the model can unsubscribe its pending requests.
        if (mModel != null) {
            mModel.onUnsubscribe();
        }
    }

}

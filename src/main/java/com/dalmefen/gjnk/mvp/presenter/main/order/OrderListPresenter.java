/*
 * Drives a paged order list: it builds status-filtered, optionally searched requests, replaces or
 * appends rows in the adapter's list, and handles row clicks, cancellation and the filter menu.
 * The fields page, isRefrsh, status and phone form shared paging state; each entry point sets them
 * before calling getData, and its callback reads isRefrsh to decide whether to clear the list and
 * reads status to set the title. totalRecord from each response decides whether loadMoreData
 * fetches another page. initData must run first, since it creates the list, adapter, detail bean
 * and handler that the other methods use.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.adapter.OrderListAdapter;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.bean.OrderDetailBean;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.order.OrderListModel;
import com.dalmefen.gjnk.mvp.view.activity.main.order.IOrderListView;
import com.dalmefen.gjnk.mvp.view.activity.main.order.OrderDetaiActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.OrderDetailPreviewActivity;
import com.dalmefen.gjnk.util.Helper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des:订单列表
 */

public class OrderListPresenter extends BaseMvpPresenter<IOrderListView> implements IOrderListPresenter {

    private OrderListAdapter adapter;
    private SubData subData;
    /**
     * These three codes are compared with each row's statusId; they are a separate set from the
     * request filter codes 1 to 4 sent in getData and matched in initTittle.
     */
    private static final int UNDER_HANDEL = 0;
    private static final int COMPLETE = 1;
    private static final int CANCEL = 2;
    /**
     * Request filter code; it starts at 2, the filter initTittle titles as pending records.
     */
    private int status = 2;
    private int page = 1;
    private String phone = "";
    private List<OrderBean> mList = null;
    private OrderDetailBean detailBean = null;
    private int totalRecord = 0;
    /**
     * True for a first page or a reload, which clears the list in the success callback; false
     * while loading further pages, which are appended.
     */
    private boolean isRefrsh = true;
    private Handler parentHandler = null;
    private OrderListModel orderModel = new OrderListModel();


    //订单详情
    @Override
    public void itemClick(int position) {
        // Rows whose statusId is 0 open the editable detail screen with only the order id passed;
        // rows with statusId 1 fetch the full order and then open the preview screen; any other
        // statusId does nothing beyond hiding the menu.
        mvpView.hindMenu();
        if (mList.get(position).getStatusId() == UNDER_HANDEL){//待处理进入订单详情
            String carNum = mList.get(position).getCarNum();
            getOrderById(mList.get(position).getOrderId());
        }
        if (mList.get(position).getStatusId() == COMPLETE){//已完成页面，进入详情预览页面
            getOrderComplete(position);
        }
    }

    private void getOrderById(int orderId){
        // The same detailBean is reused on every click, with only its order id overwritten.
        this.detailBean.setOrderId(orderId);
        mvpView.gotoOrderDetailActivity(OrderDetaiActivity.class,detailBean,false);
    }

    private void getOrderComplete(int position){
        mvpView.showLoading("获取预约处理...");
        Map<String,String> map = new HashMap<>();
        map.put("appid","YOUR_APP_ID");
        map.put("token",BaseApplication.getInstance().getAccount().getToken());
        map.put("orderId",mList.get(position).getOrderId()+"");
        orderModel.orderDetail(map, new CallBack() {
            @Override
            public void onSuccess(Object result, boolean success, String msg) {
                mvpView.hideLoading();
                if (success){
                    // The result is cast to OrderBean and passed to the preview activity, which
                    // reads it back as its intent data.
                    mvpView.gotoActivity(OrderDetailPreviewActivity.class,(OrderBean) result,false);
                }else {
                    // On an unsuccessful response, the message is what gets shown as the
                    // error.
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
     * 车牌号
     *
     * @param carNum
     */
    private void getOrderDetail(String carNum) {
        this.detailBean.setCarNum(carNum);
        mvpView.gotoOrderDetailActivity(OrderDetaiActivity.class, detailBean, false);
    }

    @Override
    public void initData() {
        checkViewAttach();
        phone = mvpView.getUserNumber();
        detailBean = new OrderDetailBean();
        parentHandler = mvpView.getHandle();
        mList = new ArrayList<>();
        // The adapter reports row actions through this callback: onSuccess carries the row
        // position as its result and opens the cancel dialog, while onFailure carries a phone
        // number string and opens the phone dialog.
        adapter = new OrderListAdapter(mList, new CallBack() {
            @Override
            public void onSuccess(Object result, boolean success, String msg) {//取消
                int position = (int) result;
                mvpView.showCancelDialog(position);
            }

            @Override
            public void onFailure(String msg) {//播打电话
                mvpView.showPhoneDialog(msg);
            }
        });
        mvpView.showListView(adapter);
        // The first load always sends an empty search term, whatever the view returned above.
        getData("", status);
        initTittle(status);
    }

    /**
     * Codes 1 to 4 map to all, pending, completed and cancelled titles; any other code leaves the
     * title unchanged.
     */
    private void initTittle(int status) {
        switch (status) {
            case 2:
                mvpView.setTitle("待处理记录");
                break;
            case 1:
                mvpView.setTitle("全部记录");
                break;
            case 4:
                mvpView.setTitle("已取消记录");
                break;
            case 3:
                mvpView.setTitle("已完成记录");
                break;
        }
    }

    /**
     * Each request asks for 10 rows at the current page number; the filter and search term come
     * from the parameters, and account ids and token come from the application's account.
     */
    private void getData(final String phone, final int status) {
        mvpView.showLoading("正在刷新...");
        Map<String, String> map = new HashMap<>();
        map.put("phoneOrCarNum",phone);
        map.put("userId", String.valueOf(BaseApplication.getInstance().getAccount().getUserId()));
        map.put("dotId", String.valueOf(BaseApplication.getInstance().getAccount().getDotId()));
        map.put("status", String.valueOf(status));
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("pageSize", "10");
        map.put("pageNum", String.valueOf(page));

        // the token is left out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("info", new Gson().toJson(logMap));

        orderModel.orderList(map, new CallBack<BaseBean<List<OrderBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<OrderBean>> bean, boolean success, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                mvpView.hideSoftInput();
                // A refresh puts page back to 1 and drops old rows so the new page replaces them;
                // otherwise rows are appended.
                if (isRefrsh) {
                    page = 1;
                    mList.clear();
                }
                mList.addAll(bean.getData());
                subData = bean.getSubData();
                // Stored for loadMoreData, which compares it with the number of rows already
                // loaded.
                totalRecord = subData.getTotalRecord();
                adapter.notifyDataSetChanged();
                initTittle(status);
                // A non-empty search term replaces the status title set just above.
                if (!TextUtils.isEmpty(phone)) {
                    mvpView.setTitle("搜索记录");
                }
            }

            @Override
            public void onFailure(String s) {
                Log.i("info", s);
                // A failed further page rolls page back, so the next attempt asks for the same
                // page again; a refresh needs no rollback because it always starts at page 1.
                if (!isRefrsh) {
                    page--;
                }
                mvpView.hideLoading();
                mvpView.refreshComplete();
                mvpView.showErr(s);
            }
        });
    }

    @Override
    public void search() {
        page = 1;
        isRefrsh = true;
        phone = mvpView.getUserNumber();
        getData(phone, status);
    }

    /**
     * 菜单操作
     */
    @Override
    public void searchAll() {
        // Each menu entry follows this pattern: hide the menu, reset paging, switch the filter (1
        // all, 2 pending, 3 completed, 4 cancelled) and reload with the current search term.
        mvpView.hindMenu();
        page = 1;
        isRefrsh = true;
        status = 1;
        phone = mvpView.getUserNumber();
        getData(phone, status);
    }

    @Override
    public void searchUnHdandle() {
        mvpView.hindMenu();
        page = 1;
        isRefrsh = true;
        status = 2;
        phone = mvpView.getUserNumber();
        getData(phone, status);
    }

    @Override
    public void searchComplete() {
        mvpView.hindMenu();
        page = 1;
        isRefrsh = true;
        status = 3;
        phone = mvpView.getUserNumber();
        getData(phone, status);
    }

    @Override
    public void searchCancel() {
        mvpView.hindMenu();
        page = 1;
        isRefrsh = true;
        status = 4;
        phone = mvpView.getUserNumber();
        getData(phone, status);
    }

    @Override
    public void showPopupWindow() {
        mvpView.showMenu();
    }

    //取消
    @Override
    public void cancel(final int pos) {
        mvpView.showLoading("正在取消...");
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("orderId", mList.get(pos).getOrderId() + "");
        map.put("userId", String.valueOf(BaseApplication.getInstance().getAccount().getUserId()));
        map.put("dotId", String.valueOf(BaseApplication.getInstance().getAccount().getDotId()));
        orderModel.cancelOrder(map, new CallBack() {
            @Override
            public void onSuccess(Object result, boolean success, String msg) {
                mvpView.hideLoading();
                mList.get(pos).setStatusId(CANCEL);
                mList.get(pos).setStatus("已取消");
                mList.remove(pos);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        });
    }


    @Override
    public void refresh() {
        page = 1;
        isRefrsh = true;
        // A refresh rereads the search term, so the list keeps the same filter as later pages for
        // the current status.
        phone = mvpView.getUserNumber();
        getData(phone, status);
    }

    @Override
    public void loadMoreData() {
        // Example: totalRecord 25 with 20 rows loaded requests page 3 and appends; with 25 rows
        // loaded the else branch runs instead. Every branch of the switch rereads the search term
        // before requesting.
        if (totalRecord > mList.size()) {
            isRefrsh = false;
            page++;
            switch (status) {
                case 1:
                    phone = mvpView.getUserNumber();
                    getData(phone, status);
                    break;
                case 2:
                    phone = mvpView.getUserNumber();
                    getData(phone, status);
                    break;
                case 3:
                    phone = mvpView.getUserNumber();
                    getData(phone, status);
                    break;
                case 4:
                    phone = mvpView.getUserNumber();
                    getData(phone, status);
                    break;

                default:
                    String phoneNum = mvpView.getUserNumber();
                    getData(phoneNum, status);
                    break;
            }
        } else {
            // With no more rows, a toast is shown and the parent handler is told to end its
            // refresh state.
            Helper.showToast("没有更多内容了!");
            // The parent handler receives message REFRESH_COMPLETE after 300 ms.
            parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
        }
    }

    @Override
    public void playPhone() {
        mvpView.playPhone();
    }

    @Override
    public void detachView() {
        // The model's subscriptions are released before the base class detaches the view.
        orderModel.onUnsubscribe();
        super.detachView();
    }
}

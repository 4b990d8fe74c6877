/*
 * Drives the booking lookup. The user enters a phone number or a plate number, the matching query
 * runs through the order model, and the result either opens the order detail screen at once or
 * shows a choice dialog first. The list and detailBean fields carry the query result from the
 * async callback to the later dialog handlers, and selectPosition holds the row the user picked.
 * order() must run first, because it creates list and detailBean; getCarNumItem or getPhoneItem
 * then record the pick before carOrder or carPhoneOrder read it.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

import android.text.TextUtils;

import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.OrderDetailBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.order.IOrderModel;
import com.dalmefen.gjnk.mvp.model.main.order.OrderModel;
import com.dalmefen.gjnk.mvp.view.activity.main.order.IOrderView;
import com.dalmefen.gjnk.mvp.view.activity.main.order.OrderDetaiActivity;
import com.dalmefen.gjnk.util.PhoneNumUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderPresenter extends BaseMvpPresenter<IOrderView> implements IOrderPresenter {
    private IOrderModel orderModel;
    /**
     * Rows from the latest lookup. order() creates it and each successful callback refills it, so
     * it is null until order() has run.
     */
    private List<OrderDetailBean> list = null;
    private OrderDetailBean detailBean = null;
    /**
     * Row chosen in a selection dialog. order() does not reset it, so when no pick is recorded,
     * row 0 is used.
     */
    private int selectPosition = 0;

    public OrderPresenter(){
        orderModel = new OrderModel();
    }

    @Override
    public void order() {
        checkViewAttach();
        // Each lookup starts from a fresh bean and list, so nothing from an earlier lookup reaches
        // the next navigation.
        detailBean = new OrderDetailBean();
        list = new ArrayList<>();
        String type = mvpView.getType();
        // The type string picks the flow: the phone-number label runs phoneOrder, the plate-number
        // label runs carNumOrder, and any other non-empty value does nothing.
        if(TextUtils.isEmpty(type)){
            mvpView.showErr("请选择手机号或者车牌号预约");
        }else if(type.equals("手机号")){
            phoneOrder();
        }else if(type.equals("车牌号")){
            carNumOrder();
        }
    }

    @Override
    public void getCarNumItem(int position) {
        selectPosition = position;
    }

    @Override
    public void carOrder() {
        // Reads the row recorded by getCarNumItem from the brand-plate dialog built in phoneOrder.
        // A positive order id opens that existing order unchanged; otherwise the row becomes a new
        // phone booking carrying the typed number.
        detailBean = list.get(selectPosition);
        if(list.get(selectPosition).getOrderId() > 0){
            mvpView.gotoOrderDetailActivity(OrderDetaiActivity.class, detailBean, false);
        }else{
            detailBean.setPhoneOrder(true);
            detailBean.setPhone(mvpView.getUserNumber());
            mvpView.gotoOrderDetailActivity(OrderDetaiActivity.class, detailBean, false);
        }
    }

    @Override
    public void getPhoneItem(int position) {
        selectPosition = position;
    }

    @Override
    public void carPhoneOrder() {
        // Counterpart for the phone dialog built in getPhoneList. An id of 0 means no order yet,
        // so the typed plate, upper-cased, is stamped on the chosen row before it opens.
        detailBean = list.get(selectPosition);
        if(list.get(selectPosition).getOrderId() == 0){
            detailBean.setCarNum(mvpView.getUserNumber().toUpperCase());
        }
        mvpView.gotoOrderDetailActivity(OrderDetaiActivity.class, detailBean, false);
    }

    @Override
    public void orderByCar(String carNum) {
        // Sets the plate on whatever bean the last lookup left in detailBean, which is an empty
        // bean right after order().
        detailBean.setCarNum(carNum);
        mvpView.gotoOrderDetailActivity(OrderDetaiActivity.class, detailBean, false);
    }

    private void phoneOrder() {
        if(TextUtils.isEmpty(mvpView.getUserNumber())){
            mvpView.showErr("请输入手机号！");
            return;
        }else if(PhoneNumUtil.isMobileNO(mvpView.getUserNumber())){
            mvpView.showLoading("预约中...");
            orderModel.orderByPhone(mvpView.getUserNumber(), new CallBack() {
                @Override
                public void onSuccess(Object data, boolean isSuccess, String msg) {
                    mvpView.hideLoading();
                    if(isSuccess){
                        // Clearing before addAll keeps only this response's rows, so dialog
                        // indices line up with list.
                        if(!list.isEmpty()){
                            list.clear();
                        }
                        List<OrderDetailBean> detailBeans = (List<OrderDetailBean>) data;
                        // A null payload ends the flow with only the loading indicator hidden.
                        if(detailBeans != null){
                            list.addAll(detailBeans);
                            if(!list.isEmpty()){
                                String[] items = new String[list.size()];
                                // Exactly one match skips the dialog and navigates directly, using
                                // the same order-id rule as carOrder.
                                if(list.size() == 1){
                                    detailBean = list.get(0);
                                    if(list.get(0).getOrderId() > 0){
                                        mvpView.gotoOrderDetailActivity(OrderDetaiActivity.class, detailBean, false);
                                    }else{
                                        detailBean.setPhoneOrder(true);
                                        detailBean.setPhone(mvpView.getUserNumber());
                                        mvpView.gotoOrderDetailActivity(OrderDetaiActivity.class, detailBean, false);
                                    }
                                    return;
                                }
                                // Each label is brand, a dash and plate: brand B with plate P
                                // gives B-P. A missing plate uses a fixed unknown-plate label, so
                                // items[i] always describes list.get(i).
                                for (int i = 0; i < list.size(); i++) {
                                    if(!TextUtils.isEmpty(list.get(i).getCarNum())){
                                        items[i] = list.get(i).getBrandName() + "-" + list.get(i).getCarNum();
                                    }else{
                                        items[i] = list.get(i).getBrandName() + "-" + "未知车牌";
                                    }
                                }
                                mvpView.showCarNumSelectDialog(items);
                            }else{
                                // No match: detailBean is still the empty bean from order(), and
                                // it becomes a new phone booking.
                                detailBean.setPhoneOrder(true);
                                detailBean.setPhone(mvpView.getUserNumber());
                                mvpView.gotoOrderDetailActivity(OrderDetaiActivity.class, detailBean, false);
                            }
                        }
                    }else{
                        mvpView.showErr(msg);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showErr(msg);
                }
            });
        }else{
            mvpView.showErr("该手机号无效，请重新输入！");
        }
    }

    private void carNumOrder() {
        if(TextUtils.isEmpty(mvpView.getUserNumber())){
            mvpView.showErr("请输入车牌号！");
            return;
        }else if(PhoneNumUtil.isCarNO(mvpView.getUserNumber().toUpperCase())){
            getPhoneList(mvpView.getUserNumber().toUpperCase());
        }else{
            mvpView.showErr("输入的车牌号有误！");
        }
    }

    private void getPhoneList(String carNum) {
        mvpView.showLoading("请稍等...");
        orderModel.getPhoneList(carNum, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                if(isSuccess){
                    if(!list.isEmpty()){
                        list.clear();
                    }
                    List<OrderDetailBean> detailBeans = (List<OrderDetailBean>) data;
                    if(detailBeans != null){
                        list.addAll(detailBeans);
                        if(!list.isEmpty()){
                            String[] items = new String[list.size()];
                            if(list.size() == 1){
                                detailBean = list.get(0);
                                detailBean.setPhone(list.get(0).getPhone());
                                // Id 0 marks a row with no order yet, and that row gets the typed
                                // plate.
                                if(detailBean.getOrderId() == 0){
                                    detailBean.setCarNum(mvpView.getUserNumber().toUpperCase());
                                }
                                mvpView.gotoOrderDetailActivity(OrderDetaiActivity.class, detailBean, false);
                                return;
                            }
                            // A row with an empty phone leaves a null slot in items, which keeps
                            // dialog indices aligned with list for carPhoneOrder.
                            for (int i = 0; i < list.size(); i++) {
                                if(!TextUtils.isEmpty(list.get(i).getPhone())){
                                    items[i] = list.get(i).getPhone();
                                }
                            }
                            mvpView.showPhoneSelectDialog(items);
                        }else{
                            // No phone is linked to this plate, so the empty bean is flagged as a
                            // phone booking and given the upper-cased plate.
                            detailBean.setPhoneOrder(true);
                            detailBean.setCarNum(mvpView.getUserNumber().toUpperCase());
                            mvpView.gotoOrderDetailActivity(OrderDetaiActivity.class, detailBean, false);
                        }
                    }
                }else{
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
}

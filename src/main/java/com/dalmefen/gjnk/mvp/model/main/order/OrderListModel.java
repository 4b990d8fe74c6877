/*
 * Serves the order list screen with three calls that send the caller's map unchanged. Each
 * forwards code-1000 replies to CallBack.onSuccess, and every other reply or transport error to
 * onFailure with a message. The success paths differ in what they pass: orderList hands over the
 * whole BaseBean and orderDetail only its data, both with fixed Chinese messages instead of the
 * server's. cancelOrder passes the server's data and message.
 */
package com.dalmefen.gjnk.mvp.model.main.order;

import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;

import java.util.List;
import java.util.Map;

/**
 * 订单列表model
 */
public class OrderListModel extends BaseModel implements IOrderListModel {



    @Override
    public void orderList(Map map, final CallBack callBack) {
        addSubscription(apiStores.getOrderRecord(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<OrderBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<OrderBean>> model) {
                if (model.getCode() == 1000) {
                    // The whole BaseBean, not getData(), is passed here, so the receiver must
                    // unwrap the list itself; the server's message is replaced by a fixed string.
                    callBack.onSuccess(model, true, "获取列表成功");
                } else {
                    callBack.onFailure(model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    @Override
    public void orderDetail(Map map, final CallBack callBack) {
        // This is the same endpoint OrderDetailPreviewModel.order uses, but with a map the caller
        // builds, so the caller must supply appid, token and orderId.
        addSubscription(apiStores.getAllOrderDetails(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<OrderBean>>() {
            @Override
            public void onSuccess(BaseBean<OrderBean> model) {
                if (model.getCode() == 1000) {
                    callBack.onSuccess(model.getData(), true, "获取详情成功");
                } else {
                    callBack.onFailure(model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    @Override
    public void cancelOrder(Map map, final CallBack callBack) {
        // With the raw BaseBean type, getData() is handed on with no declared element type, so the
        // receiver must cast it.
        addSubscription(apiStores.cancelOrder(map), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {


            @Override
            public void onSuccess(BaseBean model) {
                if (model.getCode() == 1000) {
                    callBack.onSuccess(model.getData(), true, model.getMsg());
                } else {
                    callBack.onFailure(model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}

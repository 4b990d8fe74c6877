/*
 * Fetches one order for the preview page. order turns the int id into a string, adds appid and the
 * account token, and requests getAllOrderDetails. Code 1000 delivers the OrderBean data and server
 * message to the CallBack, while any other code or a transport error delivers only a message to
 * onFailure.
 */
package com.dalmefen.gjnk.mvp.model.main.order;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 预览页模型
 */
public class OrderDetailPreviewModel extends BaseModel implements IOrderDetailPreviewModel {

    @Override
    public void order(int orderId, final CallBack callBack) {
        Map map = new HashMap();
        map.put("appid","YOUR_APP_ID");
        map.put("token",BaseApplication.getInstance().getAccount().getToken());
        // ""+orderId sends e.g. 57 as "57"; unlike OrderDetailModel, this map carries no userId or
        // dotId.
        map.put("orderId",""+orderId);

        addSubscription(apiStores.getAllOrderDetails(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<OrderBean>>() {


            @Override
            public void onSuccess(BaseBean<OrderBean> model) {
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

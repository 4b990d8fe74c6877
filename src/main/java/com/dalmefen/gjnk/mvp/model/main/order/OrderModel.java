/*
 * Looks up car-owner records by phone or car number. Both working methods build the parameter map
 * from the BaseApplication account plus one search value. Each calls the matching apiStores
 * endpoint through addSubscription. A code-1000 reply's list of OrderDetailBean goes to
 * CallBack.onSuccess, and any other reply or transport error goes to onFailure with a message.
 * They differ in keys: orderByPhone sends userId, dotId, appid, token and phone, while
 * getPhoneList leaves out dotId and sends carNum.
 */
package com.dalmefen.gjnk.mvp.model.main.order;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.OrderDetailBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取车主信息
 */
public class OrderModel extends BaseModel implements IOrderModel {

    @Override
    public void order(Map map, CallBack back) {

    }

    @Override
    public void search(Map map, CallBack back) {

    }

    @Override
    public void orderByPhone(String phone, final CallBack callBack) {
        Map map = new HashMap();
        map.put("userId",""+BaseApplication.getInstance().getAccount().getUserId());
        map.put("dotId",""+BaseApplication.getInstance().getAccount().getDotId());
        map.put("appid","YOUR_APP_ID");
        map.put("token",BaseApplication.getInstance().getAccount().getToken());
        // phone is stored exactly as passed; no trimming or validation happens before the request.
        map.put("phone",phone);
        addSubscription(apiStores.orderByPhone(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<OrderDetailBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<OrderDetailBean>> model) {
                if (model.getCode() == 1000) {
                    // The list is forwarded unchecked, so it may be null or empty when the server
                    // sends none.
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

    @Override
    public void getPhoneList(String carNum, final CallBack callBack) {

        // Unlike orderByPhone, this map carries no dotId; only userId, appid, token and carNum are
        // sent.
        Map map = new HashMap();
        map.put("userId",""+BaseApplication.getInstance().getAccount().getUserId());
        map.put("appid","YOUR_APP_ID");
        map.put("token",BaseApplication.getInstance().getAccount().getToken());
        map.put("carNum",carNum);

        addSubscription(apiStores.getPhoneList(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<OrderDetailBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<OrderDetailBean>> model) {
                if (model.getCode() == 1000) {
                    callBack.onSuccess(model.getData(), true, model.getMsg());
                } else {
                    callBack.onFailure(model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the message reaches the caller; the numeric error code is discarded.
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}

/*
 * Wraps the order-detail network calls. Each method builds or takes a parameter map, passes the
 * matching apiStores request to addSubscription inside a SubscriberCallBack, and turns the
 * BaseBean reply into a CallBack result. A reply with code 1000 goes to onSuccess with its data
 * and message, and any other code goes to onFailure with the server message. A transport error
 * goes to onFailure with its message; its numeric code is dropped. getRepairType and orderById
 * read token, userId and dotId from the current account in BaseApplication at call time.
 */
package com.dalmefen.gjnk.mvp.model.main.order;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.OrderDetailBean;
import com.dalmefen.gjnk.bean.RepairTypeBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开单页模型
 */
public class OrderDetailModel extends BaseModel implements IOrderDetailModel{

    @Override
    public void order(Map map, CallBack back) {

    }

    @Override
    public void saveDate(Map map, final CallBack callBack) {
        // The caller supplies the whole map, including any appid and token; nothing is added here,
        // so a missing key is sent missing.
        addSubscription(apiStores.saveOrderDetails(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<OrderDetailBean>>() {
            @Override
            public void onSuccess(BaseBean<OrderDetailBean> model) {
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

            // onCompleted does nothing, so the caller learns each outcome only through onSuccess
            // or onFailure.
            @Override
            public void onCompleted() {

            }
        }));
    }

    @Override
    public void getRepairType(final CallBack callBack) {

        // userId and dotId are joined to "" so they go out as strings, e.g. a userId of 42 is sent
        // as "42".
        Map map = new HashMap();
        map.put("appid","YOUR_APP_ID");
        map.put("token",BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",""+BaseApplication.getInstance().getAccount().getUserId());
        map.put("dotId",""+BaseApplication.getInstance().getAccount().getDotId());

        addSubscription(apiStores.getRepairType(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<RepairTypeBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<RepairTypeBean>> model) {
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

    @Override
    public void orderById(String orderId, final CallBack callBack) {
        Map map = new HashMap();
        map.put("userId",""+BaseApplication.getInstance().getAccount().getUserId());
        map.put("dotId",""+BaseApplication.getInstance().getAccount().getDotId());
        map.put("appid","YOUR_APP_ID");
        map.put("token",BaseApplication.getInstance().getAccount().getToken());
        // These are the same account keys that getRepairType sends, plus the orderId exactly as
        // passed, with no check for null or empty.
        map.put("orderId",orderId);
        addSubscription(apiStores.orderById(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<OrderDetailBean>>() {
            @Override
            public void onSuccess(BaseBean<OrderDetailBean> model) {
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

    @Override
    public void getResouseType(final CallBack callBack) {
        // getCustResource takes no arguments, so no account values or appid are sent with this
        // request.
        addSubscription(apiStores.getCustResource(), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<RepairTypeBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<RepairTypeBean>> model) {
                // Unlike the other methods here, a code-1000 reply with null data is reported as a
                // failure, because the loop below would otherwise iterate over null.
                if (model.getCode() == 1000&&model.getData()!=null)
                {
                    // Copies ID into repairId and NOTE into repairName on each item in place.
                    // Callers can then read resource types through the same fields as the repair
                    // types from getRepairType.
                    for(RepairTypeBean repairTypeBean: model.getData()){
                        repairTypeBean.setRepairId(repairTypeBean.getID());
                        repairTypeBean.setRepairName(repairTypeBean.getNOTE());
                    }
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

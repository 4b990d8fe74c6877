/*
 * Fetches a wait-check detail record and submits the check-complete request for an order with its
 * estimated delivery time. The detail call sends the caller's map unchanged. The completion call
 * builds its own map from the BaseApplication account and the request bean, and logs a copy
 * without the token. In both, code 1000 delivers getData() to onSuccess, and any other reply or
 * error goes to onFailure.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.RequestWaitOrderCheckCompleteBean;
import com.dalmefen.gjnk.bean.WaitCheckDetailBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class WaitCheckDetialModel extends BaseModel implements IWaitCheckDetailModel{
    /**
     * Nothing is added to params here, so appid, token and every other field must already be in
     * the caller's map. Because it is a raw Map, its contents are not type-checked.
     */
    @Override
    public void getWaitCheckDetails(Map params, final CallBack callBack) {
        addSubscription(apiStores.getWaitCheckDetails(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<WaitCheckDetailBean>>() {
            @Override
            public void onSuccess(BaseBean<WaitCheckDetailBean> model) {
                if (model.getCode() == 1000)
                    callBack.onSuccess(model.getData(),true,model.getMsg());
                else
                    callBack.onFailure(model.getMsg());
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
    public void waitOrderCheckComplete(RequestWaitOrderCheckCompleteBean requestWaitOrderCheckCompleteBean, final CallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("appid","YOUR_APP_ID");
        params.put("token",BaseApplication.getInstance().getAccount().getToken());
        params.put("userId",BaseApplication.getInstance().getAccount().getUserId()+"");
        params.put("dotId",BaseApplication.getInstance().getAccount().getDotId()+"");
        params.put("orderNoId",requestWaitOrderCheckCompleteBean.getOrderNoId()+"");
        // estimatedDeliveryTime is put in without conversion, so it is sent in whatever text form
        // the bean already holds.
        params.put("estimatedDeliveryTime",requestWaitOrderCheckCompleteBean.getEstimatedDeliveryTime());
        // log the request without the session token
        Map<String, String> logParams = new HashMap<>(params);
        // Only the logged copy loses the token; params keeps it for the request.
        logParams.remove("token");
        Log.i("info",new Gson().toJson(logParams));
        addSubscription(apiStores.waitOrderCheckComplete(params), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                // The reply is a raw BaseBean, so getData() is passed on untyped.
                if (model.getCode() == 1000)
                    callBack.onSuccess(model.getData(),true,model.getMsg());
                else
                    callBack.onFailure(model.getMsg());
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

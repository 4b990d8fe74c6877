/*
 * Sends the requests that list the packages of one order and delete one package. Each method
 * builds a string map from the account held by BaseApplication plus one id, logs a copy without
 * the token, and hands the API call and a callback to addSubscription. A reply with code 1000 goes
 * to the caller's onSuccess. Any other reply, or a request error, goes to onFailure with only the
 * message.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.ApiPackagesListBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackagesInfoModel extends BaseModel implements IPackagesInfoModel {
    /**
     * Fetches the packages of one order. Every value is sent as a string, so the int ids are
     * turned into text by string concatenation; for example, an orderNoId of 57 is sent as "57".
     */
    @Override
    public void getPackageList(int orderNoId, final CallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("appid","YOUR_APP_ID");
        params.put("token",BaseApplication.getInstance().getAccount().getToken());
        params.put("dotId",BaseApplication.getInstance().getAccount().getDotId()+"");
        params.put("userId",BaseApplication.getInstance().getAccount().getUserId()+"");
        params.put("orderNoId",orderNoId+"");
        // log the request without the session token
        Map<String, String> logParams = new HashMap<>(params);
        // The token is removed from the copy and not from params, because params is still sent to
        // the server below.
        logParams.remove("token");
        Log.i("info",new Gson().toJson(logParams));
        addSubscription(apiStores.getPackageList(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<ApiPackagesListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ApiPackagesListBean>> model) {
                // Only code 1000 counts as success. The caller then gets the unwrapped list from
                // getData() rather than the whole BaseBean, with true as the second argument.
                if (model.getCode() == 1000)
                    callBack.onSuccess(model.getData(),true,model.getMsg());
                else
                    callBack.onFailure(model.getMsg());
            }

            // Request errors drop the numeric code and pass on only the message, so the caller
            // sees the same onFailure call as for a rejected reply.
            @Override
            public void onFailure(int code, String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Deletes one package by id, using the same account fields and token-free logging as
     * getPackageList.
     */
    @Override
    public void delPackage(int delPackageId, final CallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("appid","YOUR_APP_ID");
        params.put("token",BaseApplication.getInstance().getAccount().getToken());
        params.put("dotId",BaseApplication.getInstance().getAccount().getDotId()+"");
        params.put("userId",BaseApplication.getInstance().getAccount().getUserId()+"");
        params.put("delPackageId",delPackageId+"");
        // log the request without the session token
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Log.i("info",new Gson().toJson(logParams));
        addSubscription(apiStores.delPackage(params), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                // Unlike getPackageList, success here passes the whole BaseBean to the caller
                // rather than getData().
                if (model.getCode() == 1000)
                    callBack.onSuccess(model,true,model.getMsg());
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

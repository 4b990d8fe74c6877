/*
 * Fetches one package's details for an order. The account's token, dotId and userId join the fixed
 * appid and the bean's packageId and orderNoId. The request is logged without the token and
 * subscribed through addSubscription, and the reply is unwrapped for the caller.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.PackageDetailsBean;
import com.dalmefen.gjnk.bean.RequestWaitCheckBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class PackageDetailsModel extends BaseModel implements IPackageDetailsModel {
    @Override
    public void getPackageDetails(RequestWaitCheckBean bean,final CallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("dotId", "" + BaseApplication.getInstance().getAccount().getDotId());
        map.put("userId", "" + BaseApplication.getInstance().getAccount().getUserId());
        // Both ids are stringified by concatenation, so a packageId of 3 is sent as "3".
        map.put("packageId", "" + bean.getPackageId());
        map.put("orderNoId", "" + bean.getOrderNoId());
        // the token is kept out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("info", new Gson().toJson(logMap));
        addSubscription(apiStores.getPackageDetails(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<PackageDetailsBean>>() {
            @Override
            public void onSuccess(BaseBean<PackageDetailsBean> model) {
                // Code 1000 hands over the PackageDetailsBean from getData(); any other code, or a
                // transport failure whose code is dropped, reaches onFailure with only a message.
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

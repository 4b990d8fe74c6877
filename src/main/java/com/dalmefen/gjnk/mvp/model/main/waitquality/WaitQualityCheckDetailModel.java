/*
 * Loads the quality-check details for an order and submits a quality-check result, each with one
 * server call reported back through a CallBack. Both methods start from the same map of appid,
 * token, userId and dotId taken from BaseApplication's account. Each logs a copy without the token
 * and subscribes through the inherited addSubscription. Unlike the list models, a reply code of
 * 1000 hands the caller only the BaseBean's data. Any other code or failure hands over just the
 * message.
 */
package com.dalmefen.gjnk.mvp.model.main.waitquality;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.WaitQualityCheckDetailBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.Utility;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class WaitQualityCheckDetailModel extends BaseModel implements IWaitQualityCheckDetailModel {
    @Override
    public void getQualityDetails(long orderNoId, int type, CallBack callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        // orderNoId and type are sent as strings, so an orderNoId of 42 travels as "42".
        map.put("orderNoId", orderNoId + "");
        map.put("type", type + "");
        // 日志中不输出 token
        Map<String, Object> logMap = new HashMap<String, Object>(map);
        // The token is stripped from a copy so that map still carries it to the server.
        logMap.remove("token");
        Log.i("info", new Gson().toJson(logMap));
        addSubscription(apiStores.getQualityDetails(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<WaitQualityCheckDetailBean>>() {
                    @Override
                    public void onSuccess(BaseBean<WaitQualityCheckDetailBean> model) {
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model.getData(), true, model.getMsg());
                        } else {
                            callBack.onFailure(model.getMsg());
                        }
                    }


                    @Override
                    public void onFailure(int code, String msg) {
                        // The error code is discarded, and only msg reaches the caller.
                        callBack.onFailure(msg);
                    }

                    // Completion needs no work here, because callBack hears only from onSuccess
                    // and onFailure.
                    @Override
                    public void onCompleted() {

                    }

                }));

    }

    @Override
    public void qualityOperate(String qualityInfo, CallBack callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        // qualityInfo is not sent raw: it passes through Utility.getBase64 first, and the logged
        // copy shows that transformed value too.
        map.put("qualityInfo", Utility.getBase64(qualityInfo));
        // 日志中不输出 token
        Map<String, Object> logMap = new HashMap<String, Object>(map);
        logMap.remove("token");
        Log.i("info", new Gson().toJson(logMap));
        addSubscription(apiStores.qualityOperate(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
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

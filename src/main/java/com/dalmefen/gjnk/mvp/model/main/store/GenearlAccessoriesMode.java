/*
 * Fetches the general accessory list for one order and hands the list to a CallBack. The request
 * map carries a fixed appid, the account's token, dotId and userId, and the order id. It is logged
 * without the token through toLogJson and subscribed through BaseModel.addSubscription. Code 1000
 * sends the data list to onSuccess, and any other code or a transport error goes to onFailure.
 */
package com.dalmefen.gjnk.mvp.model.main.store;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Description: 通用配件MODEL
 *
 */
public class GenearlAccessoriesMode extends BaseModel implements IGenearlAccessoriesModel {

    /**
     * 日志输出用的参数 JSON，不含 token
     */
    private static String toLogJson(Map<String, Object> map) {
        // The map is copied first so the token stays in the map that is actually sent; only the
        // logged copy loses it.
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.remove("token");
        return new Gson().toJson(logMap);
    }

    /**
     * 获取维修单通用配件列表
     *
     * @param orderNoId
     * @param callBack
     */
    @Override
    public void getGeneralAccessoriesList(String orderNoId, final CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        // appid is a fixed string sent with this request, unlike the account-derived values below.
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("dotId",  "" + BaseApplication.getInstance().getAccount().getDotId());
        map.put("userId",  "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("orderNoId", orderNoId);
        Log.i("info", toLogJson(map));
        addSubscription(apiStores.getGeneralAccessoriesList(map), new SubscriberCallBack<>(
                new ApiCallback<BaseBean<List<ApiAccessoriesInfosListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<ApiAccessoriesInfosListBean>> baseDataBean) {
                        if (baseDataBean.getCode() == 1000) {
                            // Only the data list reaches the caller, not the BaseBean wrapper.
                            callBack.onSuccess(baseDataBean.getData(), true, baseDataBean.getMsg());
                        } else {
                            callBack.onFailure(baseDataBean.getMsg());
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

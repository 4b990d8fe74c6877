/*
 * Issues three accessory requests: a paged search by number or name, adding a chosen accessory
 * with its supplier to an order, and swapping an accessory for a real one. Each method merges the
 * account's token, dotId and userId with the fixed appid and its own fields, logs the map without
 * the token, and subscribes through addSubscription. Code 1000 replies reach CallBack.onSuccess
 * with the whole BaseBean; other codes and transport errors reach onFailure with a message.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;
import com.dalmefen.gjnk.bean.SearchAccessoriesRequestBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddAccessoriesMode extends BaseModel implements IAddAccessoriesMode{
    /**
     * Paging values are stringified, so page 2 of size 20 sends pageNum "2" and pageSize "20",
     * while accessoriesNumOrName goes as given. Unlike getAccessoriesList in AccessoriesInfoMode,
     * success hands over the BaseBean wrapping the list, so callers call getData() themselves.
     */
    @Override
    public void searchAccessories(SearchAccessoriesRequestBean bean, final CallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("dotId", "" + BaseApplication.getInstance().getAccount().getDotId());
        map.put("userId", "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("pageSize", "" + bean.getPageSize());
        map.put("pageNum", "" + bean.getPageNum());
        map.put("accessoriesNumOrName", bean.getAccessoriesNumOrName());
        // the token is kept out of the log
        Map<String, String> logMap = new HashMap<>(map);
        // Removing from the copy keeps the token in the map that is actually sent.
        logMap.remove("token");
        Log.i("info", new Gson().toJson(logMap));
        addSubscription(apiStores.searchAccessories(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<ApiAccessoriesInfosListBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<ApiAccessoriesInfosListBean>> model) {
                // Any code other than 1000 is reported as failure with the server's msg.
                if (model.getCode() == 1000) {
                    callBack.onSuccess(model, true, model.getMsg());
                } else {
                    callBack.onFailure(model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only msg is forwarded; the failure code is dropped.
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));

    }

    /**
     * Reuses SearchAccessoriesRequestBean but reads only its order, accessory and supplier ids,
     * each turned into text by concatenation.
     */
    @Override
    public void addAccessories(SearchAccessoriesRequestBean bean, final CallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("dotId", "" + BaseApplication.getInstance().getAccount().getDotId());
        map.put("userId", "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("orderNoId", "" + bean.getOrderNoId());
        map.put("accessoriesId", "" + bean.getAccessoriesId());
        map.put("supplierId", "" + bean.getSupplierId());
        // the token is kept out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("info", new Gson().toJson(logMap));
        addSubscription(apiStores.addAccessories(map), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {

            @Override
            public void onSuccess(BaseBean model) {
                // The caller receives the full BaseBean, not its data.
                if (model.getCode() == 1000) {
                    callBack.onSuccess(model, true, model.getMsg());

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

    /**
     * Links accessoriesId to realAccessoriesId; both strings go into the map unchanged.
     */
    @Override
    public void changeReaLAccessories(String accessoriesId, String realAccessoriesId, final CallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("dotId", "" + BaseApplication.getInstance().getAccount().getDotId());
        map.put("userId", "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("accessoriesId", accessoriesId);
        map.put("realAccessoriesId", realAccessoriesId);
        // the token is kept out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("info", new Gson().toJson(logMap));
        // Reply handling matches the other calls: 1000 means onSuccess with the bean, anything
        // else onFailure.
        addSubscription(apiStores.changeReaLAccessories(map), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {

            @Override
            public void onSuccess(BaseBean model) {
                if (model.getCode() == 1000) {
                    callBack.onSuccess(model, true, model.getMsg());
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

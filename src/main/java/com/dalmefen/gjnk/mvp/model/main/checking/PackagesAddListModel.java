/*
 * Offers the packages available for a line and adds a chosen package to an order. Both methods
 * seed a string map with the fixed appid and the account's token and dotId, add their own fields,
 * and subscribe to the matching apiStores request. Code 1000 replies go to CallBack.onSuccess with
 * getData(), and everything else goes to onFailure with a message.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.CarPackageBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackagesAddListModel extends BaseModel implements IPackagesAddListModel {
    /**
     * The request carries lineId alongside appid, token and dotId, has no userId entry, and is not
     * logged; on success the caller gets the List of CarPackageBean itself.
     */
    @Override
    public void getAllPackage(int lineId, final CallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("dotId", "" + BaseApplication.getInstance().getAccount().getDotId());
        map.put("lineId", "" + lineId);
        addSubscription(apiStores.getAllPackage(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<CarPackageBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CarPackageBean>> model) {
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
    public void addPackage(int orderNoId, String addPackageId, final CallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("dotId", "" + BaseApplication.getInstance().getAccount().getDotId());
        map.put("userId", "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("orderNoId", "" + orderNoId);
        map.put("addPackageId", addPackageId);
        // the token is kept out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("info",new Gson().toJson(logMap));
        addSubscription(apiStores.addPackage(map), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.getCode() == 1000) {
                    // Because BaseBean is raw here, getData() returns an untyped value, and that
                    // is what the caller receives on success.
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

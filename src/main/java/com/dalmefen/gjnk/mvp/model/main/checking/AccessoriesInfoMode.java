/*
 * Wraps three accessory requests for an order: fetching its accessory list, deleting one entry and
 * submitting edits. Each method builds a string map of the fixed appid plus the token, dotId and
 * userId read from the current account in BaseApplication, then adds its own fields. It logs a
 * copy of the map without the token and hands the apiStores request to the inherited
 * addSubscription. Replies come back through ApiCallback, which turns server code 1000 into
 * CallBack.onSuccess and every other code or transport failure into CallBack.onFailure with a
 * message only.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;
import com.dalmefen.gjnk.bean.DeleteAccessoriesBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.Utility;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccessoriesInfoMode extends BaseModel implements IAccessoriesInfoModel{

    /**
     * Requests the accessory list for one order; orderNoId is sent as its decimal text, so 42 goes
     * out as "42". On success the caller receives model.getData(), the list itself, not the
     * BaseBean wrapper.
     */
    @Override
    public void getAccessoriesList(int orderNoId, final CallBack callBack) {
        Map<String, String> map = new HashMap<>() ;
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("dotId", "" + BaseApplication.getInstance().getAccount().getDotId());
        map.put("userId", "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("orderNoId",""+orderNoId);
        // the token is kept out of the log
        Map<String, String> logMap = new HashMap<>(map);
        // Removing from the copy leaves the token in map, which the request below still needs;
        // removing it from map itself would strip it from the call.
        logMap.remove("token");
        Log.i("info",new Gson().toJson(logMap));
        addSubscription(apiStores.getAccessoriesList(map),new SubscriberCallBack<>(new ApiCallback<BaseBean<List<ApiAccessoriesInfosListBean>>>(){
            @Override
            public void onSuccess(BaseBean<List<ApiAccessoriesInfosListBean>> model) {
                // Only code 1000 counts as success; for any other code the server's msg is
                // reported and the data is dropped.
                if (model.getCode()==1000) {
                    callBack.onSuccess(model.getData(), true, model.getMsg());
                }else {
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
     * Deletes one accessory line identified by the order and repair-order ids, both sent as the
     * given strings. Success passes the whole BaseBean, not getData(), so callers read its msg or
     * code themselves.
     */
    @Override
    public void delAccessories(String orderNoId, String repairOrderId, final CallBack callBack) {
        Map<String, String> map = new HashMap<>() ;
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("dotId", "" + BaseApplication.getInstance().getAccount().getDotId());
        map.put("userId", "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("orderNoId", orderNoId);
        map.put("repairOrderId",repairOrderId);
        // the token is kept out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("info",new Gson().toJson(logMap));
        addSubscription(apiStores.delAccessories(map), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.getCode()==1000) {
                    callBack.onSuccess(model, true, model.getMsg());
                }else {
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
    public void editAccessories(DeleteAccessoriesBean mDeleteAccessoriesBean, final CallBack callBack) {
        Map<String, String> map = new HashMap<>() ;
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("dotId", "" + BaseApplication.getInstance().getAccount().getDotId());
        map.put("userId", "" + BaseApplication.getInstance().getAccount().getUserId());
        // editInfo is sent as the string Utility.getBase64 returns for the bean's edit info,
        // packing the whole edit into one field.
        map.put("editInfo", Utility.getBase64(mDeleteAccessoriesBean.getEditInfo()));
        // the token is kept out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("info",new Gson().toJson(logMap));
        addSubscription(apiStores.editAccessories(map), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.getCode()==1000) {
                    // As with delete, the full BaseBean is returned on success.
                    callBack.onSuccess(model, true, model.getMsg());
                }else {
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

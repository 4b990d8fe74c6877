/*
 * Loads a page of suppliers, fetches one supplier's details and saves a supplier, each with one
 * server call whose result is relayed to a CallBack. Each method fills a map with the session
 * token and ids from BaseApplication's account, logs a copy with the token removed, and passes the
 * matching apiStores call and a SubscriberCallBack to addSubscription from BaseModel. A reply code
 * of 1000 goes to callBack.onSuccess. Any other code, and any transport failure, goes to
 * callBack.onFailure with only the message. The list call hands over the whole BaseBean, while
 * info and save hand over only its data.
 */
package com.dalmefen.gjnk.mvp.model.main.store;

import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.SupplierBean;
import com.dalmefen.gjnk.bean.SupplierInfo;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 供应商
 */

public class SupplierListModel extends BaseModel implements ISupplierListModel {


    /**
     * getSuppliersList fixes the page size at 10, so the caller controls only which page it gets
     * and the optional filter. pageIndex and pageSize go in as Integer objects, unlike the ids,
     * which are strings.
     */
    @Override
    public void getSuppliersList( String searchParam,int pageIndex,final CallBack callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        // A null or empty searchParam leaves the key out altogether instead of sending a blank
        // filter.
        if (!TextUtils.isEmpty(searchParam))
            map.put("searchParam", searchParam);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 10);
        // 日志中不输出 token
        Map<String, Object> logMap = new HashMap<String, Object>(map);
        logMap.remove("token");
        Log.i("info", new Gson().toJson(logMap));
        addSubscription(apiStores.getSuppliersMsg(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<List<SupplierBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<SupplierBean>> model) {
                        if (model.getCode() == 1000) {
                           callBack.onSuccess(model,true,model.getMsg());
                        } else {
                           callBack.onFailure(model.getMsg());
                        }
                    }


                    @Override
                    public void onFailure(int code, String msg) {

                       // The numeric code is dropped, so callers see a transport failure and a
                       // non-1000 reply the same way, as a message.
                       callBack.onFailure(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                }));
    }

    /**
     * info sends only the token and supplierId; unlike the other requests, it carries no userId or
     * dotId.
     */
    @Override
    public void info(String supplierId ,final CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("supplierId", supplierId);
        // 日志中不输出 token
        Map<String, Object> logMap = new HashMap<String, Object>(map);
        logMap.remove("token");
        Log.i("info", new Gson().toJson(logMap));
        addSubscription(apiStores.getSupplierDetailById(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<SupplierInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<SupplierInfo> model) {
                        if (model.getCode() == 1000) {
                            // Only the SupplierInfo payload is passed on, not the BaseBean that
                            // wraps it.
                            callBack.onSuccess(model.getData(),true,model.getMsg());
                        } else {
                            callBack.onFailure( model.getMsg() );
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
     * save writes token, userId and dotId straight into the caller's map and overwrites any keys
     * with those names. The map passed in is therefore changed, and it still holds the token after
     * the call.
     */
    @Override
    public void save(Map<String,Object> map,final  CallBack callBack) {

        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        // 日志中不输出 token
        Map<String, Object> logMap = new HashMap<String, Object>(map);
        logMap.remove("token");
        Log.i("info", new Gson().toJson(logMap));
        addSubscription(apiStores.saveSupplierMsg(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<SupplierInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<SupplierInfo> model) {
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model.getData(),true,model.getMsg());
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

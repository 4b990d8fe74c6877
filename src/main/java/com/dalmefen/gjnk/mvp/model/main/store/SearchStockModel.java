/*
 * Sends a paged stock search for the current account to the server and reports the outcome through
 * the caller's CallBack. searchStock builds a form map from the account held by BaseApplication
 * plus the query, and logs a copy of it without the token. It then hands apiStores.searchStock and
 * a SubscriberCallBack to the inherited addSubscription. The wrapped ApiCallback turns a reply
 * code of 1000 into callBack.onSuccess with the whole BaseBean, and turns any other reply or
 * failure into callBack.onFailure with just the message.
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

public class SearchStockModel extends BaseModel implements ISearchStockModel {


    @Override
    public void searchStock(String accessoriesNumOrName,int pageSize, int pageNum, final CallBack callBack) {
        // Every request field here is a string: ids and page numbers are turned into text, so
        // pageNum 2 travels as "2". accessoriesNumOrName goes in unchanged, even when it is null
        // or empty.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        map.put("accessoriesNumOrName", accessoriesNumOrName);
        map.put("pageSize", pageSize + "");
        map.put("pageNum", pageNum + "");
        // 日志中不输出 token
        Map<String, Object> logMap = new HashMap<String, Object>(map);
        logMap.remove("token");
        Log.i("info", new Gson().toJson(logMap));
        addSubscription(apiStores.searchStock(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<List<ApiAccessoriesInfosListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<ApiAccessoriesInfosListBean>> model) {
                        // Only code 1000 counts as success, and the full BaseBean, not just its
                        // data, reaches the caller.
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

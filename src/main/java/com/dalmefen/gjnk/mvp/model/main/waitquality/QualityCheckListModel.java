/*
 * Requests one page of WaitQualityListBean items from apiStores.getQualityOkList for the current
 * account and relays the result to a CallBack. getQualityOkList builds a form map from
 * BaseApplication's account and the search arguments, logs it without the token, and subscribes
 * through the inherited addSubscription. A reply code of 1000 passes the whole BaseBean to
 * onSuccess. Other codes and failures pass only the message to onFailure.
 */
package com.dalmefen.gjnk.mvp.model.main.waitquality;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QualityCheckListModel extends BaseModel implements IQualityCheckListModel {
    @Override
    public void getQualityOkList(String searchOrder, int pageSize, int pageNum, CallBack callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        // appid is a fixed literal, and the ids and page values are all turned into strings, so a
        // pageSize of 20 is sent as "20".
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        map.put("searchOrder", searchOrder);
        map.put("pageSize", pageSize + "");
        map.put("pageNum", pageNum + "");
        // 日志中不输出 token
        Map<String, Object> logMap = new HashMap<String, Object>(map);
        logMap.remove("token");
        Log.i("info", new Gson().toJson(logMap));
        addSubscription(apiStores.getQualityOkList(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<List<WaitQualityListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<WaitQualityListBean>> model) {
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

/*
 * Requests one page of WaitQualityListBean items from apiStores.getRepairPreviewList, filtered by
 * search text and status, for the current account, and relays the result to a CallBack. The method
 * builds a form map from BaseApplication's account and its arguments, logs it without the token,
 * and subscribes through the inherited addSubscription. A reply code of 1000 hands the whole
 * BaseBean to onSuccess. Any other code or failure hands only the message to onFailure.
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

public class QualityRepairListModel extends BaseModel implements IQualityRepairListModel {
    @Override
    public void getRepairPreviewList(String searchOrder, String statusId, int pageSize, int pageNum, CallBack callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        map.put("searchOrder", searchOrder);
        // statusId and searchOrder go in as given, null included, because a HashMap accepts null
        // values, so nothing is rejected here.
        map.put("statusId", statusId);
        map.put("pageSize", pageSize + "");
        map.put("pageNum", pageNum + "");
        // 日志中不输出 token
        Map<String, Object> logMap = new HashMap<String, Object>(map);
        logMap.remove("token");
        Log.i("info", new Gson().toJson(logMap));
        addSubscription(apiStores.getRepairPreviewList(map),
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

/*
 * Requests the technician evaluation list, sorted by the given field in the given direction. It
 * follows the same request pattern as the other models: account fields plus arguments go into a
 * string map, a log line is written without the token, then addSubscription runs with a callback
 * that maps response codes onto the CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.evalution;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.TechnologyBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 技师评价
 */

public class TechologyEvalutionListModel extends BaseModel implements ITechologyEvalutionListModel {


    @Override
    public void getTecEvaluationList(String sort, String orderby, final CallBack callBack) {
        Map<String,String> map=new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId()+"");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId()+"");
        map.put("sort", sort);
        map.put("orderby", orderby);
        // 日志中不输出 token
        Map<String,String> logMap=new HashMap<>(map);
        logMap.remove("token");
        Log.i("info",new Gson().toJson(logMap));
        addSubscription(apiStores.getTecEvaluationList(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<TechnologyBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<TechnologyBean>> model) {
                if (model.getCode()==1000){
                    // Unlike the full evaluation list, success passes only the unwrapped data, so
                    // the CallBack receives a List of TechnologyBean rather than the BaseBean.
                    callBack.onSuccess(model.getData(),true,model.getMsg());
                }else {
                    callBack.onFailure(model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Network-level failures lose their numeric code; only the message reaches the
                // caller.
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}

/*
 * Fetches one page of the full project evaluation list for the signed-in account, optionally
 * filtered by phone and star rating. The method puts account fields and the search arguments into
 * a string map, logs a copy without the token, and hands the request to addSubscription. The
 * nested ApiCallback then turns the response into a success or failure call on the given CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.evalution;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.EvalutionBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目评价-全部评价列表/搜索
 */

public class AllEvalutionModel extends BaseModel implements IAllEvalutionModel {

    @Override
    public void getEvaluationList(String searchPhone, String searchStars, String tecId, int pageNum, int pageSize, final CallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        map.put("searchPhone", searchPhone);
        map.put("searchStars", searchStars);
        // tecId is already a String, so the concatenation only turns null into the text "null".
        // The int paging values below are sent as text, e.g. pageNum 2 becomes "2".
        map.put("tecId", tecId + "");
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        // 日志中不输出 token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("info", new Gson().toJson(logMap));
        addSubscription(apiStores.getEvaluationList(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<EvalutionBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<EvalutionBean>> model) {
                // Code 1000 is the only success value. The whole BaseBean, not just its list, is
                // passed on, so callers read the data from it.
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

/*
 * Requests one page of accessories demand entries for the logged-in account and reports the
 * outcome through CallBack. The page is chosen by pageSize and pageNum, which are sent as text
 * with type and the account fields. The request is logged without its token and then subscribed
 * through addSubscription, and only code 1000 counts as success.
 */
package com.dalmefen.gjnk.mvp.model.main.store;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.AccessoriesDemandBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccessoriesDemandListModel extends BaseModel implements IAccessoriesDemandListModel {

    @Override
    public void getAccessoriesDemandList(int type, int pageSize, int pageNum, final CallBack callBack) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        params.put("type", type + "");
        params.put("pageSize", pageSize + "");
        // Paging values are converted by string concatenation, so pageSize 20 and pageNum 1 go out
        // as "20" and "1"; the model adds no check on zero or negative values.
        params.put("pageNum", pageNum + "");
        // log the request without the session token
        Map<String, String> logParams = new HashMap<String, String>(params);
        logParams.remove("token");
        Log.i("info", new Gson().toJson(logParams));

        addSubscription(apiStores.getAccessoriesDemandList(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<AccessoriesDemandBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AccessoriesDemandBean>> model) {

                // 1000 is the server's success code
                if (model.getCode() == 1000) {
                    // The whole bean is handed over, so the list sits inside it under getData
                    // rather than arriving directly.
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

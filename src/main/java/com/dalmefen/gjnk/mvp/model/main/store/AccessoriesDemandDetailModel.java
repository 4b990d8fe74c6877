/*
 * Issues three store requests about accessories demand for the logged-in account: fetching a
 * detail, preparing material and picking material. Each method builds a string map with a fixed
 * appid plus token, userId and dotId from the account in BaseApplication, adds its own fields,
 * logs a copy without the token, and subscribes the request through the inherited addSubscription.
 * Code 1000 goes to onSuccess with true, and any other code goes to onFailure, except that
 * prepareMaterial also passes 1002 to onSuccess. The object handed to onSuccess is the data for
 * the detail and prepare calls, and the whole bean for pick and for the 1002 case.
 */
package com.dalmefen.gjnk.mvp.model.main.store;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.AccessoriesDemandDetailBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class AccessoriesDemandDetailModel extends BaseModel implements IAccessoriesDemandDetailModel {
    @Override
    public void getAccessoriesDemandDetails(int type, long orderNoId, final CallBack callBack) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        // The map holds only strings, so numeric account fields are turned into text by
        // concatenation; for example, dotId 7 becomes "7".
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        params.put("type", type + "");
        // A long id keeps all its digits as text, so 9000000000 is sent as "9000000000" with no
        // int truncation.
        params.put("orderNoId", orderNoId + "");

        // log the request without the session token
        Map<String, String> logParams = new HashMap<String, String>(params);
        logParams.remove("token");
        Log.i("info", new Gson().toJson(logParams));
        addSubscription(apiStores.getAccessoriesDemandDetails(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<AccessoriesDemandDetailBean>>() {
            @Override
            public void onSuccess(BaseBean<AccessoriesDemandDetailBean> model) {

                // 1000 is the server's success code
                if (model.getCode() == 1000) {

                    // Only the payload reaches the caller as the result object, and the server
                    // message still arrives as the third argument.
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
    public void prepareMaterial(String purchaseId, String accessoriesNum, String storeSortId, String type, final CallBack callBack) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        params.put("purchaseId", purchaseId);
        params.put("accessoriesNum", accessoriesNum);
        params.put("storeSortId", storeSortId);
        params.put("type", type);
        // log the request without the session token
        Map<String, String> logParams = new HashMap<String, String>(params);
        logParams.remove("token");
        Log.i("info", new Gson().toJson(logParams));
        // The reply is read as a raw BaseBean, so getData() returns an untyped object that the
        // receiver must cast.
        addSubscription(apiStores.prepareMaterial(params), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.getCode() == 1000) {
                    // For code 1000 the result is the payload, but for 1002 it is the whole bean,
                    // so a caller that reads the first argument must use the flag to tell the two
                    // cases apart.
                    callBack.onSuccess(model.getData(), true, model.getMsg());
                } else if (model.getCode() == 1002) {
                    // code 1002 is passed on as an unsuccessful result with the whole bean
                    callBack.onSuccess(model, false, model.getMsg());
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
    public void pickMaterial(String repairOrderId, String accessoriesNum, String accessoriesStatusId, final CallBack callBack) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        params.put("repairOrderId", repairOrderId);
        params.put("accessoriesNum", accessoriesNum);
        params.put("accessoriesStatusId", accessoriesStatusId);
        // log the request without the session token
        Map<String, String> logParams = new HashMap<String, String>(params);
        logParams.remove("token");
        Log.i("info", new Gson().toJson(logParams));
        addSubscription(apiStores.pickMaterial(params), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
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

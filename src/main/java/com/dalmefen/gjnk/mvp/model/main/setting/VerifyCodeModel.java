/*
 * Wraps three phone-related requests and maps each reply onto CallBack. getVerifyCode and
 * editPhone send a map the caller builds, while bindPhone builds its own map from the stored
 * account and logs a copy without the token. The methods differ in how non-1000 replies are
 * reported: getVerifyCode hands them to onSuccess with a false flag, and the other two route them
 * to onFailure.
 */
package com.dalmefen.gjnk.mvp.model.main.setting;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class VerifyCodeModel extends BaseModel implements IVerifyCodeModel {
    @Override
    public void getVerifyCode(Map params, final CallBack callBack) {
        addSubscription(apiStores.getVerifyCode(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> model) {
                // 1000 is the server's success code
                boolean isSuccess = model.getCode() == 1000;
                // Any reply that arrives goes to onSuccess whatever its code, so the caller must
                // check the flag; for example, a reply with code 1001 yields (data, false, msg).
                callBack.onSuccess(model.getData(), isSuccess, model.getMsg());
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
    public void editPhone(Map params, final CallBack callBack) {
        addSubscription(apiStores.editPhone(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<String>>() {
            boolean isSuccess = false;
            @Override
            public void onSuccess(BaseBean<String> model) {
                if (model.getCode() == 1000){
                    isSuccess=true;
                    callBack.onSuccess(model.getData(), isSuccess, model.getMsg());
                }
                else {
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
    public void bindPhone(String phone, String verifyCode, final CallBack callBack) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", "YOUR_APP_ID");
        // The token and user id come from the account held by BaseApplication; the user id becomes
        // text by string concatenation, so 42 becomes "42".
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("phone", phone);
        params.put("verifyCode", verifyCode);
        // log the request without the session token
        Map<String, String> logParams = new HashMap<String, String>(params);
        // Removing the token from the copy leaves params, which is still the map sent, unchanged.
        logParams.remove("token");
        Log.i("info", new Gson().toJson(logParams));
        addSubscription(apiStores.bindPhone(params), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.getCode() == 1000){
                    // On success the whole bean is passed on, not only its data.
                    callBack.onSuccess(model, true, model.getMsg());
                }
                else {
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

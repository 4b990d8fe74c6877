/*
 * Sends the login, token, version, verification-code, phone-login and account-cancel requests.
 * Each method passes a request from the inherited apiStores to the inherited addSubscription,
 * wrapped in a SubscriberCallBack around an ApiCallback. That ApiCallback unwraps the BaseBean and
 * forwards the data, a success flag and the server message to the caller's CallBack. Server code
 * 1000 means success; every method except getVersion still calls onSuccess for other codes, with
 * the flag set to false. Every ApiCallback.onFailure goes to CallBack.onFailure, and onCompleted
 * is empty in each method.
 */
package com.dalmefen.gjnk.mvp.model.login;

import android.util.Log;

import com.dalmefen.gjnk.account.Account;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.LoginBean;
import com.dalmefen.gjnk.bean.Version;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/***
 * IUserModel 实现类
 */

public class UserModel extends BaseModel implements IUserModel {


    /**
     * The map goes to the request unchanged, so the caller must supply every request field. For
     * example, a response with code 1001 still reaches callBack.onSuccess with ok false and the
     * server's message, so callers must check the flag.
     */
    @Override
    public void login(Map m, final CallBack callBack) {

        addSubscription(apiStores.login(m), new SubscriberCallBack(new ApiCallback<BaseBean<Account>>() {
            @Override
            public void onSuccess(BaseBean<Account> model) {
                boolean ok = model.getCode() == 1000;
                callBack.onSuccess(model.getData(), ok, model.getMsg());

            }

            @Override
            public void onFailure(int code, String msg) {
                // The numeric failure code is dropped; only the message reaches the caller.
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    @Override
    public void getToken(Map m, final CallBack callBack) {
        addSubscription(apiStores.token(m), new SubscriberCallBack(new ApiCallback<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> model) {
                boolean ok = model.getCode() == 1000;
                callBack.onSuccess(model.getData(), ok, model.getMsg());

            }

            @Override
            public void onFailure(int code, String msg) {
                // Unlike the other methods, this one puts the code in front of the message with no
                // separator: code 500 and message "timeout" become "错误码：500timeout".
                callBack.onFailure("错误码：" + code + msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    @Override
    public void getVersion(final CallBack callBack) {

        // The request takes no parameters, so an empty map is sent and the log line prints {}.
        Map m = new HashMap<>();
        Log.i("info", new Gson().toJson(m));

        addSubscription(apiStores.getAppVersion(m), new SubscriberCallBack(new ApiCallback<BaseBean<Version>>() {
            @Override
            public void onSuccess(BaseBean<Version> model) {
                // Only code 1000 reports success here. Any other code goes to onFailure with the
                // server message, so callers of this method never receive the flag as false.
                if (model.getCode()==1000){
                    callBack.onSuccess(model.getData(),true,model.getMsg());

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
    public void getTextCode(Map m, final CallBack callBack) {

        addSubscription(apiStores.getTextCode(m), new SubscriberCallBack(new ApiCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> model) {

                boolean ok = model.getCode()==1000;
                callBack.onSuccess(model.getData(),ok,model.getMsg());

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
    public void textLogin(Map m, final CallBack callBack) {

        addSubscription(apiStores.textLogin(m), new SubscriberCallBack(new ApiCallback<BaseBean<Account>>() {
            @Override
            public void onSuccess(BaseBean<Account> model) {
                boolean ok = model.getCode() == 1000;
                callBack.onSuccess(model.getData(), ok, model.getMsg());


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
    public void cancelAccount(final CallBack callBack) {

        // Every field comes from the account held by BaseApplication, so an account must be stored
        // before this is called. Appending "" turns dotId and userId into strings, so 42 becomes
        // "42".
        Map m = new HashMap<>();
        m.put("appid","YOUR_APP_ID"); //appid
        m.put("token", BaseApplication.getInstance().getAccount().getToken());
        m.put("dotId",BaseApplication.getInstance().getAccount().getDotId()+"");
        m.put("userId",BaseApplication.getInstance().getAccount().getUserId()+""); //账号id

        // 日志中不输出token
        Map logMap = new HashMap<>(m);
        // Only the copy loses the token, so the token stays out of the log while m, which still
        // holds it, is what gets sent.
        logMap.remove("token");
        Log.i("info", new Gson().toJson(logMap));


        addSubscription(apiStores.cancelAccount(m), new SubscriberCallBack(new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                boolean ok = model.getCode()==1000;
                callBack.onSuccess(model.getData(), ok, model.getMsg());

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

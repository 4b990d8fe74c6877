/*
 * Sends a password-change request with a map the caller builds and turns the server reply into a
 * CallBack result. Only code 1000 reaches onSuccess, with the whole bean and true, while any other
 * code or a transport failure reaches onFailure with a message.
 */
package com.dalmefen.gjnk.mvp.model.main.setting;

import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;

import java.util.Map;

public class ModifyPwdModel extends BaseModel implements IModifyPwdModel {
    @Override
    public void editPass(Map params, final CallBack callBack) {
        addSubscription(apiStores.editPass(params), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                // 1000 is the server's success code
                if (model.getCode() == 1000){
                    callBack.onSuccess(model, true, model.getMsg());
                }
                else {
                    // A non-1000 reply carries no success flag here, so the server message is the
                    // only detail the caller gets.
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

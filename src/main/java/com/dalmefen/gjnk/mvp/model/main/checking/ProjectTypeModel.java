/*
 * Fetches the list of project types by calling the getWorkHour endpoint with the appid, token,
 * user id and dot id from BaseApplication. A reply with code 1000 delivers its data list to
 * onSuccess. Any other code, or a request error, reaches onFailure with only the message.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.ProjectTypeBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectTypeModel extends BaseModel implements IProjectTypeModel {
    /**
     * Takes no arguments besides the callback, so the request depends only on the current account.
     */
    @Override
    public void getProjectType(final CallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        addSubscription(apiStores.getWorkHour(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<ProjectTypeBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ProjectTypeBean>> model) {
                if (model.getCode() == 1000)
                    callBack.onSuccess(model.getData(), true, model.getMsg());
                else
                    callBack.onFailure(model.getMsg());
            }

            // The error code is dropped, and only the message is passed on.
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

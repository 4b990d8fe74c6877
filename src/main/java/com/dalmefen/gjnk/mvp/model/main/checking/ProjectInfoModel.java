/*
 * Fetches the project list of an order and deletes a project, taking appid, token, dot and user
 * fields from the account kept by BaseApplication. Each call builds its own parameter map and
 * passes the API call to addSubscription. A reply with code 1000 is routed to onSuccess, and any
 * other reply or error goes to onFailure with its message. Neither method logs its request.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.ApiProjectInfosListBean;
import com.dalmefen.gjnk.bean.DeleteProjectBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectInfoModel extends BaseModel implements IProjectInfoModel {
    @Override
    public void getProjectList(int orderNoId, final CallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("appid","YOUR_APP_ID");
        params.put("token",BaseApplication.getInstance().getAccount().getToken());
        params.put("dotId",BaseApplication.getInstance().getAccount().getDotId()+"");
        params.put("userId",BaseApplication.getInstance().getAccount().getUserId()+"");
        params.put("orderNoId",orderNoId+"");
        addSubscription(apiStores.getProjectList(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<ApiProjectInfosListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ApiProjectInfosListBean>> model) {
                // On success the caller receives getData(), the list itself. A reply with any
                // other code reaches onFailure even if it carries data.
                if (model.getCode() == 1000)
                    callBack.onSuccess(model.getData(),true,model.getMsg());
                else
                    callBack.onFailure(model.getMsg());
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

    /**
     * Deletion sends three values from the bean alongside the account fields, all as strings; for
     * example, a repairOrderId of 12 is sent as "12".
     */
    @Override
    public void delProject(DeleteProjectBean bean, final CallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("appid","YOUR_APP_ID");
        params.put("token",BaseApplication.getInstance().getAccount().getToken());
        params.put("dotId",BaseApplication.getInstance().getAccount().getDotId()+"");
        params.put("userId",BaseApplication.getInstance().getAccount().getUserId()+"");
        params.put("clientConfirmStatus",bean.getClientConfirmStatus()+"");
        params.put("repairOrderId",bean.getRepairOrderId()+"");
        params.put("orderNoId",bean.getOrderNoId()+"");
        addSubscription(apiStores.delProject(params), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean base) {
                // On success the caller receives the whole BaseBean, not getData(), unlike
                // getProjectList.
                if (base.getCode()==1000)
                    callBack.onSuccess(base,true,base.getMsg());
                else
                    callBack.onFailure(base.getMsg());
            }

            // The numeric error code is ignored, and only msg reaches the caller.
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

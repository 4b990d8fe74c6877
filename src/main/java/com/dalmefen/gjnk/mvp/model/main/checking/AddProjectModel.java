/*
 * Loads and changes repair projects on an order: fetching a project's info, fetching one repair
 * order's detail, adding a project, and modifying quantity and price. Every method starts from the
 * same four entries, the fixed appid and the account's token, dotId and userId, then adds its own
 * fields and subscribes to the matching apiStores call. None of them logs the request. The two
 * getters pass model.getData() to CallBack.onSuccess, while add and modify pass the whole
 * BaseBean; any code but 1000, and any transport failure, ends in onFailure with a message.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.AddProjectBean;
import com.dalmefen.gjnk.bean.AddProjectBean2;
import com.dalmefen.gjnk.bean.ProjectIntentBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;

import java.util.HashMap;
import java.util.Map;

public class AddProjectModel extends BaseModel implements IAddProjectModel{
    /**
     * Only projectId is read from the ProjectIntentBean; its other fields are not sent.
     */
    @Override
    public void getProjectInfo(ProjectIntentBean model, final CallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("dotId", "" + BaseApplication.getInstance().getAccount().getDotId());
        map.put("userId", "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("projectId", "" + model.getProjectId());
        addSubscription(apiStores.getProjectInfo(map), new SubscriberCallBack<BaseBean<AddProjectBean>>(new ApiCallback<BaseBean<AddProjectBean>>() {
            @Override
            public void onSuccess(BaseBean<AddProjectBean> model) {
                // Code 1000 yields the unwrapped AddProjectBean; other codes report the server's
                // msg.
                if (model.getCode() == 1000) {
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

    /**
     * Looks up one repair order by id and returns its AddProjectBean2 data on success.
     */
    @Override
    public void getProjectDetail(int repairOrderId, final CallBack callBack) {
        // raw map: repairOrderId is sent as a number
        Map map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("dotId", "" + BaseApplication.getInstance().getAccount().getDotId());
        map.put("userId", "" + BaseApplication.getInstance().getAccount().getUserId());
        // Without generics nothing checks value types, so an id of 57 is stored as Integer 57
        // beside the String entries, and apiStores.getProjectDetail receives that mixed map.
        map.put("repairOrderId",repairOrderId);

        addSubscription(apiStores.getProjectDetail(map), new SubscriberCallBack<BaseBean<AddProjectBean2>>(new ApiCallback<BaseBean<AddProjectBean2>>() {
            @Override
            public void onSuccess(BaseBean<AddProjectBean2> model) {
                if (model.getCode() == 1000) {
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

    /**
     * Sends six fields from the bean, each turned into text by concatenation; a price of 12.5 held
     * as a double goes out as "12.5", and any getter returning a null object would send the text
     * "null".
     */
    @Override
    public void addProject(ProjectIntentBean model, final CallBack callBack) {
        Map<String, String> map = new HashMap<>();

        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("dotId", "" + BaseApplication.getInstance().getAccount().getDotId());
        map.put("userId", "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("orderNoId",""+model.getOrderNoId());
        map.put("projectId",""+model.getProjectId());
        map.put("repairId",""+model.getRepairId());
        map.put("workHourId",""+model.getWorkHourId());
        map.put("projectNum",""+model.getProjectNum());
        map.put("projectPrice",""+model.getProjectPrice());

        addSubscription(apiStores.addProject(map),new SubscriberCallBack<BaseBean>(new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.getCode() == 1000) {
                    // Success hands back the whole BaseBean rather than getData().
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

    /**
     * Sends the four values exactly as the caller formatted them, with no parsing or checks here,
     * through apiStores.editProjectDetail.
     */
    @Override
    public void modifyProject(String repairOrderId, String orderId, String projectNum, String price, final CallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("dotId", "" + BaseApplication.getInstance().getAccount().getDotId());
        map.put("userId", "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("repairOrderId",repairOrderId);
        map.put("orderId",orderId);
        map.put("projectNum",projectNum);
        map.put("price",price);

        addSubscription(apiStores.editProjectDetail(map), new SubscriberCallBack<BaseBean>(new ApiCallback<BaseBean>() {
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
                // The transport error code is dropped and only msg is forwarded.
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

}

/*
 * Builds request parameter maps for member, customer, appointment and quick-order calls, sends
 * each through apiStores, and turns each reply into a CallBack success or failure. Every public
 * method starts from the same four entries (the appid, the session token, and the user and dot ids
 * read from BaseApplication's current account), adds its own arguments, logs the map with the
 * token stripped, and hands the observable to addSubscription wrapped in a SubscriberCallBack. A
 * reply counts as success only when its code is exactly 1000. Any other code sends the server's
 * message to onFailure. Some methods pass the whole BaseBean to onSuccess and others only its
 * data, so callers must cast to the matching type.
 */
package com.dalmefen.gjnk.mvp.model.main.member;

import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.MemberBean;
import com.dalmefen.gjnk.bean.MemberInfoBean;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.bean.OrderDetailBean;
import com.dalmefen.gjnk.bean.RepairCountBean;
import com.dalmefen.gjnk.bean.RepairTypeBean;
import com.dalmefen.gjnk.bean.UserAndCarMessageBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own; each call reads the account afresh, so a token replaced between calls
 * is picked up by the next request.
 */
public class MemberModel extends BaseModel implements IMemberModel {

    /**
     * JSON of the request parameters without the session token, for logging.
     */
    private static String paramsForLog(Map<String, Object> params) {
        // Copies the map so that removing the token below leaves the caller's map untouched, since
        // that map is the one still sent to the server; the copy is shallow, but no value is
        // changed.
        Map<String, Object> logParams = new HashMap<>(params);
        logParams.remove("token");
        // Gson leaves out null-valued entries by default, so a parameter put with a null value
        // does not show in the log line even though it is in the request map.
        return new Gson().toJson(logParams);
    }

    @Override
    public void list(String searchParam, int pageNum, final CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        // The account is fetched on every call; if getAccount() returned null this line would
        // throw before any request is made.
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        // Appending an empty string turns the id into its text form, so an id of 42 goes in as
        // "42", while pageSize and pageNum below stay Integer values.
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        // TextUtils.isEmpty is true for both null and "", so a blank search drops the key entirely
        // rather than putting an empty filter in the map.
        if (!TextUtils.isEmpty(searchParam))
            params.put("searchParam", searchParam);
        // Page size is fixed at 20 for every paged call in this class; only pageNum comes from the
        // caller.
        params.put("pageSize", 20);
        params.put("pageNum", pageNum);
        Log.i("info", paramsForLog(params));
        addSubscription(apiStores.getCustomerMsgList(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<MemberBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<MemberBean>> model) {
                // Only code 1000 counts as success; the whole BaseBean, not getData(), is passed
                // on, so the receiver gets the wrapper and must read the MemberBean list from it.
                if (model.getCode() == 1000)
                    callBack.onSuccess(model, true, model.getMsg());
                else
                    callBack.onFailure(model.getMsg());
            }

            // The numeric code is dropped here, so the caller gets only the message and cannot
            // tell this failure from a non-1000 reply routed through onSuccess.
            @Override
            public void onFailure(int code, String msg) {
                callBack.onFailure(msg);
            }

            // Nothing is done on completion; all callback work happens in onSuccess or onFailure.
            @Override
            public void onCompleted() {

            }
        }));
    }

    @Override
    public void questionList(String searchParam, int pageNum, final CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        if (!TextUtils.isEmpty(searchParam))
            params.put("searchParam", searchParam);
        params.put("pageSize", 20);
        params.put("pageNum", pageNum);
        Log.i("info", paramsForLog(params));
        addSubscription(apiStores.getStoreMaintenance(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<MemberBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<MemberBean>> model) {
                if (model.getCode() == 1000)
                    callBack.onSuccess(model, true, model.getMsg());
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

    @Override
    public void relationList(String startNum, String endNum, int pageNum, final CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        params.put("startNum", startNum);
        params.put("endNum", endNum);
        params.put("pageSize", 20);
        params.put("pageNum", pageNum);
        Log.i("info", paramsForLog(params));
        addSubscription(apiStores.getOldStoreCustomerConnect(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<MemberBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<MemberBean>> model) {
                if (model.getCode() == 1000)
                    callBack.onSuccess(model, true, model.getMsg());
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

    @Override
    public void save(String customerName, String customerTel, String customerId, String carId, String brandId, String lineId, String modelId, String carNum, final CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("staffId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        params.put("customerName", customerName);
        params.put("customerTel", customerTel);
        if(!TextUtils.isEmpty(customerId))
        params.put("customerId", customerId);
        if(!TextUtils.isEmpty(carId))
        params.put("carId", carId);
        params.put("brandId", brandId);
        params.put("lineId", lineId);
        params.put("modelId", modelId);
        if(!TextUtils.isEmpty(carNum))
        params.put("carNum", carNum);
        Log.i("info", paramsForLog(params));
        // The reply is read as a raw BaseBean with no typed data, and the wrapper itself is what
        // onSuccess receives.
        addSubscription(apiStores.addStoreCust(params), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.getCode() == 1000)
                    callBack.onSuccess(model, true, model.getMsg());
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

    @Override
    public void order(String licenseNo, String phone, final CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        if (!TextUtils.isEmpty(licenseNo))
            params.put("licenseNo", licenseNo);
        if (!TextUtils.isEmpty(phone))
            params.put("phone", phone);
        Log.i("info", paramsForLog(params));
        addSubscription(apiStores.getAppointmentByPhoOrLic(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<OrderDetailBean>>() {
            @Override
            public void onSuccess(BaseBean<OrderDetailBean> model) {
                // Unlike list, only the OrderDetailBean from getData() reaches onSuccess, so the
                // caller casts the result to OrderDetailBean, not BaseBean.
                if (model.getCode() == 1000)
                    callBack.onSuccess(model.getData(), true, model.getMsg());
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

    @Override
    public void info(String customerId, final CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("customerId", customerId);
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        Log.i("info", paramsForLog(params));
        // The reply's MemberInfoBean is unwrapped with getData() before being handed to the
        // callback.
        addSubscription(apiStores.getCustomerWallet(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<MemberInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<MemberInfoBean> model) {
                if (model.getCode() == 1000)
                    callBack.onSuccess(model.getData(), true, model.getMsg());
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

    @Override
    public void getUserAndCarMessage(String telPhone, String carNum, int searchType, final CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        if (!TextUtils.isEmpty(telPhone))
            params.put("telPhone", telPhone);
        if (!TextUtils.isEmpty(carNum))
            params.put("carNum", carNum);
        params.put("searchType", searchType);
        Log.i("info", paramsForLog(params));
        addSubscription(apiStores.getUserAndCarMessage(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<UserAndCarMessageBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<UserAndCarMessageBean>> model) {
                // The whole BaseBean is passed on here, so the caller unwraps the list of
                // UserAndCarMessageBean itself.
                if (model.getCode() == 1000)
                    callBack.onSuccess(model, true, model.getMsg());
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

    @Override
    public void getRepairList(final CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        // This is the only request in the class that is not logged before it is sent; it carries
        // just the four common keys.
        addSubscription(apiStores.getQuickorderRepaircategory(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<RepairTypeBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<RepairTypeBean>> model) {
                // The List of RepairTypeBean from getData() is what onSuccess receives, not the
                // wrapper.
                if (model.getCode() == 1000)
                    callBack.onSuccess(model.getData(), true, model.getMsg());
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

    @Override
    public void getServiceList(String categoryId, final CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", categoryId);
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        Log.i("info", paramsForLog(params));
        addSubscription(apiStores.getQuickorderManhours(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<RepairTypeBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<RepairTypeBean>> model) {
                if (model.getCode() == 1000)
                    callBack.onSuccess(model.getData(), true, model.getMsg());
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

    @Override
    public void saveQuickorder(Map<String, Object> params, final CallBack callBack) {
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        // paramsForLog copies before removing the token, so the caller's map still carries the
        // token into the request.
        Log.i("info", paramsForLog(params));
        addSubscription(apiStores.saveQuickorder(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<OrderBean>>() {
            @Override
            public void onSuccess(BaseBean<OrderBean> model) {
                // The saved order comes back as an OrderBean in getData(), and that unwrapped bean
                // is what onSuccess receives.
                if (model.getCode() == 1000)
                    callBack.onSuccess(model.getData(), true, model.getMsg());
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

    @Override
    public void getCountNum(final CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        Log.i("info", paramsForLog(params));
        addSubscription(apiStores.getCountNum(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<RepairCountBean>>() {
            @Override
            public void onSuccess(BaseBean<RepairCountBean> model) {
                if (model.getCode() == 1000)
                    callBack.onSuccess(model.getData(), true, model.getMsg());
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

    @Override
    public void modifyName(String storeCustId, String custName, final CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("storeCustId", storeCustId);
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        params.put("custName", custName);
        Log.i("info", paramsForLog(params));
        addSubscription(apiStores.editStoreCustomerName(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<OrderBean>>() {
            @Override
            public void onSuccess(BaseBean<OrderBean> model) {
                // The reply is parsed with OrderBean as its data type, and that data, not the
                // wrapper, is what onSuccess receives.
                if (model.getCode() == 1000)
                    callBack.onSuccess(model.getData(), true, model.getMsg());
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
}

/*
 * Fetches the current account's repair-order lists from the server. Both methods build a parameter
 * map with a fixed appid plus the token and userId of the account held by BaseApplication. Each
 * then hands the matching apiStores request to addSubscription, wrapped in a SubscriberCallBack
 * around an ApiCallback. A reply with code 1000 goes to callBack.onSuccess with the whole bean.
 * Any other code, or a request failure, goes to callBack.onFailure with only the message.
 */
package com.dalmefen.gjnk.mvp.model.main.my;

import android.text.TextUtils;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.MyOrderBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.Utility;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;

import java.util.HashMap;
import java.util.Map;

public class MyRepairListModel extends BaseModel implements IMyRepairListModel {

    @Override
    public void getMyRepairList(String searchParam, int pageSize, int pageNum, CallBack callBack) {
        Map<String, Object> map=new HashMap<>();
        map.put("appid","YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",BaseApplication.getInstance().getAccount().getUserId());
        // The search text is passed through Utility.getBase64 here, whereas getMyAllRepairLists
        // sends its searchParam unchanged.
        map.put("searchParam", Utility.getBase64(searchParam));
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum);
        addSubscription(apiStores.getMyRepairList(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<MyOrderBean>>() {
                    @Override
                    public void onSuccess(BaseBean<MyOrderBean> bean) {
                        if(bean.getCode()==1000){
                            // The whole BaseBean, not just its data, is handed on, so the receiver
                            // has to read the MyOrderBean from bean.getData() itself.
                            callBack.onSuccess(bean,true,bean.getMsg());
                        }else{
                            callBack.onFailure(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Request-level errors carry only the message onward; the numeric code is
                        // dropped.
                        callBack.onFailure(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    @Override
    public void getMyAllRepairLists(String userId, String searchParam, int searchDateType, String customerPhone, String carNum, String orderNo, int pageSize, int pageNum, CallBack callBack) {
        Map<String, Object> map=new HashMap<>();
        map.put("appid","YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",BaseApplication.getInstance().getAccount().getUserId());
        // Optional filters are added only when non-empty, so a null or empty string leaves the key
        // out of the request entirely instead of sending a blank value.
        if(!TextUtils.isEmpty(searchParam)){
            map.put("searchParam", searchParam);
        }
        // searchDateType, pageSize and pageNum are sent on every call, even when they are zero.
        map.put("searchDateType",searchDateType);
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum);
        if(!TextUtils.isEmpty(customerPhone)){
            map.put("customerPhone", customerPhone);
        }
        if(!TextUtils.isEmpty(carNum)){
            map.put("carNum", carNum);
        }
        if(!TextUtils.isEmpty(orderNo)){
            map.put("orderNo", orderNo);
        }
        addSubscription(apiStores.getMyAllRepairLists(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<MyOrderBean>>() {
                    @Override
                    public void onSuccess(BaseBean<MyOrderBean> bean) {
                        if(bean.getCode()==1000){
                            // Same rule as getMyRepairList: code 1000 passes the entire bean with
                            // true and the server message, and any other code is reported as a
                            // failure.
                            callBack.onSuccess(bean,true,bean.getMsg());
                        }else{
                            callBack.onFailure(bean.getMsg());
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

/*
 * Fetches the settlement delivery list and the settlement counts for the signed-in account from
 * the remote API. Each method builds a string map that always carries the app id, token, user id
 * and dot id from BaseApplication's account. It logs a copy of that map with the token masked,
 * then hands the request, wrapped in a SubscriberCallBack, to the inherited addSubscription.
 * Results return through the caller's CallBack: a reply code of 1000 goes to onSuccess, and any
 * other code or a reported failure goes to onFailure with its message.
 */
package com.dalmefen.gjnk.mvp.model.main.account;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.CouponListTopCount;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountListModel extends BaseModel implements IAccountLIstModel{

    // Copy of the request parameters with the token hidden, for logging only
    private static Map<String, Object> maskToken(Map<String, ?> map) {
        Map<String, Object> copy = new HashMap<>(map);
        if (copy.containsKey("token")) {
            copy.put("token", "***");
        }
        return copy;
    }

    @Override
    public void getSettlementDeliveryList(String searchOrder, String status, int pageSize, int pageNum, CallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId()+"");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId()+"");
        map.put("searchOrder",searchOrder);
        map.put("status",status);
        // Paging values are sent as text, so pageSize 20 and pageNum 1 go out as "20" and "1".
        map.put("pageSize",pageSize+"");
        map.put("pageNum",pageNum+"");
        Log.i("info",new Gson().toJson(maskToken(map)));
        addSubscription(apiStores.getSettlementDeliveryList(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<WaitQualityListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<WaitQualityListBean>> model) {
                if (model.getCode() == 1000){
                    // Unlike settlementCount, this passes the whole BaseBean rather than its data,
                    // so the caller has to unwrap the list itself.
                    callBack.onSuccess(model,true,model.getMsg());
                }else{
                    callBack.onFailure(model.getMsg());
                }
            }

            @Override
            public void onFailure(int state, String msg) {
                // The numeric state is dropped, so callers only ever see the message.
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {
            }
        }));
    }

    @Override
    public void settlementCount(CallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId()+"");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId()+"");

        Log.i("info",new Gson().toJson(maskToken(map)));
        addSubscription(apiStores.settlementCount(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<CouponListTopCount>>() {
            @Override
            public void onSuccess(BaseBean<CouponListTopCount> model) {
                if (model.getCode() == 1000){
                    callBack.onSuccess(model.getData(),true,model.getMsg());
                }else{
                    callBack.onFailure(model.getMsg());
                }
            }

            @Override
            public void onFailure(int state, String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {
            }
        }));
    }
}

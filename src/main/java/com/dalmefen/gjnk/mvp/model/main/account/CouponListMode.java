/*
 * Requests the coupon list for one customer and order. It sends the account's app id, token, user
 * id and dot id along with the customer id, order id and card ids. A copy of the parameters with
 * the token masked is logged before the request is subscribed through the inherited
 * addSubscription. A reply code of 1000 passes the CouponBean data to CallBack.onSuccess, while
 * any other code or a reported failure reaches CallBack.onFailure with only the message.
 */
package com.dalmefen.gjnk.mvp.model.main.account;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.CouponBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class CouponListMode extends BaseModel implements ICouponListModel {

    // Copy of the request parameters with the token hidden, for logging only
    private static Map<String, Object> maskToken(Map<String, ?> map) {
        Map<String, Object> copy = new HashMap<>(map);
        if (copy.containsKey("token")) {
            copy.put("token", "***");
        }
        return copy;
    }

    @Override
    public void getCouponList(String customerId,String orderNoId,String cardIds, CallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId()+"");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId()+"");
        map.put("customerId",customerId);
        map.put("orderNoId",orderNoId);
        map.put("cardIds",cardIds);

        Log.i("info",new Gson().toJson(maskToken(map)));
        addSubscription(apiStores.getCouponList(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<CouponBean>>() {
            @Override
            public void onSuccess(BaseBean<CouponBean> model) {
                if (model.getCode() == 1000){
                    callBack.onSuccess(model.getData(),true,model.getMsg());
                }else{
                    callBack.onFailure(model.getMsg());
                }
            }

            @Override
            public void onFailure(int state, String msg) {
                // The state code is not forwarded to the caller.
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {
            }
        }));
    }
}

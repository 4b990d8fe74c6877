/*
 * Handles the server side of settling a work order: it reads the settlement info, asks for the
 * amount to pay, starts or checks a payment, submits the settlement and can change the discount on
 * the price. Every method builds a parameter map that starts with the app id, token, user id and
 * dot id of the account held by BaseApplication. It logs a copy with the token masked and passes
 * the matching apiStores request to the inherited addSubscription. Every reply is routed the same
 * way: code 1000 sends the reply data, or for the price update the whole reply, to
 * CallBack.onSuccess with true and the server message, and anything else goes to onFailure. The
 * class has no fields, so its calls share no state here.
 */
package com.dalmefen.gjnk.mvp.model.main.account;

import android.util.Base64;
import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.ApiSettlementBean;
import com.dalmefen.gjnk.bean.PayWayBean;
import com.dalmefen.gjnk.bean.RequestSettlementBean;
import com.dalmefen.gjnk.bean.RequestSettlementMoneyBean;
import com.dalmefen.gjnk.bean.SettlementInfoBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.Utility;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class SettlementModel extends BaseModel implements ISettlementModel {

    // Copy of the request parameters with the token hidden, for logging only
    private static Map<String, Object> maskToken(Map<String, ?> map) {
        Map<String, Object> copy = new HashMap<>(map);
        if (copy.containsKey("token")) {
            copy.put("token", "***");
        }
        return copy;
    }

    @Override
    public void getSettlementInfo(String orderNoId, CallBack callBack) {
        // Each call builds a fresh map, so no call sees another call's parameters.
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId()+"");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId()+"");
        map.put("orderNoId",orderNoId);

        Log.i("info",new Gson().toJson(maskToken(map)));
        addSubscription(apiStores.getSettlementInfo(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<SettlementInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<SettlementInfoBean> model) {
                // 1000 is the only code treated as success; a reply with any other code still
                // arrives here and is turned into a failure that carries the server's message.
                if (model.getCode() == 1000){
                    callBack.onSuccess(model.getData(),true,model.getMsg());
                }else{
                    callBack.onFailure(model.getMsg());
                }
            }

            @Override
            public void onFailure(int state, String msg) {
                // Failures reported by SubscriberCallBack land here; the state number is dropped
                // and only msg reaches the caller.
                callBack.onFailure(msg);
            }

            // onCompleted is empty, so nothing more happens after a reply has been delivered.
            @Override
            public void onCompleted() {
            }
        }));
    }

    @Override
    public void settlement(RequestSettlementBean bean,CallBack callBack) {
        // A raw Map is used so non-String values can sit beside the text fields: the bean getters
        // are stored with whatever type they return. Gson writes them with those types in the log.
        Map map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        // Account fields are turned into text with +"" even in this raw map, so only the bean
        // values keep their own types.
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId()+"");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId()+"");
        map.put("orderNoId", bean.getOrderNoId());
        // The pay way the user picked (1 cash ... 4 WeChat, 5 Alipay).
        map.put("payWayId",bean.getPayWayId());
        map.put("balanceArrived", bean.getBalanceArrived());
        map.put("discountMoney", bean.getDiscountMoney());
        map.put("remark", bean.getRemark());

        Log.i("info",new Gson().toJson(maskToken(map)));
        // The reply is a raw BaseBean, so getData() arrives untyped and the caller has to cast it.
        addSubscription(apiStores.settlement2(map), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.getCode() == 1000){
                    callBack.onSuccess(model.getData(),true,model.getMsg());
                }else{
                    callBack.onFailure(model.getMsg());
                }
            }

            @Override
            public void onFailure(int state, String msg) {
                // As in the other methods, the state number is not passed on.
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {
            }
        }));
    }

    @Override
    public void getPaidAmount(RequestSettlementMoneyBean bean, CallBack callBack) {
        // The whole bean is serialized to JSON first and sent Base64-encoded in the single
        // settlementInfo field instead of as separate parameters.
        String settlementJson = new Gson().toJson(bean);
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId()+"");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId()+"");
        map.put("settlementInfo", Utility.getBase64(settlementJson));

        Log.i("info",new Gson().toJson(maskToken(map)));
        // Encodes the JSON again and decodes it with Android's Base64 so the log shows the
        // readable text carried in settlementInfo.
        Log.i("info",new String(Base64.decode(Utility.getBase64(settlementJson),Base64.DEFAULT)));
        addSubscription(apiStores.getPaidAmount(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> model) {
                if (model.getCode() == 1000){
                    // The reply data is a plain String and is passed on unparsed.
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

    @Override
    public void getOrderPaid(String orderId, CallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId()+"");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId()+"");
        // Sent under the orderId key, not the orderNoId key used by getSettlementInfo, settlement
        // and updateWorkorderPrice.
        map.put("orderId",orderId);

        Log.i("info",new Gson().toJson(maskToken(map)));
        addSubscription(apiStores.getOrderPaid(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<ApiSettlementBean>>() {
            @Override
            public void onSuccess(BaseBean<ApiSettlementBean> model) {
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

    @Override
    public void workorderPay(String orderId, String money, int type,CallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId()+"");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId()+"");
        map.put("orderId",orderId);
        map.put("money",money);
        // type is an int sent as text, so 2 becomes "2"; money is passed on as the caller's string
        // with no formatting or checks.
        map.put("type",type+"");

        Log.i("info",new Gson().toJson(maskToken(map)));
        addSubscription(apiStores.workorderPay(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<PayWayBean>>() {
            @Override
            public void onSuccess(BaseBean<PayWayBean> model) {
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

    @Override
    public void updateWorkorderPrice(String orderNoId, String discountMoney, CallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId()+"");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId()+"");
        map.put("orderNoId",orderNoId);
        // discountMoney goes out exactly as given, with no parsing or range check here, so any
        // validation is left to the caller or the server.
        map.put("discountMoney",discountMoney);

        Log.i("info",new Gson().toJson(maskToken(map)));
        addSubscription(apiStores.updateWorkorderPrice(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> model) {
                if (model.getCode() == 1000){
                    // Unlike the other methods here, this passes the whole BaseBean<String> rather
                    // than its data, so callers have to read getData themselves.
                    callBack.onSuccess(model,true,model.getMsg());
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

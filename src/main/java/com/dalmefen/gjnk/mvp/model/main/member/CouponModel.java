/*
 * Implements the coupon-card calls of ICouponModel by building a parameter map for each call,
 * logging it and subscribing to the matching apiStores request through the inherited
 * addSubscription. Every map starts with the same four entries read from the account held by
 * BaseApplication, so each call uses the session as it is at call time rather than a stored copy.
 * The response then reaches the caller's CallBack. A body whose code is 1000 goes to onSuccess,
 * and anything else, including transport errors, goes to onFailure with only a message.
 */
package com.dalmefen.gjnk.mvp.model.main.member;

import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.CouponBean2;
import com.dalmefen.gjnk.bean.CouponBean3;
import com.dalmefen.gjnk.bean.CouponListTopCount;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields of its own, so the methods do not depend on each other, may be called in any
 * order, and overlapping requests each get their own ApiCallback.
 */
public class CouponModel extends BaseModel implements ICouponModel {
    /**
     * Fetches one page of cards filtered by fstatus. pageSize is fixed at 20, so the caller pages
     * through the results by advancing pageNum.
     */
    @Override
    public void list(int pageNum, int fstatus, final CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        // The ids are concatenated with an empty string so they are sent as strings, while
        // pageSize, pageNum and fstatus below stay Integer values in the map.
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        map.put("pageSize", 20);
        map.put("pageNum", pageNum);
        map.put("fstatus", fstatus);
        // Logging runs synchronously before the subscription, so the parameters are logged even
        // when the request later fails.
        logParams(map);
        addSubscription(apiStores.getCardList2(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<List<CouponBean2>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CouponBean2>> model) {
                        // Only code 1000 counts as success. Here the whole BaseBean, not just its
                        // data list, is passed on, so the receiver must call getData() itself.
                        if (model.getCode() == 1000) {
                            callBack.onSuccess(model, true, model.getMsg());
                        } else {
                            callBack.onFailure(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Transport or parsing failures drop the numeric code and forward only
                        // msg, so callers cannot tell them apart from a reply whose code is not
                        // 1000.
                        callBack.onFailure(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * Requests the totals for the card list with only the four session entries and no paging or
     * filter.
     */
    @Override
    public void listCount(final CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        logParams(map);
        addSubscription(apiStores.cardListCount(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<CouponListTopCount>>() {
                    @Override
                    public void onSuccess(BaseBean<CouponListTopCount> model) {
                        if (model.getCode() == 1000) {
                            // Unlike list, this passes model.getData(), so onSuccess receives the
                            // CouponListTopCount itself.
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
     * Sends the card fields as given. Null values go into the map unchanged, and cardId is the
     * only argument that is checked.
     */
    @Override
    public void save(String cardId, String name, String startDate, String endDate, String useDay, String disReceipt, String note, final CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        // TextUtils.isEmpty is true for both null and "". In either case the cardId key is left
        // out of the request rather than sent blank.
        if (!TextUtils.isEmpty(cardId)) {
            map.put("cardId", cardId);
        }
        map.put("name", name);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("useDay", useDay);
        map.put("disReceipt", disReceipt);
        map.put("note", note);
        logParams(map);
        addSubscription(apiStores.saveStoreCard(map), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.getCode() == 1000) {
                    // The raw BaseBean is returned whole, since this call has no typed data to
                    // unwrap.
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
     * Loads a single card by cardId. Unlike save, a null or empty cardId is still put into the
     * map.
     */
    @Override
    public void getInfo(String cardId, final CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        map.put("cardId", cardId);
        logParams(map);
        addSubscription(apiStores.getStoreCardById(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<CouponBean2>>() {
                    @Override
                    public void onSuccess(BaseBean<CouponBean2> model) {
                        if (model.getCode() == 1000) {
                            // getData() unwraps the CouponBean2, so the callback receives the card
                            // directly.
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
     * Calls grantStoreCard with the card, the customerId and cardNum, all forwarded as strings
     * without any checks.
     */
    @Override
    public void send(String cardId, String customerId, String cardNum, final CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        map.put("cardId", cardId);
        map.put("customerId", customerId);
        map.put("cardNum", cardNum);
        logParams(map);
        addSubscription(apiStores.grantStoreCard(map), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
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
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Pages through CouponBean3 records for one card in pages of 20, like list. The id parameter
     * is sent under the key cardId, and type is forwarded unchanged.
     */
    @Override
    public void storeCardDisburDetail(String id, int type, int pageNum, final CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        map.put("cardId", id);
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        logParams(map);
        addSubscription(apiStores.storeCardDisburDetail(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<List<CouponBean3>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CouponBean3>> model) {
                        if (model.getCode() == 1000) {
                            // As in list, the whole BaseBean wrapping the List<CouponBean3> is
                            // passed on, not the list alone.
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
     * Fetches per-card totals through storeCardStateCount, reusing the CouponListTopCount type
     * that listCount also returns.
     */
    @Override
    public void count(String cardId, final CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        map.put("cardId", cardId);
        logParams(map);
        addSubscription(apiStores.storeCardStateCount(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<CouponListTopCount>>() {
                    @Override
                    public void onSuccess(BaseBean<CouponListTopCount> model) {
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

    // Logs the request parameters without the session token.
    private void logParams(Map<String, Object> map) {
        // A copy is made so that removing the token affects only the log line. The map handed to
        // apiStores still carries it.
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.remove("token");
        // Gson writes Integer values such as pageSize 20 unquoted and the string ids quoted.
        // Because the copy is a HashMap, key order in the log is not fixed.
        Log.i("info", new Gson().toJson(logMap));
    }
}

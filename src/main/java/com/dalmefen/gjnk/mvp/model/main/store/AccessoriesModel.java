/*
 * Sends accessory-management requests to the server and reports each result through a CallBack.
 * Every method builds a parameter map holding the logged-in account's token and userId (plus dotId
 * for order and detail calls), logs it with the token removed by toLogJson, and hands the API
 * observable and a SubscriberCallBack to BaseModel.addSubscription. A response code of 1000 goes
 * to onSuccess, and any other code or a transport error goes to onFailure with the message. The
 * large-class, small-class, brand and all-classify lookups also keep their lists as JSON in
 * SpfUtil, so a stored list can reach the caller before the network reply.
 */
package com.dalmefen.gjnk.mvp.model.main.store;

import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.AccessoriesAllBean;
import com.dalmefen.gjnk.bean.AccessoriesBean;
import com.dalmefen.gjnk.bean.AccessoriesSupplyBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.SpfUtil;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * <p>
 * Description: Model层 实现  配件管理
 * </p>
 *
 */
public class AccessoriesModel extends BaseModel implements IAccessoriesModel {

    /**
     * 日志输出用的参数 JSON，不含 token
     */
    private static String toLogJson(Map<String, Object> map) {
        // The map is copied first so that removing the token changes only the logged text, not the
        // request map that is still sent afterwards.
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.remove("token");
        return new Gson().toJson(logMap);
    }

    @Override
    public void search(String searchParam, int larClass, int smaClass, int brand, int pageIndex, int type, int commUse, final CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",  BaseApplication.getInstance().getAccount().getToken());
        // userId is concatenated onto an empty string so it is sent as a string, while paging and
        // filter values stay numeric.
        map.put("userId",  "" + BaseApplication.getInstance().getAccount().getUserId());
        // Page size is fixed at 10, so the caller pages only through pageIndex.
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        // An empty or null searchParam is left out rather than sent blank. The three class and
        // brand filters follow the same rule, with 0 meaning no filter: larClass 0, smaClass 5 and
        // brand 0 send only smaClass=5.
        if (!TextUtils.isEmpty(searchParam))
            map.put("searchParam", searchParam);
        if (larClass != 0)
            map.put("larClass", larClass);
        if (smaClass != 0)
            map.put("smaClass", smaClass);
        if (brand != 0)
            map.put("brand", brand);
        // type and commUse are always sent, even when 0, unlike the class and brand filters above.
        map.put("type", type);
        map.put("commUse", commUse);
        Log.i("info", toLogJson(map));
        addSubscription(apiStores.searchAccessories2(map), new SubscriberCallBack<>(
                new ApiCallback<BaseBean<List<AccessoriesBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<AccessoriesBean>> baseBean) {
                        if (baseBean.getCode() == 1000) {
                            // The whole BaseBean, not just its data list, is passed on, so the
                            // caller unwraps the list itself; the cached classify methods pass
                            // getData() instead.
                            callBack.onSuccess(baseBean, true, baseBean.getMsg());
                        } else {
                            callBack.onFailure(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callBack.onFailure(msg);
                    }

                    // Completion needs no action, since onSuccess or onFailure has already
                    // informed the caller.
                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    @Override
    public void getLargeClassify(final CallBack callBack) {
        // Reads the stored JSON list under the key largeclassify. A non-empty parsed list is
        // handed to the caller at once, and the network reply is then treated as a refresh.
        String largeclassify = SpfUtil.getInstance().get("largeclassify");
        boolean isCache = true;
        if (!TextUtils.isEmpty(largeclassify)) {
            List<AccessoriesBean> accessoriesBeans = new com.google.gson.Gson().fromJson(largeclassify, new TypeToken<List<AccessoriesBean>>() {
            }.getType());
            if (accessoriesBeans != null && !accessoriesBeans.isEmpty()) {
                isCache = true;
                // The cached list is delivered with message "11" before the request is even sent.
                callBack.onSuccess(accessoriesBeans, true, "11");
            } else {
                // A stored list that parses to null or to an empty list counts as a miss, so the
                // reply below is delivered to the caller instead.
                isCache = false;
            }
        } else {
            isCache = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token",  BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",  "" + BaseApplication.getInstance().getAccount().getUserId());

        Log.i("info", toLogJson(map));
        // Copied into a local that is never reassigned, because the anonymous callback can only
        // capture effectively final variables and isCache is assigned in several branches.
        boolean finalIsCache = isCache;
        addSubscription(apiStores.getLargeClassify(map), new SubscriberCallBack<>(
                new ApiCallback<BaseBean<List<AccessoriesBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<AccessoriesBean>> baseBean) {
                        // On a cache hit with non-null data, the reply only rewrites the stored
                        // JSON, and the caller gets no second success because it already holds the
                        // stored list.
                        if (finalIsCache && baseBean != null && baseBean.getData() != null) {
                            SpfUtil.getInstance().put("largeclassify", new Gson().toJson(baseBean.getData()));
                        } else {
                            // On a cache miss, or when the reply has no data, code 1000 sends the
                            // data list to the caller; any other code sends the server message.
                            if (baseBean.getCode() == 1000) {
                                callBack.onSuccess(baseBean.getData(), true, baseBean.getMsg());
                            } else {
                                callBack.onFailure(baseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Transport failures reach the caller even when a cached list was already
                        // delivered for this call.
                        callBack.onFailure(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    @Override
    public void getSmallClassify(int parentId, final CallBack callBack) {
        // The cache key includes the parent id, so each large class keeps its own list; for
        // example, parentId 7 reads and writes smallclassify7.
        String smallclassify = SpfUtil.getInstance().get("smallclassify"+parentId);
        boolean isCache = true;
        if (!TextUtils.isEmpty(smallclassify)) {
            List<AccessoriesBean> accessoriesBeans = new com.google.gson.Gson().fromJson(smallclassify, new TypeToken<List<AccessoriesBean>>() {
            }.getType());
            if (accessoriesBeans != null && !accessoriesBeans.isEmpty()) {
                isCache = true;
                // This follows the same cache-first flow as getLargeClassify: a hit reaches the
                // caller with message "11" before the request goes out.
                callBack.onSuccess(accessoriesBeans, true, "11");
            } else {
                isCache = false;
            }
        } else {
            isCache = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token",  BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",  "" + BaseApplication.getInstance().getAccount().getUserId());
        // The parent id is sent under the key larId.
        map.put("larId", parentId);

        Log.i("info", toLogJson(map));
        boolean finalIsCache = isCache;
        addSubscription(apiStores.getSmallClassify(map), new SubscriberCallBack<>(
                new ApiCallback<BaseBean<List<AccessoriesBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<AccessoriesBean>> baseBean) {
                        if (finalIsCache && baseBean != null && baseBean.getData() != null) {
                            // Writes under the same parentId-based key that was read above, so the
                            // next call for this parent finds the refreshed list.
                            SpfUtil.getInstance().put("smallclassify"+parentId, new Gson().toJson(baseBean.getData()));
                        } else {
                            if (baseBean.getCode() == 1000) {
                                callBack.onSuccess(baseBean.getData(), true, baseBean.getMsg());
                            } else {
                                callBack.onFailure(baseBean.getMsg());
                            }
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

    @Override
    public void getAccessorBrand(int larClassId,int smaClassId, final CallBack callBack) {
        // The key joins both class ids; for example, larClassId 3 and smaClassId 12 give
        // accessoriesbrand3smal_12, so each class pair caches its own brand list.
        String accessoriesbrand = SpfUtil.getInstance().get("accessoriesbrand"+larClassId+"smal_"+smaClassId);
        boolean isCache = true;
        if (!TextUtils.isEmpty(accessoriesbrand)) {
            List<AccessoriesBean> accessoriesBeans = new com.google.gson.Gson().fromJson(accessoriesbrand, new TypeToken<List<AccessoriesBean>>() {
            }.getType());
            if (accessoriesBeans != null && !accessoriesBeans.isEmpty()) {
                isCache = true;
                callBack.onSuccess(accessoriesBeans, true, "11");
            } else {
                isCache = false;
            }
        } else {
            isCache = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token",  BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",  "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("larId", larClassId);
        map.put("smaId", smaClassId);

        Log.i("info", toLogJson(map));
        boolean finalIsCache = isCache;
        addSubscription(apiStores.getAccessorBrand(map), new SubscriberCallBack<>(
                new ApiCallback<BaseBean<List<AccessoriesBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<AccessoriesBean>> baseBean) {
                        if (finalIsCache && baseBean != null && baseBean.getData() != null) {
                            // This key expression must stay identical to the one used for the read
                            // above, or the refreshed list would land in a different entry than
                            // the one later read.
                            SpfUtil.getInstance().put("accessoriesbrand"+larClassId+"smal_"+smaClassId,  new Gson().toJson(baseBean.getData()));
                        } else {
                            if (baseBean.getCode() == 1000) {
                                callBack.onSuccess(baseBean.getData(), true, baseBean.getMsg());
                            } else {
                                callBack.onFailure(baseBean.getMsg());
                            }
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

    @Override
    public void updateAccessorCommUse(int accessorId, int commUse, CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",  BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",  "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("accessorId",accessorId);
        // The commUse argument is sent under the request key commState.
        map.put("commState",commUse);

        Log.i("info", toLogJson(map));
        addSubscription(apiStores.updateAccessorCommUse(map), new SubscriberCallBack<>(
                new ApiCallback<BaseBean<List<AccessoriesBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<AccessoriesBean>> baseBen) {
                        if (baseBen.getCode() == 1000) {
                            // The whole BaseBean is passed on, as in search.
                            callBack.onSuccess(baseBen, true, baseBen.getMsg());
                        } else {
                            callBack.onFailure(baseBen.getMsg());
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

    @Override
    public void getAccessorEdit(int accessorId, CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",  BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",  "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("accessorId",accessorId);

        Log.i("info", toLogJson(map));
        addSubscription(apiStores.getAccessorEdit(map), new SubscriberCallBack<>(
                new ApiCallback<BaseBean<AccessoriesBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AccessoriesBean> baseBean) {
                        if (baseBean.getCode() == 1000) {
                            // Only the single AccessoriesBean in data reaches the caller, not the
                            // wrapper.
                            callBack.onSuccess(baseBean.getData(), true, baseBean.getMsg());
                        } else {
                            callBack.onFailure(baseBean.getMsg());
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


    @Override
    public void getBrandlist(int larId, int smiId, CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",  BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",  "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("larId",larId);
        // smiId is sent under the key smaId, the same key getAccessorBrand uses for the small
        // class.
        map.put("smaId",smiId);

        Log.i("info", toLogJson(map));
        // This calls getBrandByClassify, a different endpoint from getAccessorBrand, and nothing
        // is cached here.
        addSubscription(apiStores.getBrandByClassify(map), new SubscriberCallBack<>(
                new ApiCallback<BaseBean<List<AccessoriesBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<AccessoriesBean>> baseBean) {
                        if (baseBean.getCode() == 1000) {
                            callBack.onSuccess(baseBean, true, baseBean.getMsg());
                        } else {
                            callBack.onFailure(baseBean.getMsg());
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

    @Override
    public void addBrand(int larId, int smiId,String brName, CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",  BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",  "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("larId",larId);
        map.put("smaId",smiId);
        // The new brand name is sent as brandName, together with the class pair it belongs to.
        map.put("brandName",brName);

        Log.i("info", toLogJson(map));
        addSubscription(apiStores.addBrandByClassify(map), new SubscriberCallBack<>(
                new ApiCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getCode() == 1000) {
                            callBack.onSuccess(baseBean, true, baseBean.getMsg());
                        } else {
                            callBack.onFailure(baseBean.getMsg());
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

    @Override
    public void addAccessories(List<MultipartBody.Part> param, CallBack callBack) {
        // The multipart parts are logged directly with Gson rather than through toLogJson, so no
        // field is removed from this log line.
        Log.i("info",new com.google.gson.Gson().toJson(param));
        // No token or userId is added here; the caller's part list is sent exactly as given.
        addSubscription(apiStores.addAccessories2(param), new SubscriberCallBack<>(
                new ApiCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getCode() == 1000) {
                            callBack.onSuccess(baseBean, true, baseBean.getMsg());
                        } else {
                            callBack.onFailure(baseBean.getMsg());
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
    @Override
    public void addToOrder(String orderNoId, String accessorId, String supplierId,
                           String costPrice, String price, int amount, CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",  BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",  "" + BaseApplication.getInstance().getAccount().getUserId());
        // dotId is read from the account and sent as a string, like userId.
        map.put("dotId",  "" + BaseApplication.getInstance().getAccount().getDotId());

        map.put("orderNoId", orderNoId);
        map.put("accessorId", accessorId);
        map.put("supplierId", supplierId);
        // Prices are sent as the caller's strings and amount as an int, with no formatting or
        // range check here.
        map.put("costPrice", costPrice);
        map.put("price", price);
        map.put("amount", amount);

        Log.i("info", toLogJson(map));
        addSubscription(apiStores.addAccessorToOrder(map), new SubscriberCallBack<>(
                new ApiCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getCode() == 1000) {
                            callBack.onSuccess(baseBean, true, baseBean.getMsg());
                        } else {
                            callBack.onFailure(baseBean.getMsg());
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
     * 修改维修单中的配件
     * @param orderNoId
     * @param accessorId
     * @param repairOrderId
     * @param supplierId
     * @param costPrice
     * @param price
     * @param amount
     * @param callBack
     */
    @Override
    public void editOrderProAccessor(String orderNoId, String accessorId, String repairOrderId, String supplierId,
                                     String costPrice, String price, int amount, CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",  BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",  "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("dotId",  "" + BaseApplication.getInstance().getAccount().getDotId());

        map.put("orderNoId", orderNoId);
        // This carries the same fields as addToOrder, plus repairOrderId to select the existing
        // accessory entry in the repair order.
        map.put("repairOrderId", repairOrderId);
        map.put("accessorId", accessorId);
        map.put("supplierId", supplierId);
        map.put("costPrice", costPrice);
        map.put("price", price);
        map.put("amount", amount);

        Log.i("info", toLogJson(map));
        addSubscription(apiStores.editOrderProAccessor(map), new SubscriberCallBack<>(
                new ApiCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getCode() == 1000) {
                            callBack.onSuccess(baseBean, true, baseBean.getMsg());
                        } else {
                            callBack.onFailure(baseBean.getMsg());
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

    @Override
    public void getAccessoriesSupply(String accessorId,String repairOrderId, CallBack back) {


        // accessorId takes priority when both ids are given, and repairOrderId is used only when
        // accessorId is null or empty. For example, ("", "88") calls getOrderAccessorDetail("88").
        // If both are empty, no request is made and back is never called.
        if (!TextUtils.isEmpty(accessorId)){

            getAccessorDetailById(accessorId,back);
        }else if (!TextUtils.isEmpty(repairOrderId)){
            getOrderAccessorDetail(repairOrderId,back);
        }
    }

    @Override
    public void getAccessorDetailById(String accessorId, CallBack back) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",  BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",  "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("dotId",  "" + BaseApplication.getInstance().getAccount().getDotId());
        map.put("accessorId", accessorId);

        Log.i("info", toLogJson(map));
        addSubscription(apiStores.getAccessorDetailById(map), new SubscriberCallBack<>(
                new ApiCallback<BaseBean<AccessoriesSupplyBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AccessoriesSupplyBean> baseBean) {
                        if (baseBean.getCode() == 1000) {
                            // The whole BaseBean<AccessoriesSupplyBean> is passed on, not just its
                            // data.
                            back.onSuccess(baseBean, true, baseBean.getMsg());
                        } else {
                            back.onFailure(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        back.onFailure(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    @Override
    public void getOrderAccessorDetail(String repairOrderId, CallBack back) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",  BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",  "" + BaseApplication.getInstance().getAccount().getUserId());
        map.put("dotId",  "" + BaseApplication.getInstance().getAccount().getDotId());
        map.put("repairOrderId", repairOrderId);

        Log.i("info", toLogJson(map));
        // This uses the same getAccessorDetailById endpoint as the method above; only the map
        // differs, carrying repairOrderId instead of accessorId, and both paths deliver a
        // BaseBean<AccessoriesSupplyBean>.
        addSubscription(apiStores.getAccessorDetailById(map), new SubscriberCallBack<>(
                new ApiCallback<BaseBean<AccessoriesSupplyBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AccessoriesSupplyBean> baseBean) {
                        if (baseBean.getCode() == 1000) {
                            back.onSuccess(baseBean, true, baseBean.getMsg());
                        } else {
                            back.onFailure(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        back.onFailure(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    @Override
    public void getAllAccessoreList(final CallBack callBack) {
        // This uses the same cache-first flow as getLargeClassify under the key
        // getAllAccessoreList, but the list elements are AccessoriesAllBean.
        String largeclassify = SpfUtil.getInstance().get("getAllAccessoreList");
        boolean isCache = true;
        if (!TextUtils.isEmpty(largeclassify)) {
            List<AccessoriesAllBean> accessoriesBeans = new com.google.gson.Gson().fromJson(largeclassify, new TypeToken<List<AccessoriesAllBean>>() {
            }.getType());
            if (accessoriesBeans != null && !accessoriesBeans.isEmpty()) {
                isCache = true;
                callBack.onSuccess(accessoriesBeans, true, "11");
            } else {
                isCache = false;
            }
        } else {
            isCache = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token",  BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",  "" + BaseApplication.getInstance().getAccount().getUserId());

        Log.i("info", toLogJson(map));
        boolean finalIsCache = isCache;
        // The getAllClassify reply either refreshes the stored JSON on a cache hit or is delivered
        // to the caller on a miss.
        addSubscription(apiStores.getAllClassify(map), new SubscriberCallBack<>(
                new ApiCallback<BaseBean<List<AccessoriesAllBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<AccessoriesAllBean>> baseBean) {
                        if (finalIsCache && baseBean != null && baseBean.getData() != null) {
                            SpfUtil.getInstance().put("getAllAccessoreList", new Gson().toJson(baseBean.getData()));
                        } else {
                            if (baseBean.getCode() == 1000) {
                                callBack.onSuccess(baseBean.getData(), true, baseBean.getMsg());
                            } else {
                                callBack.onFailure(baseBean.getMsg());
                            }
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

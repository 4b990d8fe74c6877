/*
 * Loads data for choosing a car through three requests. chooseCar sends a caller-built map and
 * returns a BrandBean, cxList returns a list of CarBean for a brandId, and cxingList returns one
 * for a lineId. Each call routes a code-1000 reply's data and message to onSuccess, and any other
 * code or a transport error to onFailure with a message. cxList and cxingList pass one string id
 * straight to apiStores instead of a map. No account values are added anywhere in this class.
 */
package com.dalmefen.gjnk.mvp.model.main.order;

import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.BrandBean;
import com.dalmefen.gjnk.bean.CarBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;

import java.util.List;
import java.util.Map;

public class SelectCarInfoModel extends BaseModel implements ISelectCarInfoModel{

    @Override
    public void chooseCar(Map map, final CallBack callback) {
        // The map is sent as given, so the caller must put in every parameter the endpoint needs.
        addSubscription(apiStores.chooseCar(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<BrandBean>>() {
            @Override
            public void onSuccess(BaseBean<BrandBean> model) {
                if (model.getCode() == 1000) {
                    callback.onSuccess(model.getData(), true, model.getMsg());
                } else {
                    callback.onFailure(model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(msg);
            }

            // onCompleted is left empty, so completion is not reported separately from success or
            // failure.
            @Override
            public void onCompleted() {

            }
        }));
    }

    @Override
    public void cxList(String brandId, final CallBack callback) {
        // brandId is passed as given, with no null or empty check before the request.
        addSubscription(apiStores.cxList(brandId), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<CarBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CarBean>> model) {
                if (model.getCode() == 1000) {
                    callback.onSuccess(model.getData(), true, model.getMsg());
                } else {
                    callback.onFailure(model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The error code from the transport layer is dropped; the caller receives only
                // msg.
                callback.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    @Override
    public void cxingList(String lineId, final CallBack callback) {
        // Same response handling as cxList, keyed by lineId instead of brandId.
        addSubscription(apiStores.cxingList(lineId), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<CarBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CarBean>> model) {
                if (model.getCode() == 1000) {
                    callback.onSuccess(model.getData(), true, model.getMsg());
                } else {
                    callback.onFailure(model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Same as in cxList: only msg is forwarded, and the numeric code is lost.
                callback.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}

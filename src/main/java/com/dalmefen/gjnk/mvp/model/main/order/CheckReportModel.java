/*
 * Reads and updates an order's check report through apiStores. Both requests carry only orderNoId
 * and the account token, with no appid or userId, and are registered with addSubscription. A reply
 * with code 1000 passes its data to callBack.onSuccess, while other codes and request errors pass
 * only the message to callBack.onFailure.
 */
package com.dalmefen.gjnk.mvp.model.main.order;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.CheckReportBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;

import java.util.HashMap;

public class CheckReportModel extends BaseModel implements ICheckReportModel {
    private static final String TAG = "CheckReportModel";

    @Override
    public void getCheckReportDetail(String orderNoId, CallBack callBack) {
        // The detail arrives as a CheckReportBean inside the BaseBean, and only that data object
        // is forwarded.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNoId", orderNoId);
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        addSubscription(apiStores.getCheckReportDetail(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<CheckReportBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CheckReportBean> bean) {
                        if (bean.getCode() == 1000){
                            callBack.onSuccess(bean.getData(),true,bean.getMsg());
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

    @Override
    public void updateCheckReportProject(String orderNoId, String reportContext, CallBack callBack) {
        // reportContext is sent exactly as the caller gives it, with no encoding, unlike the
        // Utility.getBase64 step CheckCarInfoModel applies to carInfo.
        HashMap map = new HashMap();
        map.put("orderNoId",orderNoId);
        map.put("reportContext",reportContext);
        map.put("token", BaseApplication.getInstance().getAccount().getToken());

        addSubscription(apiStores.updateCheckReportProject(map), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getCode() == 1000){
                    // The reply is an untyped BaseBean, so whatever data the server returns is
                    // forwarded without a cast.
                    callBack.onSuccess(bean.getData(),true,bean.getMsg());
                }else{
                    callBack.onFailure(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Request errors forward only the message; the numeric code is dropped.
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}

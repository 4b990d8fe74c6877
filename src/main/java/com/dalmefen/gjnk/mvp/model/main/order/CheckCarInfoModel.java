/*
 * Sends car-information requests for orders and customer vehicles, each through apiStores and
 * registered with addSubscription. Methods that build their own map add a fixed appid, the account
 * token, and userId and dotId converted to strings. order and updateCustomerCarMsg instead send a
 * map built by the caller, unchanged, and carType and useType send an empty map. Every reply
 * follows one rule: a BaseBean whose code is 1000 delivers its data to callBack.onSuccess with
 * true and the server message. Any other code, or a failed request, delivers only the message to
 * callBack.onFailure. Nothing is returned directly; results arrive later through the CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.order;

import android.util.Base64;
import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.bean.RepairTypeBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.Utility;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckCarInfoModel extends BaseModel implements ICheckCarInfoModel {
    @Override
    public void order(Map map, CallBack callBack) {
        addSubscription(apiStores.saveOrderCarInfo(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        if(bean.getCode()==1000){
                            // Only code 1000 counts as success; a reply with any other code is
                            // reported as a failure carrying the server's message, even though the
                            // request itself completed.
                            callBack.onSuccess(bean.getData(),true,bean.getMsg());
                        }else{
                            callBack.onFailure(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Covers errors raised by the request itself rather than by the reply's
                        // code; only the message is forwarded, not the numeric code.
                        callBack.onFailure(msg);
                    }

                    // No completion work is done; each outcome has already been passed on from
                    // onSuccess or onFailure.
                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    @Override
    public void showCarInfo(String orderNoId,int resourceType, CallBack callBack) {
        Map map=new HashMap<>();
        map.put("appid","YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        // Prefixing with an empty string sends userId and dotId as text: a numeric id 42 goes out
        // as "42", and a null id would go out as the text null.
        map.put("userId",""+BaseApplication.getInstance().getAccount().getUserId());
        map.put("dotId",""+BaseApplication.getInstance().getAccount().getDotId());
        map.put("orderNoId",orderNoId);
        map.put("resourceType",resourceType);
        addSubscription(apiStores.showCarInfo(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<OrderBean>>() {
                    @Override
                    public void onSuccess(BaseBean<OrderBean> bean) {
                        if(bean.getCode()==1000){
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
    public void getCarInfo(String orderNoId, CallBack callBack) {
        Map map=new HashMap<>();
        map.put("appid","YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",""+BaseApplication.getInstance().getAccount().getUserId());
        map.put("dotId",""+BaseApplication.getInstance().getAccount().getDotId());
        map.put("orderNoId",orderNoId);
        addSubscription(apiStores.getCarInfo(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<OrderBean>>() {
                    @Override
                    public void onSuccess(BaseBean<OrderBean> bean) {
                        if(bean.getCode()==1000){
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
    public void updateCarInfo(String orderNoId, String carInfo, CallBack callBack) {
        Map map=new HashMap<>();
        map.put("appid","YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",""+BaseApplication.getInstance().getAccount().getUserId());
        map.put("dotId",""+BaseApplication.getInstance().getAccount().getDotId());
        map.put("orderNoId",orderNoId);
        map.put("carInfo", Utility.getBase64(carInfo));
        Log.i("info",new String(Base64.decode(Utility.getBase64(carInfo),Base64.DEFAULT)));
        addSubscription(apiStores.updateCarInfo(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if(bean.getCode()==1000){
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
    public void carType(CallBack callBack) {
        // carType and useType send an empty map, so these lookups carry no appid, token or user
        // fields.
        HashMap<String,String> map=new HashMap<>();
        addSubscription(apiStores.getCarType(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<List<RepairTypeBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<RepairTypeBean>> bean) {
                        if(bean.getCode()==1000){
                            // Each item's ID is copied into repairId and its NOTE into repairName
                            // before delivery, so receivers can read it through those two fields;
                            // e.g. an item received with ID 3 and NOTE "Sedan" is delivered with
                            // repairId 3 and repairName "Sedan".
                            List<RepairTypeBean> data = bean.getData();
                            for (RepairTypeBean repairTypeBean : data) {
                                repairTypeBean.setRepairId(repairTypeBean.getID());
                                repairTypeBean.setRepairName(repairTypeBean.getNOTE());
                            }
                            // bean.getData() returns the list that was just modified in place, so
                            // the receiver sees the copied fields.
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
    public void useType(CallBack callBack) {
        HashMap<String,String> map=new HashMap<>();
        addSubscription(apiStores.getCarUseType(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<List<RepairTypeBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<RepairTypeBean>> bean) {
                        if(bean.getCode()==1000){
                            // Same copy of ID into repairId and NOTE into repairName as carType,
                            // applied to the list returned by getCarUseType.
                            List<RepairTypeBean> data = bean.getData();
                            for (RepairTypeBean repairTypeBean : data) {
                                repairTypeBean.setRepairId(repairTypeBean.getID());
                                repairTypeBean.setRepairName(repairTypeBean.getNOTE());
                            }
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
    public void getCustomerCarMsg(String carId, CallBack callBack) {
        Map map=new HashMap<>();
        map.put("appid","YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("userId",""+BaseApplication.getInstance().getAccount().getUserId());
        map.put("dotId",""+BaseApplication.getInstance().getAccount().getDotId());
        map.put("carId",carId);
        addSubscription(apiStores.getCustomerCarMsg(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<OrderBean>>() {
                    @Override
                    public void onSuccess(BaseBean<OrderBean> bean) {
                        if(bean.getCode()==1000){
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
    public void updateCustomerCarMsg(Map map, CallBack callBack) {
        addSubscription(apiStores.updateCustomerCarMsg(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if(bean.getCode()==1000){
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
}

/*
 * Wraps two mechanic-list server calls, each started with addSubscription on apiStores and
 * answered through the caller's CallBack. Every reply arrives as a BaseBean, and only code 1000
 * counts as success: its data and message go to onSuccess with true. Any other code, and any
 * transport failure, go to onFailure with just the message. getAllTechnology sends the map it is
 * given unchanged. changeTechnician builds its own map from the logged-in account in
 * BaseApplication plus the three order and technician ids.
 */
package com.dalmefen.gjnk.mvp.model.comment;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.TechBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//全部修理工
public class AllTechnologyModel extends BaseModel implements IAllTechnologyModel {
    @Override
    public void getAllTechnology(Map map, final CallBack callBack  ) {
        // The caller's map is passed through unchanged, and no appid or token is added here.
        addSubscription(apiStores.getMechanicList(map), new SubscriberCallBack<BaseBean<List<TechBean>>>(new ApiCallback<BaseBean<List<TechBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<TechBean>>  baseBean) {
                // Code 1000 is the only accepted value. A reply with code 1001, for example, goes
                // to onFailure with the server's message and its data is dropped.
                if(baseBean.getCode()==1000){

                    callBack.onSuccess(baseBean.getData(),true,baseBean.getMsg());

                }else{
                    callBack.onFailure(baseBean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The transport error code is discarded, so callers only see the message.
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
    //转派技师
    @Override
    public void changeTechnician(String repairOrderId, String tecId, String orderNoId, final CallBack callBack  ) {

        Map map = new HashMap();
        map.put("appid",Constant.APPID);
        // Reads the current account, so a token must exist before this call, for example after
        // login.
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        // Prefixing with "" turns the dotId and userId values into strings before they go into the
        // map.
        map.put("dotId",""+BaseApplication.getInstance().getAccount().getDotId());
        map.put("userId",""+BaseApplication.getInstance().getAccount().getUserId());
        map.put("repairOrderId",repairOrderId);
        map.put("tecId",tecId);
        map.put("orderNoId",orderNoId);
        addSubscription(apiStores.changeTechnician(map), new SubscriberCallBack<BaseBean>(new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean  baseBean) {
                if(baseBean.getCode()==1000){
                    // The data is passed raw, because this BaseBean has no type argument.
                    callBack.onSuccess(baseBean.getData(),true,baseBean.getMsg());
                }else{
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
}

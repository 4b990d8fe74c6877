/*
 * Loads the list of wait-check entries and runs a search over them, both from parameter maps built
 * by the caller. Each method passes its map unchanged to its own API call through addSubscription
 * and treats only code 1000 as success.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.WaitCheckListBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;

import java.util.List;
import java.util.Map;

public class WaitCheckListModel extends BaseModel implements IWaitCheckListModel{
    /**
     * The whole BaseBean, not its list, goes to onSuccess, so the caller must read the data from
     * it.
     */
    @Override
    public void getWaitCheckList(Map params, final CallBack callBack) {
        addSubscription(apiStores.getWaitCheckList(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<WaitCheckListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<WaitCheckListBean>> model) {
                if (model.getCode() == 1000)
                    callBack.onSuccess(model,true,model.getMsg());
                else
                    callBack.onFailure(model.getMsg());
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
     * Handled exactly like getWaitCheckList except for the endpoint, so the caller receives the
     * same WaitCheckListBean list shape from both.
     */
    @Override
    public void searchWaitCheck(Map params, final CallBack callBack) {
        addSubscription(apiStores.searchWaitCheck(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<WaitCheckListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<WaitCheckListBean>> model) {
                if (model.getCode() == 1000)
                    callBack.onSuccess(model,true,model.getMsg());
                else
                    callBack.onFailure(model.getMsg());
            }

            // Only msg is passed on, and the numeric code is dropped.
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

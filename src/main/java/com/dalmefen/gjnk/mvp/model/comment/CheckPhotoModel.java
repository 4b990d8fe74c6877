/*
 * Requests the check photos for one picture id and reports through the caller's CallBack. It
 * builds a map with the appid, the current account token and the id, then starts the call with
 * addSubscription. A reply with code 1000 passes its CheckPhotoBean and message to onSuccess. Any
 * other code, and any transport failure, reach onFailure with only the message.
 */
package com.dalmefen.gjnk.mvp.model.comment;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.CheckPhotoBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;

import java.util.HashMap;
import java.util.Map;

//照片
public class CheckPhotoModel extends BaseModel implements ICheckPhotoModel {
    @Override
    public void getCheckPhotos(int picId, final CallBack callBack  ) {


        Map map = new HashMap();
        map.put("appid",Constant.APPID);
        map.put("token",BaseApplication.getInstance().getAccount().getToken());
        // The int is concatenated into a string, so 42 is sent as "42".
        map.put("picId",picId+"");
        addSubscription(apiStores.getCheckPhotos(map), new SubscriberCallBack<BaseBean<CheckPhotoBean>>(new ApiCallback<BaseBean<CheckPhotoBean>>() {
            @Override
            public void onSuccess(BaseBean<CheckPhotoBean>  baseBean) {
                // Any code other than 1000 is treated as refused, even though the request itself
                // succeeded.
                if(baseBean.getCode()==1000){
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

/*
 * Handles memo messages for orders: loading them by order or by car, uploading a new memo with
 * image files, changing a message's state, and shrinking images before upload. The three network
 * methods hand an apiStores request to addSubscription. They report a BaseBean with code 1000
 * through callBack.onSuccess and anything else through callBack.onFailure with its message.
 * compress works apart from the network, using the Luban library, and yields a list of files of
 * the kind uploadMemorandom takes. compress is not declared in IMemorandomModel, so callers need
 * the concrete class.
 */
package com.dalmefen.gjnk.mvp.model.main.order;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.MemorandomAllBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MemorandomModel extends BaseModel implements IMemorandomModel {

    private static final String TAG = "MemorandomModel";

    @Override
    public void getMessageForm(String id, boolean byCar, CallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // byCar selects both the key id is sent under and the endpoint: a car lookup goes to
        // getNotprocessedMsgform, and an order lookup goes to getMessageForm with msgType added.
        if (byCar) {
            map.put("carId", id);//车辆id
        } else {
            map.put("orderNoId", id);//订单id
            map.put("msgType", 1);//备忘录信息类型默认值为1
        }
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        addSubscription(byCar ?
                        apiStores.getNotprocessedMsgform(map) :
                        apiStores.getMessageForm(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean<MemorandomAllBean>>() {
                    @Override
                    public void onSuccess(BaseBean<MemorandomAllBean> bean) {
                        if (bean.getCode() == 1000) {
                            callBack.onSuccess(bean.getData(), true, bean.getMsg());
                        } else {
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
    public void uploadMemorandom(String orderNoId, String messages, List<File> image, CallBack callBack) {
        // The user id is turned into text because each field is wrapped with RequestBody.create;
        // unlike the other two network methods, no token is sent.
        String userId = "" + BaseApplication.getInstance().getAccount().getUserId();
        Map<String, RequestBody> map = new HashMap<>();
        List<MultipartBody.Part> parts = new ArrayList<>();
        MediaType formData = MediaType.parse("multipart/form-data");
        map.put("orderNoId", RequestBody.create(formData, orderNoId));//订单id
        map.put("messages", RequestBody.create(formData, messages));//备忘录内容
        // msgType and userType are always sent as "1"; the caller cannot change them.
        map.put("msgType", RequestBody.create(formData, String.valueOf(1)));//消息类型
        map.put("userType", RequestBody.create(formData, String.valueOf(1)));//用户类型角色
        map.put("userId", RequestBody.create(formData, userId));//用户id
        Log.i("info", new Gson().toJson(map));
        // An empty image list still sends the memo text, just with no file parts.
        for (File file : image) {
            RequestBody body = RequestBody.create(formData, file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("Filedata", file.getName(), body);
            parts.add(part);
        }
        Log.i("info2", new Gson().toJson(parts));
        addSubscription(apiStores.uploadMemorandom(map, parts),
                new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.getCode() == 1000) {
                            callBack.onSuccess(bean.getData(), true, bean.getMsg());
                        } else {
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
    public void updateMessageformState(String id, int state, CallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("msgId", id);
        map.put("states", state);
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        addSubscription(apiStores.updateMessageformState(map),
                new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.getCode() == 1000) {
                            callBack.onSuccess(bean, true, bean.getMsg());
                        } else {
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


    /**
     * Compresses the images at the given paths and reports the resulting files in one callback
     * once every image has produced a result.
     */
    public void compress(List<String> paths, CallBack callBack) {
        ArrayList<File> sourceFiles = new ArrayList<>();
        ArrayList<File> targetFiles = new ArrayList<>();
        // A null or empty list succeeds at once with an empty file list and an empty message, and
        // no compression is started.
        if (paths == null || paths.isEmpty()) {
            callBack.onSuccess(targetFiles, true, "");
            return;
        }
        // sourceFiles provides the expected number of results and lets each size before
        // compression be logged.
        for (String path :
                paths) {
            File file = new File(path);
            sourceFiles.add(file);
            Log.d(TAG, "compress: 压缩前文件大小：" + file.length());
        }
        // Luban calls onSuccess once per image, and ignoreBy(100) sets its 100 KB threshold below
        // which an image is left uncompressed.
        Luban.with(BaseApplication.getInstance().getApplicationContext())
                .load(paths)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Results accumulate here; with three paths, the callback fires on the
                        // third onSuccess, when the list holds all three files.
                        targetFiles.add(file);
                        // report once every source file has been compressed
                        if (targetFiles.size() == sourceFiles.size())
                            callBack.onSuccess(targetFiles, true, "");
                        Log.d(TAG, "onSuccess: 压缩后文件大小" + file.length());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error reports a fixed failure message, and files already
                        // compressed are not returned.
                        callBack.onFailure("图片压缩失败");
                    }
                }).launch();
    }

    private void compressssss(ArrayList<File> sourceFiles, ArrayList<File> targetFiles, CallBack callBack) {
    }
}

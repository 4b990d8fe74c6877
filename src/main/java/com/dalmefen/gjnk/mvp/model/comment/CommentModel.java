/*
 * Wraps the app's server requests behind ICommentModel. Most methods build a parameter map, or a
 * multipart form, from their arguments plus the logged-in account's token, userId and dotId, which
 * are read from BaseApplication on each call. They log the map with the token removed and hand the
 * apiStores call to addSubscription through a SubscriberCallBack. A BaseBean reply with code 1000
 * goes to CallBack.onSuccess with true and the server message; any other code, or a failure the
 * subscriber reports, goes to CallBack.onFailure with the message. Image upload first compresses
 * the file with Luban, and only then posts it through uploadrequest.
 */
package com.dalmefen.gjnk.mvp.model.comment;

import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.AddressBean;
import com.dalmefen.gjnk.bean.CheckPhotoBean;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.bean.OrderDetailBean;
import com.dalmefen.gjnk.bean.RepairCategoryBean;
import com.dalmefen.gjnk.bean.RepairDetailBean;
import com.dalmefen.gjnk.bean.RepairDetailPreviewBean;
import com.dalmefen.gjnk.bean.TechBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 公共model
 */
public class CommentModel extends BaseModel implements ICommentModel {

    /**
     * Sent as the "appid" parameter by every map or form request except getAreasById and the
     * compressed-image upload.
     */
    private static final String APP_ID = "YOUR_APP_ID";

    /**
     * The only BaseBean code that the response handlers below treat as success. Any other code,
     * for example 1001, sends the server's msg to CallBack.onFailure, and the data is never
     * delivered.
     */
    private static final int REQUEST_CODE_SUCCESS = 1000;

    /**
     * Shared instance, created lazily by getInstance and returned on every later call.
     */
    private static CommentModel commentModel;

    /**
     * Private, so instances can only be obtained through getInstance.
     */
    private CommentModel() {
    }

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static CommentModel getInstance() {
        if (commentModel == null) {
            commentModel = new CommentModel();
        }
        return commentModel;
    }

    /**
     * 请求参数转成日志文本，不含token
     */
    private static String withoutToken(Map<String, ?> maps) {
        // The map is copied so that the caller's map, which still holds the token and is sent to
        // the server, stays intact. For example, {appid, token, carId} is logged as {appid,
        // carId}.
        Map<String, Object> copy = new HashMap<>(maps);
        copy.remove("token");
        return new Gson().toJson(copy);
    }

    /**
     * Compression runs first and the upload runs second. The CallBack hears either the upload's
     * outcome or the compression error, and never both for one call. The type, id and orderId
     * values are passed through unchanged to the form built in uploadrequest.
     */
    @Override
    public void upLoadImage(File srcFile, final int type, final int id, final int orderId, final CallBack callBack) {
        // Luban reports through the listener below, and nothing starts until launch() is called at
        // the end of the chain.
        Luban.with(BaseApplication.getInstance().getApplicationContext())
                .load(srcFile)
                .setCompressListener(new OnCompressListener() {
                    // No action is needed before compression begins.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is posted, not srcFile. uploadrequest only
                        // subscribes to the request, so the size log runs right after the request
                        // is queued, not after the server replies.
                        uploadrequest(file, type, id, orderId, callBack);
                        Log.i("info", "上传文件大小：" + file.length());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure is logged and reported to callBack. No upload is
                        // made.
                        Log.i("info", new Gson().toJson(e));
                        callBack.onFailure(e.getMessage());
                    }
                }).launch();

    }

    /**
     * 发起压缩后的请求
     */
    private void uploadrequest(File compressedFile, int type, int id, int orderId, final CallBack callBack) {
        // Builds a multipart form with type, id and orderId as text fields and the file as the
        // "Filedata" part, then posts the parts list. FORM makes the parts go out as
        // multipart/form-data fields.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // String concatenation turns each int into text; for example, a type of 3 becomes "3".
        builder.addFormDataPart("type", type + "");
        builder.addFormDataPart("id", id + "");
        builder.addFormDataPart("orderId", orderId + "");
        // 创建RequestBody，把上传的文件放入
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);
        // The compressed file's own name is sent as the part's filename.
        builder.addFormDataPart("Filedata", compressedFile.getName(), photoRequestBody);
        // The body is built only to take out its parts, in the order they were added: type, id,
        // orderId, Filedata.
        List<MultipartBody.Part> parts = builder.build().parts();
        Log.i("info", new Gson().toJson(parts));
        // addSubscription, inherited from BaseModel, subscribes to the call, and the
        // SubscriberCallBack relays the result to the ApiCallback defined here.
        addSubscription(apiStores.uploadImage(parts), new SubscriberCallBack<BaseBean<CheckPhotoBean>>(new ApiCallback<BaseBean<CheckPhotoBean>>() {
            @Override
            public void onSuccess(BaseBean<CheckPhotoBean> model) {
                // A reply that arrives with any code other than 1000 still counts as a failure for
                // the caller, and the server's msg is given as the reason.
                if (model.getCode() == REQUEST_CODE_SUCCESS) {
                    callBack.onSuccess(model.getData(), true, model.getMsg());
                } else {
                    callBack.onFailure(model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The numeric code is dropped, so the caller receives only the message text.
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Sends appid, token and carId, and returns the reply data as a CheckPhotoBean.
     */
    @Override
    public void getDLPhoto(int carId, final CallBack callBack) {
        Map<String, String> maps = new HashMap<>();
        maps.put("appid", APP_ID);
        // Reading the token from the current account on every call means a request made after a
        // new login carries the new token.
        maps.put("token", BaseApplication.getInstance().getAccount().getToken());
        // The map holds only Strings, so carId is converted; for example, 42 becomes "42".
        maps.put("carId", carId + "");
        Log.i("info", withoutToken(maps));
        addSubscription(apiStores.getDLPhoto(maps), new SubscriberCallBack<BaseBean<CheckPhotoBean>>(new ApiCallback<BaseBean<CheckPhotoBean>>() {
            @Override
            public void onSuccess(BaseBean<CheckPhotoBean> model) {
                if (model.getCode() == REQUEST_CODE_SUCCESS) {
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
     * Follows the same pattern as getDLPhoto, but the request is keyed by picId and goes to the
     * getCheckPhotos endpoint.
     */
    @Override
    public void getCheckPhotos(int picId, final CallBack callBack) {
        Map<String, String> maps = new HashMap<>();
        maps.put("appid", APP_ID);
        maps.put("token", BaseApplication.getInstance().getAccount().getToken());
        maps.put("picId", picId + "");
        Log.i("info", withoutToken(maps));
        addSubscription(apiStores.getCheckPhotos(maps), new SubscriberCallBack<BaseBean<CheckPhotoBean>>(new ApiCallback<BaseBean<CheckPhotoBean>>() {
            @Override
            public void onSuccess(BaseBean<CheckPhotoBean> model) {
                if (model.getCode() == REQUEST_CODE_SUCCESS) {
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
     * Both picId and picUrl are put into the map exactly as given, with no check or conversion.
     */
    @Override
    public void delCheckPhoto(String picId, String picUrl, final CallBack callBack) {
        Map<String, String> maps = new HashMap<>();
        maps.put("appid", APP_ID);
        maps.put("token", BaseApplication.getInstance().getAccount().getToken());
        maps.put("picId", picId);
        maps.put("picUrl", picUrl);
        Log.i("info", withoutToken(maps));
        addSubscription(apiStores.delCheckPhoto(maps), new SubscriberCallBack<BaseBean<CheckPhotoBean>>(new ApiCallback<BaseBean<CheckPhotoBean>>() {
            @Override
            public void onSuccess(BaseBean<CheckPhotoBean> model) {
                if (model.getCode() == REQUEST_CODE_SUCCESS) {
                    // The delete reply is passed on typed as CheckPhotoBean, the same type as the
                    // photo lists.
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
     * Looks up an order by carNum and phone, scoped by the account's userId and dotId, and
     * delivers an OrderDetailBean.
     */
    @Override
    public void orderBycarNum(String carNum, String phone, final CallBack callBack) {
        Map<String, String> maps = new HashMap<>();
        // userId and dotId are appended to "" because this map holds only String values.
        maps.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        maps.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        maps.put("appid", APP_ID);
        maps.put("token", BaseApplication.getInstance().getAccount().getToken());
        maps.put("carNum", carNum);
        maps.put("phone", phone);
        Log.i("info", withoutToken(maps));
        addSubscription(apiStores.orderBycarNum(maps), new SubscriberCallBack<BaseBean<OrderDetailBean>>(new ApiCallback<BaseBean<OrderDetailBean>>() {
            @Override
            public void onSuccess(BaseBean<OrderDetailBean> model) {
                if (model.getCode() == REQUEST_CODE_SUCCESS) {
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
     * The orderId argument is sent under the key "orderNoId", not "orderId".
     */
    @Override
    public void getRepairDetails(String orderId, final CallBack callBack) {
        Map<String, String> maps = new HashMap<>();
        maps.put("appid", APP_ID);
        maps.put("token", BaseApplication.getInstance().getAccount().getToken());
        maps.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        maps.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        maps.put("orderNoId", orderId);
        Log.i("info", withoutToken(maps));
        addSubscription(apiStores.getRepairDetails(maps), new SubscriberCallBack<BaseBean<RepairDetailBean>>(new ApiCallback<BaseBean<RepairDetailBean>>() {

            @Override
            public void onSuccess(BaseBean<RepairDetailBean> model) {
                if (model.getCode() == REQUEST_CODE_SUCCESS) {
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
     * Uses the same parameters and keys as getRepairDetails, but calls a different endpoint and
     * delivers a RepairDetailPreviewBean.
     */
    @Override
    public void showOrderDetails(String orderId, final CallBack callBack) {
        Map<String, String> maps = new HashMap<>();
        maps.put("appid", APP_ID);
        maps.put("token", BaseApplication.getInstance().getAccount().getToken());
        maps.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        maps.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        maps.put("orderNoId", orderId);
        Log.i("info", withoutToken(maps));
        addSubscription(apiStores.showOrderDetails(maps), new SubscriberCallBack<BaseBean<RepairDetailPreviewBean>>(new ApiCallback<BaseBean<RepairDetailPreviewBean>>() {

            @Override
            public void onSuccess(BaseBean<RepairDetailPreviewBean> model) {
                if (model.getCode() == REQUEST_CODE_SUCCESS) {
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
     * Sends orderId under the key "orderId", with userId but without dotId, and delivers an
     * OrderBean.
     */
    @Override
    public void checkComplete(String orderId, final CallBack callBack) {
        Map<String, String> maps = new HashMap<>();
        maps.put("appid", APP_ID);
        maps.put("token", BaseApplication.getInstance().getAccount().getToken());
        maps.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        maps.put("orderId", orderId);
        Log.i("info", withoutToken(maps));
        addSubscription(apiStores.checkComplete(maps), new SubscriberCallBack<BaseBean<OrderBean>>(new ApiCallback<BaseBean<OrderBean>>() {

            @Override
            public void onSuccess(BaseBean<OrderBean> model) {
                if (model.getCode() == REQUEST_CODE_SUCCESS) {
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
     * Sends orderNoId along with the account's userId and dotId.
     */
    @Override
    public void delivery(String orderNoId, final CallBack callBack) {
        Map<String, String> maps = new HashMap<>();
        maps.put("appid", APP_ID);
        maps.put("token", BaseApplication.getInstance().getAccount().getToken());
        maps.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        maps.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        maps.put("orderNoId", orderNoId);
        Log.i("info", withoutToken(maps));
        // The raw BaseBean type means getData() reaches the caller untyped.
        addSubscription(apiStores.delivery(maps), new SubscriberCallBack<BaseBean>(new ApiCallback<BaseBean>() {

            @Override
            public void onSuccess(BaseBean model) {
                if (model.getCode() == REQUEST_CODE_SUCCESS) {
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
     * The map holds Object values, so addrId is sent as an Integer rather than as text. This
     * request also carries no appid.
     */
    @Override
    public void getAreasById(int areaId, final CallBack callBack) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", BaseApplication.getInstance().getAccount().getToken());
        // areaId is sent under the key "addrId".
        maps.put("addrId", areaId);
        // withoutToken accepts a map of any value type, so this Object map is logged the same way
        // as the String maps.
        Log.i("info", withoutToken(maps));
        addSubscription(apiStores.getAreasById(maps), new SubscriberCallBack<BaseBean<List<AddressBean>>>(new ApiCallback<BaseBean<List<AddressBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<AddressBean>> model) {
                if (model.getCode() == REQUEST_CODE_SUCCESS) {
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
     * One Object map mixes the String forms of userId and dotId with an Integer mechanicId. The
     * reply is delivered as a TechBean.
     */
    @Override
    public void getMechanicInfo(int mechanicId, final CallBack callBack) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("appid", APP_ID);
        maps.put("token", BaseApplication.getInstance().getAccount().getToken());
        maps.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        maps.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");

        maps.put("mechanicId", mechanicId);
        Log.i("info", withoutToken(maps));
        addSubscription(apiStores.getMechanicInfo(maps), new SubscriberCallBack<BaseBean<TechBean>>(new ApiCallback<BaseBean<TechBean>>() {


            @Override
            public void onSuccess(BaseBean<TechBean> model) {
                if (model.getCode() == REQUEST_CODE_SUCCESS) {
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
     * Uses the same parameters as getMechanicInfo. The raw BaseBean reply passes its data on
     * untyped.
     */
    @Override
    public void delMechanic(int mechanicId, final CallBack callBack) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("appid", APP_ID);
        maps.put("token", BaseApplication.getInstance().getAccount().getToken());
        maps.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        maps.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");

        maps.put("mechanicId", mechanicId);
        Log.i("info", withoutToken(maps));
        addSubscription(apiStores.delMechanic(maps), new SubscriberCallBack<BaseBean>(new ApiCallback<BaseBean>() {

            @Override
            public void onSuccess(BaseBean model) {
                if (model.getCode() == REQUEST_CODE_SUCCESS) {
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
     * The only inputs are taken from the account, and the reply is a List of RepairCategoryBean.
     */
    @Override
    public void getRepaircategory(final CallBack callBack) {
        Map<String, String> maps = new HashMap<>();
        maps.put("appid", APP_ID);
        maps.put("token", BaseApplication.getInstance().getAccount().getToken());
        maps.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        maps.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        Log.i("info", withoutToken(maps));
        addSubscription(apiStores.getRepaircategory(maps), new SubscriberCallBack<BaseBean<List<RepairCategoryBean>>>(new ApiCallback<BaseBean<List<RepairCategoryBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<RepairCategoryBean>> model) {
                if (model.getCode() == REQUEST_CODE_SUCCESS) {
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
     * Has the same parameters and reply type as getRepaircategory, but calls the getTecposition
     * endpoint.
     */
    @Override
    public void getTecposition(final CallBack callBack) {
        Map<String, String> maps = new HashMap<>();
        maps.put("appid", APP_ID);
        maps.put("token", BaseApplication.getInstance().getAccount().getToken());
        maps.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        maps.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        Log.i("info", withoutToken(maps));
        addSubscription(apiStores.getTecposition(maps), new SubscriberCallBack<BaseBean<List<RepairCategoryBean>>>(new ApiCallback<BaseBean<List<RepairCategoryBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<RepairCategoryBean>> model) {
                if (model.getCode() == REQUEST_CODE_SUCCESS) {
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

    @Override
    public void editTechInfo(File compressedFile, String mechanicId, String mechanicName, String sex, String mechanicTel,
                                  String repaircategoryId, String tecpositionId, String workingYears, String remark, final CallBack callBack) {
                // Builds a multipart form of technician fields plus an optional photo and posts it
                // through editTecInfo. Unlike upLoadImage, this method posts the file exactly as
                // given, with no Luban step first.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // TextUtils.isEmpty treats null and "" alike. In either case the mechanicId field
                // is left out of the form entirely.
                if (!TextUtils.isEmpty(mechanicId)) {
                    builder.addFormDataPart("mechanicId", mechanicId);
                }
                builder.addFormDataPart("appid", APP_ID);
                builder.addFormDataPart("token", BaseApplication.getInstance().getAccount().getToken());
        builder.addFormDataPart("userId", BaseApplication.getInstance().getAccount().getUserId()+"");
        builder.addFormDataPart("dotId", BaseApplication.getInstance().getAccount().getDotId()+ "");
                builder.addFormDataPart("mechanicName", mechanicName);
                // Appending "" turns a null argument into the text "null". The same holds for the
                // fields that follow, but not for mechanicName.
                builder.addFormDataPart("sex", sex + "");
                builder.addFormDataPart("mechanicTel", mechanicTel + "");
                builder.addFormDataPart("repaircategoryId", repaircategoryId + "");
                builder.addFormDataPart("tecpositionId", tecpositionId + "");
                builder.addFormDataPart("workingYears", workingYears + "");
                builder.addFormDataPart("remark", remark + "");
                // The photo is optional; when the file is null, only the text fields are sent.
                if (compressedFile != null) {
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);
            builder.addFormDataPart("Filedata", compressedFile.getName(), photoRequestBody);
        }
                List<MultipartBody.Part> parts = builder.build().parts();
                Log.i("info", new Gson().toJson(parts));
                // The diamond lets the compiler infer SubscriberCallBack<BaseBean> from the
                // ApiCallback type.
                addSubscription(apiStores.editTecInfo(parts), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean model) {
                        if (model.getCode() == REQUEST_CODE_SUCCESS) {
                            // Unlike every other method here, this passes the whole BaseBean to
                            // the caller instead of getData().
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
}

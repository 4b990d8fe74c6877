/*
 * Presenter for a vehicle-details form. initData creates the adapters, then loads an OrderBean: as
 * a customer car when type is 3, otherwise as an order's car info. On load it fills the view and
 * rebuilds the photo lists. photoList keeps an "add" tile at index 0 followed by driving-license
 * photos, while bigPhotoList holds only the photo paths for preview, so list position p maps to
 * preview index p-1. save() runs the isEmpty validation and then posts either a customer-car
 * update (type 3) or an order car-info submission; initData must run before the methods that touch
 * the lists, adapters or orderBean.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.adapter.CheckOutsideAdapter;
import com.dalmefen.gjnk.adapter.TypeAdapter;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.CheckCarBean;
import com.dalmefen.gjnk.bean.DeletePhotoBean;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.bean.RepairTypeBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.comment.CommentModel;
import com.dalmefen.gjnk.mvp.model.main.order.CheckCarInfoModel;
import com.dalmefen.gjnk.mvp.model.main.order.ICheckCarInfoModel;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CheckOutsideActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.ICheckCarInfoView;
import com.dalmefen.gjnk.mvp.view.activity.main.order.SelectCarInfoActivity;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PhoneNumUtil;
import com.google.gson.Gson;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckCarInfoPresenter extends BaseMvpPresenter<ICheckCarInfoView> implements ICheckCarInfoPresenter {
    private ICheckCarInfoModel model = null;
    /**
     * Null until a load callback succeeds with a non-null result. upLoadImage, showDateDialog,
     * getCarInfo and both save paths dereference it, so they depend on that load having finished.
     */
    private OrderBean orderBean = null;
    /**
     * Order id taken from the view. Order submissions send it as orderId, and it is parsed as an
     * int for the type-0 follow-up screen; the type-3 paths use it as the customer car id instead.
     */
    private String order = null;
    private static final String TAG = "CheckCarInfoPresenter";
    /**
     * Written only by isEmpty (area prefix plus upper-cased number), which runs before the save
     * maps read it.
     */
    private String carNumber = "";
    private String date,time;
    /**
     * Chosen by the view. 3 selects the customer-car load and save; 0 maps to resource type 1 and
     * every other value to 2; 1 also stops setDate from pushing text to the view.
     */
    private int type;
    private List<RepairTypeBean> carTypList = null;
    private TypeAdapter carTypeAdapter = null;
    private List<RepairTypeBean> useTypList = null;
    private TypeAdapter useTypeAdapter = null;
    /**
     * Photo paths in the same order as photoList minus its leading add tile; handed to the view
     * for full-screen preview.
     */
    private ArrayList<String> bigPhotoList = null;
    /**
     * Backing list of the photo adapter. Index 0 is always the add tile placed by initPhoto, so a
     * size of 1 means no photo yet.
     */
    private ArrayList<DeletePhotoBean> photoList = null;
    private CheckOutsideAdapter adapter = null;

    public CheckCarInfoPresenter() {
        model = new CheckCarInfoModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        order = mvpView.getOrderId();
        type = mvpView.getType();
        // The lists and adapters are created before any request, so the adapters stay bound to
        // these same instances and callbacks only refill them.
        carTypList = new ArrayList<>();
        useTypList =new ArrayList<>();
        carTypeAdapter = new TypeAdapter(carTypList);
        useTypeAdapter = new TypeAdapter(useTypList);
        photoList = new ArrayList<>();
        bigPhotoList = new ArrayList<>();
        adapter = new CheckOutsideAdapter(photoList);
        mvpView.initAdapter(adapter);
        if (type==3){
            getMemberCar();
        }else {
            getData(order);
        }
    }

    /**
     * Fetches the customer car by the id in order. A success with a null bean leaves the form
     * untouched; a server-side refusal shows the returned message.
     */
    private void getMemberCar() {
        mvpView.showLoading("请稍等...");
        model.getCustomerCarMsg(order, new CallBack() {
            @Override
            public void onSuccess(Object result, boolean success, String msg) {
                mvpView.hideLoading();
                if (success) {
                    orderBean = (OrderBean) result;
                    if (orderBean!=null) {
                        mvpView.initInfo(orderBean);
                        initPhoto();
                    }
                }else {
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String e) {
                mvpView.hideLoading();
                mvpView.showErr(e);

            }
        });
    }

    private void getData(String order) {
        mvpView.showLoading("请稍等...");
        // Same flow as getMemberCar, but the model gets 1 for type 0 and 2 for any other non-3
        // type.
        model.showCarInfo(order,type==0?1:2, new CallBack() {
            @Override
            public void onSuccess(Object result, boolean success, String msg) {
                mvpView.hideLoading();
                if (success) {
                    orderBean = (OrderBean) result;
                    if (orderBean!=null) {
                        mvpView.initInfo(orderBean);
                        initPhoto();
                    }
                }else {
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String e) {
                mvpView.hideLoading();
                mvpView.showErr(e);
            }
        });
    }

    /**
     * Rebuilds both lists from orderBean. With two driver pictures photoList ends with 3 entries
     * (tile plus two) and bigPhotoList with 2, keeping the one-position offset used by
     * onItemClick.
     */
    private void initPhoto() {
        photoList.clear();
        bigPhotoList.clear();
        DeletePhotoBean bean1 = new DeletePhotoBean();
        bean1.setPhoto(R.drawable.add_pic_driving_license);
        photoList.add(bean1);
        if (orderBean.getDriverPicList() != null) {
            for (int i = 0; i < orderBean.getDriverPicList().size(); i++) {
                DeletePhotoBean bean = new DeletePhotoBean();
                bean.setPhoto(orderBean.getDriverPicList().get(i));
                photoList.add(bean);
            }
            bigPhotoList.addAll(orderBean.getDriverPicList());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Uploads one local image, passing 2 plus the car and order ids from orderBean. On success the
     * local path is appended to both lists, which keeps them aligned.
     */
    @Override
    public void upLoadImage(final String imgUri) {
        File file = new File(imgUri);
        mvpView.showLoading("行驶证上传中...");
        Log.i("info","type:"+2+"    id"+orderBean.getCarNumId()+"   orderId : "+orderBean.getOrderId()+new Gson().toJson(file));
        CommentModel.getInstance().upLoadImage(file, 2, orderBean.getCarNumId(), orderBean.getOrderId(), new CallBack() {
            @Override
            public void onSuccess(Object result, boolean success, String msg) {
                mvpView.hideLoading();
                Helper.showToast("上传成功");
                DeletePhotoBean bean = new DeletePhotoBean();
                bean.setPhoto(imgUri);
                photoList.add(bean);
                adapter.notifyDataSetChanged();
                bigPhotoList.add(imgUri);
            }

            @Override
            public void onFailure(String e) {
                mvpView.hideLoading();
                mvpView.showErr("上传失败");
            }
        });
    }

    @Override
    public void showCarNumber(String carNum) {
        mvpView.showCarNum(carNum);
    }

    @Override
    public void setCarArea(String area) {
        mvpView.setCarArea(area);
    }

    /**
     * Receives the bean from the car-selection screen. When all three name parts exist it shows
     * the combined name and copies brand, line and model ids into the held orderBean; Xid and Cid
     * must be numeric text, or Integer.parseInt throws.
     */
    @Override
    public void showCarType(OrderBean orderBean) {
        if (getCarType(orderBean)!=null){
            mvpView.showCar(getCarType(orderBean));
            this.orderBean.setBrandId(orderBean.getBrandId());
            this.orderBean.setLineId(Integer.parseInt(orderBean.getXid()));
            this.orderBean.setModelId(Integer.parseInt(orderBean.getCid()));
        }
    }

    @Override
    public void showPreviewPhoto() {
        // Nothing to preview before any photo is loaded or uploaded.
        if (bigPhotoList.isEmpty())
            return;
        mvpView.previewPhoto(bigPhotoList,0);
    }

    /**
     * Returns null when any of the three name parts is null; otherwise it joins them with two
     * spaces, e.g. "A", "B", "C" gives "A  B  C".
     */
    private String getCarType(OrderBean orderBean) {
        if (orderBean.getFname()==null){
            return null;
        }
        if (orderBean.getXname()==null){
            return null;
        }
        if (orderBean.getCfname()==null){
            return null;
        }
        return orderBean.getFname() + "  " + orderBean.getXname() + "  " + orderBean.getCfname();
    }

    /**
     * Adds 1 to month, so it expects a zero-based month. Only the minute is zero-padded: year Y,
     * month 0, day 5, hour 9, minute 7 gives "Y-1-5 9:07".
     */
    @Override
    public void setDate(int year, int month, int day,int houre,int minute) {
        String itemMinute;
        if (minute<10){
            itemMinute = "0"+minute;
        }else{
            itemMinute = "" + minute;
        }
        date = year +
                "-" +(month+1)+"" +
                "-" +day+" "+houre+
                ":"+itemMinute;
        // For type 1 the text is stored in the date field but not shown.
        if (type!=1){
            mvpView.setdate(date);
        }
    }

    @Override
    public void save() {
        if (type == 3) {
            updateCustomerCarMsg();
        } else {
            checkCarInfo();
        }
    }

    /**
     * Builds the customer-car request. Any success callback shows a message and closes the screen,
     * and the success flag is not checked here.
     */
    private void updateCustomerCarMsg() {
        if (!isEmpty()) {
            mvpView.showLoading("保存中...");
            Map<String, Object> map = new HashMap<>();
            map.put("appid", "YOUR_APP_ID");
            map.put("token", BaseApplication.getInstance().getAccount().getToken());
            map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
            map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
            map.put("carNumId",order);
            map.put("carNum", carNumber);
            map.put("brandId", "" + orderBean.getBrandId());
            map.put("lineId", "" + orderBean.getLineId());
            map.put("modelId", "" + orderBean.getModelId());
            map.put("buyTime", mvpView.getRegistData());
            map.put("intoFactoryMileage", mvpView.getMileage() + "");
            map.put("chassisNo", mvpView.getChassisNo());
            map.put("engineNum", mvpView.getMotoNumb());
            map.put("sortName", mvpView.getCarSort());
            map.put("useName", mvpView.getUserNature());
            map.put("owner", mvpView.getOwner());
            // log the request without the session token
            Map<String, Object> logMap = new HashMap<>(map);
            logMap.remove("token");
            Log.i("info", new Gson().toJson(logMap));
            model.updateCustomerCarMsg(map, new CallBack() {
                @Override
                public void onSuccess(Object result, boolean success, String msg) {
                    mvpView.hideLoading();
                    mvpView.showErr("保存成功！");
                    mvpView.finishActivity();
                }

                @Override
                public void onFailure(String e) {
                    mvpView.hideLoading();
                    mvpView.showErr("网络不给力咯！");
                }
            });
        }
    }

    /**
     * Builds the order car-info request. resourceType is put as an Integer, not a string, unlike
     * the other ids.
     */
    private void checkCarInfo() {
        if (!isEmpty()) {
            mvpView.showLoading("保存中...");
            Map<String, Object> map = new HashMap<>();
            map.put("appid", "YOUR_APP_ID");
            map.put("token", BaseApplication.getInstance().getAccount().getToken());
            map.put("intoFactoryMileage", mvpView.getMileage() + "");
            map.put("chassisNo", mvpView.getChassisNo());
            map.put("engineNum", mvpView.getMotoNumb());
            map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
            map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
            map.put("buyTime", mvpView.getRegistData());
            map.put("sortName", mvpView.getCarSort());
            map.put("useName", mvpView.getUserNature());
            map.put("owner", mvpView.getOwner());
            map.put("carNum", carNumber);
            map.put("brandId", "" + orderBean.getBrandId());
            map.put("lineId", "" + orderBean.getLineId());
            map.put("modelId", "" + orderBean.getModelId());
            map.put("orderId",order);
            map.put("carNumId",""+orderBean.getCarNumId());
            map.put("resourceType", type ==0?1:2);
            // log the request without the session token
            Map<String, Object> logMap = new HashMap<>(map);
            logMap.remove("token");
            Log.i("info", new Gson().toJson(logMap));
            model.order(map, new CallBack() {
                @Override
                public void onSuccess(Object result, boolean success, String msg) {
                    mvpView.hideLoading();
                    // For type 0 a successful save continues to the outside-check screen for the
                    // same order and asks for a list refresh; other types just close.
                    if (success) {
                        if (type==0){
                            CheckCarBean bean = new CheckCarBean();
                            bean.setId(orderBean.getPicId());
                            // order must hold a decimal integer here, or Integer.parseInt throws
                            // inside the callback.
                            bean.setOrderId(Integer.parseInt(order));
                            bean.setOrderNoId(Integer.parseInt(order));
                            bean.setFromeCheckCarInfo(true);
                            CheckOutsideActivity.launch(mvpView.getContext(),bean,1);
                            mvpView.sentRefreshMsg(Integer.parseInt(order));
                        }else {
                            mvpView.showErr("保存成功！");
                            mvpView.finishActivity();
                        }
                        Log.i("info","id:"+orderBean.getCarNumId()+"     orderId:"+orderBean.getOrderId());
                    }else {
                        mvpView.showErr(msg);
                    }
                }

                @Override
                public void onFailure(String e) {
                    mvpView.hideLoading();
                    mvpView.showErr("网络不给力咯！");
                }
            });
        }
    }

    /**
     * Pads both parts to two digits, e.g. 9 and 5 give "09:05".
     */
    @Override
    public void setTime(int hourseOfDay, int min) {
        time = String.format("%02d:%02d", hourseOfDay, min);
        mvpView.setTime(time);

    }

    @Override
    public void showDate(String s) {
        mvpView.setdate(s);
    }

    @Override
    public void showDrivingLicense(String drivingLicense) {
    }

    @Override
    public void changeDrivingLicense() {
        mvpView.showDrivingLicenseDialog();
    }

    @Override
    public void showDateDialog() {
        // Seeds the date dialog with the loaded intoDate, so it needs orderBean set.
        mvpView.showDateDialog(orderBean.getIntoDate());
    }

    @Override
    public void showTimeDialog() {
        mvpView.showTimeDialog();
    }

    @Override
    public void getCarInfo() {
        // Flags the held bean so the selection screen can tell where it was opened from; its
        // result comes back through showCarType.
        orderBean.setFromCheckCarInfo(true);
        mvpView.gotoActivity(SelectCarInfoActivity.class,orderBean,false);
    }

    @Override
    public void getCarNum() {
        mvpView.showCarNumDialog();
    }

    /**
     * Returns true on the first failed check after showing its toast, so the order of checks
     * decides which message appears. As a side effect it sets carNumber, which the save maps read
     * right after it.
     */
    private boolean isEmpty() {
        if (TextUtils.isEmpty(mvpView.getCarNum()) || TextUtils.isEmpty(mvpView.getCarArea())) {
            Helper.showToast("车牌号不能为空！");
            return true;
        }else {
            carNumber = mvpView.getCarArea() + mvpView.getCarNum().toUpperCase();
            if (!PhoneNumUtil.isCarNO(carNumber)) {
                Helper.showToast("请输入正确的车牌号！");
                return true;
            }
            if (TextUtils.isEmpty(mvpView.getCar())){
                Helper.showToast("车辆信息不能为空！");
                return true;
            }
            if (TextUtils.isEmpty(mvpView.getMileage())){
                Helper.showToast("进厂里程不能为空！");
                return true;
            }
            // Double.valueOf throws NumberFormatException for text that is not a number, so
            // non-numeric mileage is not caught here.
            if (Double.valueOf(mvpView.getMileage())<=0){
                Helper.showToast("进厂里程要大于0！");
                return true;
            }
            // Size 1 means only the add tile is present, i.e. no license photo.
            if (photoList.size()<=1){
                Helper.showToast("请上传行驶证！");
                return true;
            }
            if (TextUtils.isEmpty(mvpView.getCarSort())){
                Helper.showToast("请选择车辆类型！");
                return true;
            }
            if (TextUtils.isEmpty(mvpView.getUserNature())){
                Helper.showToast("请选择使用性质！");
                return true;
            }
            if (TextUtils.isEmpty(mvpView.getRegistData())){
                Helper.showToast("请选择注册日期！");
                return true;
            }
            if (TextUtils.isEmpty(mvpView.getCarSort())){
                Helper.showToast("请选择车辆类型！");
                return true;
            }
            if (TextUtils.isEmpty(mvpView.getUserNature())){
                Helper.showToast("请选择使用性质！");
                return true;
            }
            if (TextUtils.isEmpty(mvpView.getOwner())){
                Helper.showToast("请填写所有人！");
                return true;
            }
            if (TextUtils.isEmpty(mvpView.getChassisNo())){
                Helper.showToast("请填写车架号！");
                return true;
            }
            if (!PhoneNumUtil.isChassisNo(mvpView.getChassisNo())){
                Helper.showToast("请输入正确的车架号！");
                return true;
            }
        }
        return false;
    }

    /**
     * Uses month as given, with no +1, and pads month and day to two digits: Y, 3, 7 gives
     * "Y-03-07".
     */
    @Override
    public void setRegistDate(int year, int month, int day) {
        String itemDay=""+day;
        String itemMonth=""+month;
        if (month<10){
            itemMonth = "0"+month;
        }
        if (day<10){
            itemDay = "0"+day;
        }
        String date = year +
                "-" +itemMonth +
                "-" +itemDay;
        mvpView.setRegistData(date);
    }

    @Override
    public void showRegistDateDialog() {
        mvpView.showRegistDateDialog();
    }

    public void selectCarType(int position) {
        // position indexes carTypList as last filled by showCarTypeDialog.
        mvpView.setCarSort(carTypList.get(position).getNOTE());
    }

    public void useType(int position) {
        mvpView.setUerNature(useTypList.get(position).getNOTE());
    }

    public void showCarTypeDialog() {
        // Refills the existing list in place so carTypeAdapter sees the new items before the
        // dialog opens; showUseTypeDialog does the same for use types.
        model.carType(new CallBack<List<RepairTypeBean>>() {
            @Override
            public void onSuccess(List<RepairTypeBean> result, boolean success, String msg) {
                carTypList.clear();
                carTypList.addAll(result);
                mvpView.showCarType(carTypeAdapter);
            }

            @Override
            public void onFailure(String e) {
                mvpView.showErr(e);
            }
        });
    }

    public void showUseTypeDialog() {
        model.useType(new CallBack<List<RepairTypeBean>>() {
            @Override
            public void onSuccess(List<RepairTypeBean> result, boolean success, String msg) {
                useTypList.clear();
                useTypList.addAll(result);
                mvpView.showUseType(useTypeAdapter);
            }

            @Override
            public void onFailure(String e) {
                mvpView.showErr(e);

            }
        });
    }

    /**
     * Gallery callback. Each picked path is uploaded with its own request, so several picks run
     * several uploads, each with its own loading state and toast.
     */
    IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
        @Override
        public void onStart() {
            Log.i(TAG, "onStart: 开启");
        }

        @Override
        public void onSuccess(List<String> photoList) {
            Log.i(TAG, "onSuccess: 返回数据");
            for (String s : photoList) {
                upLoadImage(s);
            }
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "onCancel: 取消");
        }

        @Override
        public void onFinish() {
            Log.i(TAG, "onFinish: 结束");
        }

        @Override
        public void onError() {
            Log.i(TAG, "onError: 出错");
        }
    };

    public void addPhoto() {
        // Multi-select of up to 9 images, with a camera button and 1:1 crop at 500x500.
        GalleryConfig galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider(Constant.AUTHORITIES)   // provider
                .multiSelect(true, 9)         // 多选，最多 9 张
                .crop(true)                               // 开启裁剪功能
                .crop(true, 1, 1, 500, 500)             // 裁剪比例与输出尺寸
                .isShowCamera(true)                         // 显示相机按钮
                .filePath("/Gallery/Pictures")            // 图片存放路径
                .build();
        mvpView.openGalleryPick(galleryConfig);
    }

    /**
     * Position 0 is the add tile and starts the photo permission check; any other position opens
     * the preview at position-1, e.g. position 2 shows bigPhotoList index 1.
     */
    public void onItemClick(int position) {
        if (position==0){
            mvpView.checkPermitionPhoto();
        }else {
            mvpView.previewPhoto(bigPhotoList,position-1);
        }
    }

    /**
     * Adapter that lets the gallery picker draw thumbnails with Glide, center-cropped, using the
     * same drawable as placeholder and error image. clearMemoryCache does nothing.
     */
    private class GlideImageLoader implements ImageLoader {
        private final static String TAG = "GlideImageLoader";
        @Override
        public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height) {
            RequestOptions options = new RequestOptions();
            options
                    .centerCrop()
                    .placeholder(R.mipmap.gallery_pick_photo)
                    .error(R.mipmap.gallery_pick_photo);
            Glide.with(context)
                    .load(path)
                    .apply(options)
                    .into(galleryImageView);
        }

        @Override
        public void clearMemoryCache() {
        }
    }

}

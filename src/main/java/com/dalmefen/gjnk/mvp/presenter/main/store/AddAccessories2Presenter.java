/*
 * Handles both creating and editing an accessory. A status of 1 loads the existing record by id,
 * and any other status starts a blank form. The shared info object holds the category and brand
 * ids; they come from the loaded record or from setClassify and setBrand, and save sends them
 * together with the view's text fields. Choosing a photo goes from addPhoto to the gallery picker,
 * whose callback passes the first chosen path to compress. The Luban result then replaces file,
 * which save attaches when it is not null. selectBrand needs a category first, and choosing a new
 * category clears the brand.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.AccessoriesBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.store.AccessoriesModel;
import com.dalmefen.gjnk.mvp.view.activity.main.store.BrandListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.store.IAddAccessories2View;
import com.dalmefen.gjnk.util.Helper;
import com.google.gson.Gson;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddAccessories2Presenter   extends BaseMvpPresenter<IAddAccessories2View> implements IAddAccessories2Presenter {

    private AccessoriesModel model = new AccessoriesModel();
    /**
     * 1 means edit mode; any other value means a new accessory.
     */
    private int status;
    /**
     * Stays 0 for a new accessory, and save adds the accessorId part only when it is non-zero.
     */
    private int id;
    /**
     * Holds the category and brand ids sent by save. It comes from the server in edit mode, or is
     * created on first use by setClassify or setBrand.
     */
    private AccessoriesBean info;

    /**
     * Null means no photo part is sent. Otherwise it points to the picked image, or to its
     * compressed copy once compression succeeds.
     */
    private File file;


    @Override
    public void initData() {
        checkViewAttach();
        status = mvpView.getStatus();
        if (status == 1){
            id = mvpView.getLarId();
            mvpView.setTitle("编辑配件");
            getData();
        }else {
            mvpView.setTitle("新增配件");
        }
    }

    private void getData(){
        mvpView.showLoading("请稍等...");
        model.getAccessorEdit(id, new CallBack<AccessoriesBean>() {
            @Override
            public void onSuccess(AccessoriesBean t, boolean success, String message) {
                mvpView.hideLoading();
                if (t!=null){

                    info = t;
                    // Builds "parent > child". Parent "A" with child "B" gives "A > B", only a
                    // parent gives "A > ", and only a child gives "B".
                    StringBuffer sb = new StringBuffer();
                    if (!TextUtils.isEmpty(t.getPARSORTNAME())){
                        sb.append(t.getPARSORTNAME());
                        sb.append(" > ");
                    }
                    if (!TextUtils.isEmpty(t.getSORTNAME())){
                        sb.append(t.getSORTNAME());
                    }
                    mvpView.setType(sb.toString());
                    mvpView.setBrand(TextUtils.isEmpty(t.getBRANDNAME())?"":t.getBRANDNAME());
                    mvpView.setCode(TextUtils.isEmpty(t.getCODE())?"":t.getCODE());
                    mvpView.setName(TextUtils.isEmpty(t.getNAME())?"":t.getNAME());
                    mvpView.setPattern(TextUtils.isEmpty(t.getMODEL())?"":t.getMODEL());
                    mvpView.setPrice(TextUtils.isEmpty(t.getMARKETPRICE())?"":t.getMARKETPRICE());
                    mvpView.setCouponPrice(!TextUtils.isEmpty(t.getDISCOUNTPRICE())? t.getDISCOUNTPRICE():"");
                    mvpView.setPhoto(t.getPICTURE());
                }
            }

            @Override
            public void onFailure(String message) {
                mvpView.hideLoading();
                mvpView.showErr(message);
            }
        });


    }

    @Override
    public void save() {
        // isEmpty shows its own toast and returns true on the first invalid field, which stops the
        // save.
        if (isEmpty()){return;}
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The category and brand ids come from info rather than from the view's displayed text;
        // concatenating with "" turns the numeric ids into form text.
        builder.addFormDataPart("sortId",""+info.getSORTID());
        builder.addFormDataPart("brandId",""+info.getBRANDID());
        builder.addFormDataPart("userId",""+BaseApplication.getInstance().getAccount().getUserId());
        builder.addFormDataPart("dotId",""+BaseApplication.getInstance().getAccount().getDotId());
        builder.addFormDataPart("accessorCode",""+mvpView.getCode());
        builder.addFormDataPart("accessorName",""+mvpView.getName());
        builder.addFormDataPart("accessorModel",""+mvpView.getPattern());
        builder.addFormDataPart("marketPrice",""+mvpView.getPrice());
        // With no coupon price entered, the discountPrice part is left out entirely instead of
        // being sent empty.
        if (!TextUtils.isEmpty(mvpView.getCouponPrice()))
        builder.addFormDataPart("discountPrice",""+mvpView.getCouponPrice());
        if (id!=0)
        builder.addFormDataPart("accessorId",""+id);

        if (file!=null){
            // The whole file is sent as the Filedata part under the file's own name.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            builder.addFormDataPart("Filedata",file.getName(),requestBody);
        }

        // The form is built only so that its parts can be handed to the model as a list.
        List<MultipartBody.Part> list = builder.build().parts();
        // No loading indicator is shown for this request. On success the server's message is shown
        // as a toast and the view is asked to return its result.
        model.addAccessories(list, new CallBack() {
            @Override
            public void onSuccess(Object t, boolean success, String message) {
                Helper.showToast(""+message);
                mvpView.resultBack();
            }

            @Override
            public void onFailure(String message) {
                Helper.showToast(""+message);

            }
        });
    }

    /**
     * Returns true when the form is invalid, checking fields top to bottom and showing one toast
     * for the first failure.
     */
    private boolean isEmpty(){
        if (TextUtils.isEmpty(mvpView.getType())){
            Helper.showToast("请选择分类");return true;
        }
        if (TextUtils.isEmpty(mvpView.getBrand())){
            Helper.showToast("请选择品牌");return true;
        }
        if (TextUtils.isEmpty(mvpView.getCode())){
            Helper.showToast("请填写配件编码");return true;
        }
        if (TextUtils.isEmpty(mvpView.getName())){
            Helper.showToast("请填写配件名称");return true;
        }
        if (TextUtils.isEmpty(mvpView.getPattern())){
            Helper.showToast("请填写规格型号");return true;
        }
        if (TextUtils.isEmpty(mvpView.getPrice())){
            Helper.showToast("请输入市场价");return true;
        }
        double marketPrice = Double.parseDouble(mvpView.getPrice());
        // An empty coupon price counts as 0, so the later comparison passes. Market 100 with no
        // coupon passes, while market 100 with coupon 120 fails the check that market must not be
        // below discount.
        double discountPrice = Double.parseDouble(TextUtils.isEmpty(mvpView.getCouponPrice())?"0":mvpView.getCouponPrice());
        // The fields let a lone "0" stand while a price below one is typed, so zero is refused here.
        if (marketPrice<=0){
            Helper.showToast("市场价要大于0");return true;
        }
        // The coupon price is checked for zero only when it was actually typed, since an empty one
        // already became 0 above.
        if (!TextUtils.isEmpty(mvpView.getCouponPrice()) && discountPrice<=0){
            Helper.showToast("优惠价要大于0");return true;
        }
        if (marketPrice<discountPrice){
            Helper.showToast("市场价不能小于优惠价");return true;
        }
        return false;
    }



    /**
     * Copies only the four category fields from the result, so any loaded brand, code or price
     * data in info is kept until the brand reset below.
     */
    public void setClassify(AccessoriesBean result){
        if (info==null)
            info = new AccessoriesBean();
        info.setPARSORTID(result.getPARSORTID());
        info.setPARSORTNAME(result.getPARSORTNAME());
        info.setSORTID(result.getSORTID());
        info.setSORTNAME(result.getSORTNAME());

        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(result.getPARSORTNAME())){
            sb.append(result.getPARSORTNAME());
            sb.append(" > ");
        }
        if (!TextUtils.isEmpty(result.getSORTNAME())){
            sb.append(result.getSORTNAME());
        }
        mvpView.setType(sb.toString());

        // 分类变更后清空已选品牌
        info.setBRANDID(0);
        info.setBRANDNAME("");
        mvpView.setBrand("");
    }

    /**
     * Changes only the brand fields and leaves the category alone. An empty brand name clears the
     * displayed brand.
     */
    public void setBrand(AccessoriesBean result) {
        if (info==null)
            info = new AccessoriesBean();
        info.setBRANDID(result.getBRANDID());
        info.setBRANDNAME(result.getBRANDNAME());
        mvpView.setBrand(TextUtils.isEmpty(result.getBRANDNAME())?"":result.getBRANDNAME());
    }






    /**
     * Both info and a non-empty displayed category are required. info is passed to the brand list
     * with request code 102.
     */
    public void selectBrand(){
        if (info==null||TextUtils.isEmpty(mvpView.getType())){
            Helper.showToast("请先选择分类");return;}
        BrandListActivity.launch(mvpView.getActivity(),info, 102);
    }

    public void addPhoto(){
        // Only one image can be chosen, and it is cropped square (1:1) at 500 by 500. Picked paths
        // arrive in iHandlerCallBack.
        GalleryConfig galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider(Constant.AUTHORITIES)
                .multiSelect(true,1)                      // 是否多选
                .crop(true)                             // 开启裁剪
                .crop(true,1,1,500,500)
                .isShowCamera(true)                     // 是否显示相机按钮
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();

        mvpView.openGalleryPick(galleryConfig);
    }


    /**
     * 压缩
     */
    private void compress(String path) {
        // file is set before compression starts. If compression fails, onError leaves it pointing
        // at the original image, so save still uploads that image uncompressed.
        file = new File(path);
        Luban.with(BaseApplication.getInstance().getApplicationContext())
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        mvpView.showLoading("图片压缩中...");
                    }

                    @Override
                    public void onSuccess(File f) {
                        mvpView.hideLoading();
                        // The compressed copy replaces the original for both the preview and the
                        // upload.
                        file = f;
                        mvpView.setPhoto(file);

                    }


                    @Override
                    public void onError(Throwable e) {
                        mvpView.hideLoading();
                        Log.i("info", new Gson().toJson(e));
                    }
                }).launch();

    }


    /**
     * Of the picker callbacks, only onSuccess acts, and it compresses just the first path of a
     * non-empty list.
     */
    IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(List<String> photoList) {
            if (photoList!=null&&!photoList.isEmpty())
            compress(photoList.get(0));
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onError() {
        }
    };

    /**
     * Lets the gallery picker draw its thumbnails through Glide, center-cropped and showing the
     * same placeholder image while loading and on error.
     */
    private class GlideImageLoader implements ImageLoader {
        private static final String TAG = "GlideImageLoader";

        @Override
        public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height) {
            RequestOptions options = new RequestOptions();
            options.centerCrop()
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

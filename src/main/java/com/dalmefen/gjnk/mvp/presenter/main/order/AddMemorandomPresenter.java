/*
 * Drives the screen for adding a memo to a work order: it reads the work order id and a title bean
 * from the view, keeps a list of picked photo paths, and submits the memo text with those photos.
 * photoLis is shared by the adapter, the gallery callback, the item click handler, preview and
 * submit, and its first entry is an empty placeholder rather than a photo. initData has to run
 * before the other methods, because it creates the list, the adapter and the click handler they
 * use. Submitting compresses the photos first, then uploads them with the text, and reports each
 * outcome to the view.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.adapter.ItemClickListener;
import com.dalmefen.gjnk.adapter.MemorandomImageAdapter;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.MemonrandomTitleBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.order.MemorandomModel;
import com.dalmefen.gjnk.mvp.view.activity.main.order.IAddMemorandomView;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加备忘
 * AddMemorandomPresenter
 */
public class AddMemorandomPresenter extends BaseMvpPresenter<IAddMemorandomView> implements IAddMemorandomPresenter {

    private MemorandomImageAdapter adapter = null;
    /**
     * Paths shown by the adapter. Index 0 is the placeholder and real photos start at index 1,
     * which is why submit and preview both take subList(1, size).
     */
    private ArrayList<String> photoLis = null;
    private MemorandomModel model = null;
    private MemonrandomTitleBean info;

    private String orderNoId;

    public AddMemorandomPresenter(){
        model = new MemorandomModel();
    }


    @Override
    public void initData() {
        // Stops early if no view is attached, since every following step reads from or writes to
        // mvpView.
        checkViewAttach();
        info = mvpView.getInfo();
        orderNoId = mvpView.getOrderNoId();
        mvpView.initInfo(info);
        photoLis = new ArrayList<>();
        photoLis.add("");//首项为空占位，不属于已选照片
        // The adapter holds this same list, so later additions and removals only need a
        // notifyDataSetChanged call.
        adapter = new MemorandomImageAdapter(photoLis);
        mvpView.setAdapter(adapter);

        // Must come after the adapter exists, because initClick registers its listener on it.
        initClick();
    }

    private void initClick(){
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // Removes the entry at the clicked adapter position and redraws. Positions count
                // the placeholder, so the first photo is position 1.
                photoLis.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void submit() {
        // Checks the work order id first, then the memo text. Each failure shows a message and
        // returns before any loading dialog appears.
        if (orderNoId==null){
            mvpView.showErr("缺少工单信息！");
            return;
        }
        final String content = mvpView.getContent();
        if (TextUtils.isEmpty(content)){
            mvpView.showErr("请输入备忘信息！");
            return;
        }

        mvpView.showLoading("正在加载...");

        // Photos after the placeholder are compressed first, and the upload starts only from the
        // compression success callback, so the text and the photos go up in one request. With no
        // photos picked, the sublist is empty.
        model.compress(photoLis.subList(1, photoLis.size()), new CallBack<List<File>>() {
            @Override
            public void onSuccess(List<File> data, boolean isSuccess, String msg) {
              model.uploadMemorandom(orderNoId, content, data, new CallBack() {
                  @Override
                  public void onSuccess(Object data, boolean isSuccess, String msg) {
                      mvpView.hideLoading();
                      mvpView.showErr("发表成功");
                      // After the success message the view closes itself.
                      mvpView.killMyselfe();
                  }

                  @Override
                  public void onFailure(String msg) {
                      Log.d("Constraints", "onFailure: "+msg);
                      mvpView.hideLoading();
                      mvpView.showErr(msg);
                  }
              });
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        });

    }

    @Override
    public void addPhoto() {
        // multiSelect allows 10 - photoLis.size() more picks. With only the placeholder that is 9;
        // with 3 photos already chosen (size 4) it is 6. This caps the total at 9 photos.
        GalleryConfig galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider(Constant.AUTHORITIES)   // provider
                .multiSelect(true,10 - photoLis.size())                      // 多选
                .crop(true, 1, 1, 500, 500)             // 开启裁剪功能
                .isShowCamera(true)                     // 显示相机按钮
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();
        mvpView.openGalleryPick(galleryConfig);
    }

    /**
     * Receives gallery events. Only onSuccess changes state; the other callbacks just log.
     */
    IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
        @Override
        public void onStart() {
            Log.i("Constraints", "onStart: 开启");
        }

        @Override
        public void onSuccess(List<String> photoList) {
            Log.i("Constraints", "onSuccess: 返回数据");
            // New paths are appended after the existing ones. A null result leaves the list
            // unchanged, but the adapter is still refreshed.
            if (photoList!=null){
                photoLis.addAll(photoList);
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onCancel() {
            Log.i("Constraints", "onCancel: 取消");
        }

        @Override
        public void onFinish() {
            Log.i("Constraints", "onFinish: 结束");
        }

        @Override
        public void onError() {
            Log.i("Constraints", "onError: 出错");
        }
    };

    /**
     * Lets the gallery picker load its thumbnails through Glide.
     */
    private class GlideImageLoader implements ImageLoader {
        private static final String TAG = "GlideImageLoader";

        @Override
        public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height) {

            // Thumbnails are center-cropped, and the same picker image is shown while loading and
            // on error.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.gallery_pick_photo)
                    .error(R.mipmap.gallery_pick_photo);
            Glide.with(context).load(path).apply(options).into(galleryImageView);
        }

        @Override
        public void clearMemoryCache() {

        }
    }

    /**
     * 查看照片
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        // Preview gets a fresh copy of the photos without the placeholder, while position is
        // passed through unchanged.
        ArrayList<String> list = new ArrayList<>();
        list.addAll(photoLis.subList(1,photoLis.size()));
        mvpView.previewPhoto(list,position);
    }

    /**
     * 电话
     */
    public void callPhone(){
        // Offers the call dialog only when the title bean exists and has a non-empty phone number;
        // otherwise nothing happens.
        if (info != null && !TextUtils.isEmpty(info.getTELPHONE())){
            mvpView.showPhoneDialog(info.getTELPHONE());
        }
    }
}

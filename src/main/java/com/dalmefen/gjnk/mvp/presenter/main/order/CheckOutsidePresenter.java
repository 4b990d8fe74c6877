/*
 * Runs a screen of check photos for one CheckCarBean, where photoList feeds the adapter and
 * bigPhotoList holds the full-size paths used for preview. initData must be called first: it reads
 * the screen type and bean from the view, creates both lists and the adapter, and then loads
 * photos. When the bean id is 0, the list grows in memory by one entry per uploaded path.
 * Otherwise it is rebuilt from server data on load and after a batch of uploads, and any delete
 * rebuilds it from the delete response. Images picked through the gallery configured in addPhoto
 * arrive in iHandlerCallBack, and save posts check completion for the bean's order id.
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
import com.dalmefen.gjnk.adapter.CheckOutsideAdapter;
import com.dalmefen.gjnk.adapter.ItemClickListener;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.CheckCarBean;
import com.dalmefen.gjnk.bean.CheckPhotoBean;
import com.dalmefen.gjnk.bean.DeletePhotoBean;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.bean.WaitCheckListBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.comment.CheckPhotoModel;
import com.dalmefen.gjnk.mvp.model.comment.CommentModel;
import com.dalmefen.gjnk.mvp.model.comment.ICheckPhotoModel;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.WaitCheckDetailActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.ICheckOutsidtView;
import com.google.gson.Gson;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CheckOutsidePresenter extends BaseMvpPresenter<ICheckOutsidtView> implements ICheckOutsidePresenter {
    private ICheckPhotoModel photoModel = null;
    private CheckOutsideAdapter adapter = null;
    /**
     * Adapter data: index 0 holds the add-photo tile, and later entries are photos marked
     * deletable.
     */
    private List<DeletePhotoBean> photoList = null;
    /**
     * Full-size photo paths in the same order as photoList entries from index 1 onward, so
     * photoList position p maps to index p - 1 here.
     */
    private List<String> bigPhotoList = null;
    private CheckCarBean checkCarBean = null;
    private boolean isEdit = false;
    /**
     * Screen type read from the view in initData; a value of 1 makes a successful save open the
     * wait-check detail screen.
     */
    private int type;

    public CheckOutsidePresenter() {
        photoModel = new CheckPhotoModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        type = mvpView.getType();
        checkCarBean = mvpView.getIntentData();
        photoList = new ArrayList<>();
        bigPhotoList = new ArrayList<>();
        adapter = new CheckOutsideAdapter(photoList);
        mvpView.initAdapter(adapter);
        initClick();
        // An empty path makes the id-0 branch add only the add-photo tile; with a real id this
        // call fetches the saved photos instead.
        getCheckPhoto("");
        // The save control stays visible only when the bean came from the check-car-info flow.
        if (!checkCarBean.isFromeCheckCarInfo())
            mvpView.hindSave();
    }

    private void initClick() {
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(int i, View view) {
                Log.d(TAG, "onClick: " + i);
                // The adapter's item listener deletes the photo at that adapter position.
                delCheckPhoto(i);
            }

        });
    }

    private void getCheckPhoto(String photo) {
        // Id 0 means the check has no server record to load, so the list is updated in memory from
        // the uploaded path.
        if (checkCarBean.getId() == 0) {
            DeletePhotoBean deletePhotoBean = new DeletePhotoBean();
            // A non-empty path becomes a deletable entry and is also added to the preview list; an
            // empty path gives the non-deletable add tile.
            if (!TextUtils.isEmpty(photo)) {
                deletePhotoBean.setDelete(true);
                deletePhotoBean.setPhoto(photo);
                bigPhotoList.add(photo);
            }else {
                deletePhotoBean.setDelete(false);
            }
            photoList.add(deletePhotoBean);
            // Index 0 is set back to the add-picture drawable on every call, which keeps the tile
            // in the first slot.
            photoList.get(0).setPhoto(R.drawable.add_pic_driving_license);
            adapter.notifyDataSetChanged();
            return;
        }
        mvpView.showLoading("正在获取检查照片...");
        photoModel.getCheckPhotos(checkCarBean.getId(), new CallBack<CheckPhotoBean>() {
            @Override
            public void onSuccess(CheckPhotoBean data, boolean isSuccess, String errMsg) {
                mvpView.hideLoading();
                if (isSuccess) {
                    refreshPhoto(data);
                } else {
                    mvpView.showErr(errMsg);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                mvpView.hideLoading();
                mvpView.showErr(errMsg);
            }
        });
    }

    private void refreshPhoto(CheckPhotoBean data) {
        // Both lists are cleared so the response replaces what is shown rather than adding to it.
        if(!photoList.isEmpty()){
            photoList.clear();
        }
        if(!bigPhotoList.isEmpty()){
            bigPhotoList.clear();
        }
        DeletePhotoBean deletePhotoBean = new DeletePhotoBean();
        photoList.add(deletePhotoBean);
        photoList.get(0).setPhoto(R.drawable.add_pic_driving_license);
        // Null data leaves only the add tile.
        if(data==null){
            adapter.notifyDataSetChanged();
            return;
        }
        // pic and thumbPic are comma-separated and read as parallel lists. For example, thumbPic
        // "t1,t2" with pic "p1,p2" gives photoList [tile, t1, t2] and bigPhotoList [p1, p2], so
        // tapping position 2 previews p2.
        String[] bigPhoto = data.getPic().split(",");
        String[] smallPhoto = data.getThumbPic().split(",");
        for (int i = 0; i < smallPhoto.length; i++) {
                DeletePhotoBean deletePhotoBean2 = new DeletePhotoBean();
                deletePhotoBean2.setPhoto(smallPhoto[i]);
                deletePhotoBean2.setDelete(true);
                photoList.add(deletePhotoBean2);
        }
        for (int i = 0; i < bigPhoto.length; i++) {
                bigPhotoList.add(bigPhoto[i]);
        }
        adapter.notifyDataSetChanged();
    }

    private static final String TAG = "PHOTO PICK";
    public List<String> pathList = new ArrayList<>();

    IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
        @Override
        public void onStart() {
            Log.i(TAG, "onStart: 开启");
        }

        // number of uploads finished in the current batch
        int finishedUploads = 0;

        @Override
        public void onSuccess(List<String> photoList) {
            Log.i(TAG, "onSuccess: 返回数据");
            // Reset for each picked batch, because the same counter object serves every batch the
            // gallery delivers.
            finishedUploads = 0;
            for (String path : photoList) {
                Log.i(TAG, path);
                File file = new File(path);
                // Loading is shown once per file, and each upload callback hides it.
                mvpView.showLoading("图片上传中...");
                CommentModel.getInstance().upLoadImage(file, 1, checkCarBean.getId(), checkCarBean.getOrderId(), new CallBack<CheckPhotoBean>() {
                    @Override
                    public void onSuccess(CheckPhotoBean data, boolean isSuccess, String errMsg) {
                        mvpView.hideLoading();
                        mvpView.showErr("上传成功");
                        Log.i(TAG, file.getName() + "上传成功");
                        finishedUploads++;
                        // With id 0, each successful upload is appended at once, using the local
                        // file path as both the thumbnail and the preview.
                        if(checkCarBean.getId()==0){
                            getCheckPhoto(path);
                        }else {
                            // Here photoList is the picked-path parameter, which hides the field
                            // of the same name. With three picked files, the list is reloaded
                            // once, on the third callback, and failures count toward that total.
                            if (finishedUploads == photoList.size()) {
                                getCheckPhoto(path);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        mvpView.hideLoading();
                        mvpView.showErr("上传失败");
                        finishedUploads++;
                        // Failures count toward the batch so a reload still happens; with id 0 a
                        // failed file is simply not added.
                        if (checkCarBean.getId() != 0 && finishedUploads == photoList.size()) {
                            getCheckPhoto(path);
                        }
                        Log.i(TAG, file.getName() + "上传失败");
                    }
                });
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

    /**
     * Position 0 starts the permission check for camera or gallery. Any other position opens the
     * full-size preview of that photo, which is bigPhotoList index position - 1.
     */
    @Override
    public void onItemClick(int position) {
        if (position == 0) {
            mvpView.checkPermitionPhoto();
        } else {
            // The cast holds because initData creates bigPhotoList as an ArrayList.
            mvpView.previewPhoto((ArrayList<String>) bigPhotoList, position - 1);
        }

    }

    @Override
    public void addPhoto() {
        // Pictures chosen or cropped here come back through iHandlerCallBack, which uploads them
        // for this bean.
        GalleryConfig galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider(Constant.AUTHORITIES)   // provider
                .multiSelect(true, 9)   // 配置是否多选的同时 配置多选数量
                .crop(true)             // 快捷开启裁剪功能
                .crop(true, 1, 1, 500, 500) // 配置裁剪功能的参数，裁剪比例 1:1
                .isShowCamera(true)     // 是否显示相机按钮
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();

        mvpView.openGalleryPick(galleryConfig);
    }

    @Override
    public void delCheckPhoto() {

    }

    @Override
    public void edit() {

    }

    @Override
    public void save() {
        checkComplete();
    }

    private void checkComplete() {
        mvpView.showLoading("正在保存...");
        // The order id is sent as a string, and the result data is treated as an OrderBean whose
        // orderNoId is passed to the next screen.
        CommentModel.getInstance().checkComplete(checkCarBean.getOrderId() + "", new CallBack() {
            @Override
            public void onSuccess(Object data, boolean isSuccess, String errMsg) {
                mvpView.hideLoading();
                OrderBean orderBean = (OrderBean) data;
                if (isSuccess) {
                    WaitCheckListBean bean = new WaitCheckListBean();
                    bean.setOrderNoId(orderBean.getOrderNoId());
                    Log.i("info", new Gson().toJson(bean));
                    mvpView.finishOrderDetailActivity();
                    // After the order-detail screen is asked to finish, type 1 opens the
                    // wait-check detail with that order number and any other type shows a success
                    // dialog.
                    if(type==1){
                        mvpView.gotoWaitCheckDetailActiviy(WaitCheckDetailActivity.class, bean, true);
                    }else {
                        mvpView.showSuccessDialog();
                    }

                } else {
                    mvpView.showErr(errMsg);
                }

            }

            @Override
            public void onFailure(String errMsg) {
                mvpView.hideLoading();
                mvpView.showErr(errMsg);
            }
        });

    }

    public void delCheckPhoto(int position) {
        // Showing and then hiding leaves the save control visible only for beans from the
        // check-car-info flow, matching initData.
        mvpView.showSave();
        if (!checkCarBean.isFromeCheckCarInfo()) {
            mvpView.hindSave();
        }
        mvpView.showLoading("正在删除...");
        // The photo value at that position is sent as a string, together with the bean id as a
        // string.
        CommentModel.getInstance().delCheckPhoto("" + checkCarBean.getId(), photoList.get(position).getPhoto().toString(), new CallBack<CheckPhotoBean>() {
            @Override
            public void onSuccess(CheckPhotoBean data, boolean isSuccess, String errMsg) {
                mvpView.hideLoading();
                mvpView.showSave();
                if (!checkCarBean.isFromeCheckCarInfo()) {
                    mvpView.hindSave();
                }
                // Both lists are rebuilt from the response in the same way as a load; null data
                // leaves only the add tile.
                refreshPhoto(data);
            }

            @Override
            public void onFailure(String errMsg) {
                Log.d(TAG, "onFailure: " + errMsg);
                mvpView.hideLoading();
                mvpView.showErr(errMsg);
            }
        });
    }

    /**
     * Joins the photo values of checked entries with commas, so checked "a" and "b" give "a,b";
     * returns null when nothing is checked.
     */
    private String getDeletPhoto() {
        List<DeletePhotoBean> list = new ArrayList<>();
        for (DeletePhotoBean bean : photoList) {
            if (bean.isCheck()) {
                list.add(bean);
            }
        }
        String result = "";
        Iterator it = list.iterator();
        while (it.hasNext()) {
            result += ((DeletePhotoBean) it.next()).getPhoto().toString();
            result += ",";
            Log.i("info", result);
        }
        if (!TextUtils.isEmpty(result)) {
            // Drops the trailing comma left by the loop.
            result = result.substring(0, result.length() - 1);
            return result;
        }
        return null;
    }

    /**
     * Applies the edit flag to every entry, then clears it on index 0 so the add tile never enters
     * edit mode; expects photoList to hold at least that tile.
     */
    private void showEdit(boolean isEdit) {
        for (DeletePhotoBean bean : photoList) {
            bean.setEdit(isEdit);
        }
        photoList.get(0).setEdit(false);
        adapter.notifyDataSetChanged();
    }


    /**
     * Loads gallery-picker thumbnails with Glide, center-cropped, and shows the same mipmap while
     * loading and on error.
     */
    private class GlideImageLoader implements ImageLoader {
        private static final String TAG = "GlideImageLoader";

        @Override
        public void displayImage(Activity activity, Context context, String path, GalleryImageView imageView, int i, int i1) {
            RequestOptions options = new RequestOptions();
            options.centerCrop()
                    .placeholder(R.mipmap.gallery_pick_photo)
                    .error(R.mipmap.gallery_pick_photo);
            Glide.with(context).load(path).apply(options).into(imageView);
        }

        @Override
        public void clearMemoryCache() {

        }
    }
}

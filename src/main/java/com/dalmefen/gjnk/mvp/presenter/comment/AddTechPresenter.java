/*
 * Drives a form for creating or editing a technician. initData reads the technician id and context
 * from the view, loads the existing record when the id is positive, and prefetches the
 * repair-category and position lists that back two pick dialogs. The picker dialogs, the year
 * stepper and the photo picker write their results back to the view, while the presenter keeps the
 * ids behind the chosen labels, the year counter and the photo file. save reads the view fields,
 * checks them in order, and submits everything through CommentModel, closing the screen on
 * success.
 */
package com.dalmefen.gjnk.mvp.presenter.comment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.adapter.DialogRepairAdapter;
import com.dalmefen.gjnk.adapter.DialogSexAdapter;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.RepairCategoryBean;
import com.dalmefen.gjnk.bean.TechBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.comment.CommentModel;
import com.dalmefen.gjnk.mvp.view.activity.comment.IAddTechView;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddTechPresenter extends BaseMvpPresenter<IAddTechView> implements IAddTechPresenter {
    /**
     * Working-years counter shown by the view; add and reduce clamp it to 1..60, and a loaded
     * record overwrites it.
     */
    private int num = 1;
    /**
     * Filled by the two fetch methods; while a list is empty, its dialog fetches first instead of
     * opening.
     */
    private List<RepairCategoryBean> jobList, repairList;
    private List<String> sexList;
    private LayoutInflater mInflater;
    /**
     * Kept as fields so each item-click listener can dismiss the dialog it belongs to; every show
     * call reassigns them.
     */
    private Dialog repairDialog, jobDialog, sexDialog;
    private Activity activity;
    /**
     * Photo to upload: the picked file at first, then its compressed output once compression
     * succeeds; stays null unless a photo is picked.
     */
    private File file;
    /**
     * Ids behind the chosen labels, sent by save; a mechanicId of zero or less means a new
     * technician.
     */
    private int repairId, jobId, mechanicId;//mechanicId 技师id
    private Context context;

    @Override
    public void initData() {
        // The view must be attached, as every following line reads from mvpView.
        checkViewAttach();
        mechanicId = mvpView.getMechanicId();
        activity = mvpView.getActivity();
        context = mvpView.getContext();
        mInflater = activity.getLayoutInflater();
        repairList = new ArrayList<>();
        jobList = new ArrayList<>();
        sexList = new ArrayList<>();
        // Shows the default of 1 before any loaded record replaces it.
        mvpView.setYear(num);

        getData();

        // Prefetch with isShow false so the lists are ready when a dialog is first opened, without
        // popping one up now.
        getRepairList(false);
        getJobList(false);
        // Sex choices are a fixed two-entry list; the chosen text itself is what save sends.
        sexList.clear();
        sexList.add("男");
        sexList.add("女");
    }

    /**
     * Runs only in edit mode (positive id). On success each text field falls back to an empty
     * string when blank, and num, jobId and repairId take the record's values so an unchanged save
     * resends them.
     */
    private void getData() {
        if (mechanicId <= 0) {
            return;
        }
        mvpView.showLoading("请稍等...");
        CommentModel.getInstance().getMechanicInfo(mechanicId, new CallBack<TechBean>() {
            @Override
            public void onSuccess(TechBean info, boolean isSuccess, String errorMsg) {
                mvpView.hideLoading();
                mvpView.setName(TextUtils.isEmpty(info.getMechanicName()) ? "" : info.getMechanicName());
                mvpView.setPhone(TextUtils.isEmpty(info.getMechanicTel()) ? "" : info.getMechanicTel());
                mvpView.setPhoto(TextUtils.isEmpty(info.getPicture()) ? "" : info.getPicture());
                mvpView.setRepairType(TextUtils.isEmpty(info.getRepaircategoryName()) ? "" : info.getRepaircategoryName());
                mvpView.setJob(TextUtils.isEmpty(info.getTecposition()) ? "" : info.getTecposition());
                mvpView.setSex(TextUtils.isEmpty(info.getSex()) ? "" : info.getSex());
                mvpView.setYear(info.getWorkingYears());
                mvpView.setRemark(TextUtils.isEmpty(info.getRemark()) ? "" : info.getRemark());
                num = info.getWorkingYears();
                jobId = info.getTecpositionId();
                repairId = info.getRepaircategoryId();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg + "");
            }
        });
    }

    /**
     * isShow = true opens the dialog once a non-empty list arrives. A null result keeps the
     * previous list and opens nothing.
     */
    private void getRepairList(final boolean isShow) {
        CommentModel.getInstance().getRepaircategory(new CallBack<List<RepairCategoryBean>>() {
            @Override
            public void onSuccess(List<RepairCategoryBean> info, boolean isSuccess, String errorMsg) {
                if (info != null) {
                    repairList.clear();
                    repairList.addAll(info);
                    if (isShow && !repairList.isEmpty()) {
                        showRepairTypeDialog();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed fetch only reports the error; the list keeps its previous contents.
                mvpView.showErr(msg + "");
            }
        });
    }

    /**
     * Same flow as getRepairList, for the technician position list behind showJobDialog.
     */
    private void getJobList(final boolean isShow) {
        CommentModel.getInstance().getTecposition(new CallBack<List<RepairCategoryBean>>() {
            @Override
            public void onSuccess(List<RepairCategoryBean> info, boolean isSuccess, String errorMsg) {
                if (info != null) {
                    jobList.clear();
                    jobList.addAll(info);
                    if (isShow && !jobList.isEmpty()) {
                        showJobDialog();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.showErr(msg + "");
            }
        });
    }

    /**
     * Configures the gallery picker for a single image with cropping and the camera enabled; the
     * picked path arrives in iHandlerCallBack.
     */
    public void addPhoto() {
        GalleryConfig galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())
                .iHandlerCallBack(iHandlerCallBack)
                .provider(Constant.AUTHORITIES)
                .multiSelect(true, 1)
                .crop(true)
                .crop(true, 1, 1, 200, 200)
                .isShowCamera(true)
                .filePath("/Gallery/Pictures")
                .build();
        mvpView.openGalleryPick(galleryConfig);
    }

    //图片选择后的回调
    IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(final List<String> photoList) {
            // Only the first path is used, matching single selection; a null or empty result
            // leaves the current photo as it was.
            if (photoList != null && !photoList.isEmpty()) {
                compress(photoList.get(0));
            }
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
     * Sets file to the original first, so if compression fails the uncompressed original is what
     * save uploads; on success the compressed output replaces it and is shown.
     */
    private void compress(String url) {
        file = new File(url);
        //压缩文件
        Luban.with(BaseApplication.getInstance().getApplicationContext())
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        mvpView.showLoading("图片压缩中...");
                    }

                    @Override
                    public void onSuccess(File outFile) {
                        mvpView.hideLoading();
                        file = outFile;
                        mvpView.setPhoto(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mvpView.hideLoading();
                        // Errors are only logged as JSON; the loading indicator is cleared either
                        // way.
                        Log.i("info", new Gson().toJson(e));
                    }
                }).launch();
    }

    @Override
    public void showSexDialog() {
        // Each call inflates a fresh list dialog; the tapped entry's text goes straight to the
        // view.
        View dialogView = mInflater.inflate(R.layout.dialog_list, null);
        sexDialog = DialogUIUtils.showCustomAlert(mvpView.getContext(), dialogView).show();

        ListView listView = dialogView.findViewById(R.id.listview);
        listView.setAdapter(new DialogSexAdapter(sexList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mvpView.setSex(sexList.get(position));
                sexDialog.dismiss();
            }
        });
    }

    @Override
    public void showRepairTypeDialog() {
        // Empty list: fetch it, and the callback reopens this dialog if the list is not empty.
        if (repairList.isEmpty()) {
            getRepairList(true);
            return;
        }
        View dialogView = mInflater.inflate(R.layout.dialog_list, null);
        repairDialog = DialogUIUtils.showCustomAlert(mvpView.getContext(), dialogView).show();

        ListView listView = dialogView.findViewById(R.id.listview);
        listView.setAdapter(new DialogRepairAdapter(repairList, 0));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the id next to the label so save sends the category id rather than its
                // text.
                repairId = repairList.get(position).getRepaircategoryId();
                mvpView.setRepairType(repairList.get(position).getRepaircategoryName());
                repairDialog.dismiss();
            }
        });
    }

    @Override
    public void showJobDialog() {
        if (jobList.isEmpty()) {
            getJobList(true);
            return;
        }
        View dialogView = mInflater.inflate(R.layout.dialog_list, null);
        // Positions use a bottom-anchored alert with blue 10-pixel dividers but otherwise mirror
        // the repair dialog.
        jobDialog = DialogUIUtils.showCustomBottomAlert(mvpView.getContext(), dialogView).show();
        ListView listView = dialogView.findViewById(R.id.listview);
        listView.setDividerHeight(10);
        listView.setDivider(activity.getResources().getDrawable(R.color.blue));
        listView.setAdapter(new DialogRepairAdapter(jobList, 1));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                jobId = jobList.get(position).getTecpositionId();
                mvpView.setJob(jobList.get(position).getTecposition());
                jobDialog.dismiss();
            }
        });
    }

    @Override
    public void add() {
        // Clamps at 60: num 59 becomes 60 and is shown; at 60, or a loaded value above it such as
        // 75, num is set to 60.
        if (num < 60) {
            mvpView.setYear(++num);
        } else {
            num = 60;
            mvpView.setYear(num);
        }

    }

    @Override
    public void reduce() {
        // Clamps at 1: num 1, or a loaded 0, becomes 1; num 5 becomes 4.
        if (num <= 1) {
            num = 1;
            mvpView.setYear(num);
        } else {
            mvpView.setYear(--num);
        }
    }

    @Override
    public void save() {
        // Checks run in the order name, sex, phone, repair type, position, year; the first blank
        // one shows its message and nothing is sent.
        String name = mvpView.getName();
        if (TextUtils.isEmpty(name)) {
            mvpView.showErr("请输入技师姓名");
            return;
        }
        String sex = mvpView.getSex();
        if (TextUtils.isEmpty(sex)) {
            mvpView.showErr("请选择技师性别");
            return;
        }
        String phone = mvpView.getPhone();
        if (TextUtils.isEmpty(phone)) {
            mvpView.showErr("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(mvpView.getRepairType())) {
            mvpView.showErr("请选择维修工种");
            return;
        }
        String job = mvpView.getJob();
        if (TextUtils.isEmpty(job)) {
            mvpView.showErr("请选择技师职称");
            return;
        }
        String year = mvpView.getYear();
        if (TextUtils.isEmpty(year)) {
            mvpView.showErr("请输入工作年限");
            return;
        }
        mvpView.showLoading("请稍等...");
        // mechanicId goes out as an empty string unless it is positive; file is null when no photo
        // was picked, and repairId or jobId are sent as "0" if never set.
        CommentModel.getInstance().editTechInfo(file, mechanicId > 0 ? "" + mechanicId : "", name, sex, phone, repairId + "", jobId + "", year, mvpView.getRemark(), new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean info, boolean isSuccess, String errorMsg) {
                mvpView.hideLoading();
                // Leaves the screen only on success; a failure keeps the form filled for another
                // try.
                mvpView.back();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg + "");
            }
        });
    }

    /**
     * Image loader handed to the gallery picker to draw thumbnails with Glide, center-cropped,
     * with the same placeholder while loading and on error.
     */
    private class GlideImageLoader implements ImageLoader {
        private static final String TAG = "GlideImageLoader";

        public GlideImageLoader() {
        }

        @Override
        public void displayImage(Activity activity, Context context, String path, GalleryImageView imageView, int width, int height) {

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop()
                    .placeholder(R.mipmap.gallery_pick_photo)
                    .error(R.mipmap.gallery_pick_photo);

            Glide.with(context)
                    .load(path)
                    .apply(requestOptions)
                    .into(imageView);

        }

        @Override
        public void clearMemoryCache() {
            //这里是清除缓存的方法,根据需要自己实现
        }
    }
}

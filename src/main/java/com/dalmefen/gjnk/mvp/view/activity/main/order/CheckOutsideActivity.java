/*
 * Activity that serves as the view for CheckOutsidePresenter. It finds its views by id, sets the
 * title, and then lets the presenter initialise the data and the photo grid. Grid taps, save taps
 * and permission results are forwarded to the presenter. The presenter drives the screen back
 * through the interface methods, which toggle the save, edit and delete controls, open the gallery
 * or the photo preview, and navigate. Its input arrives as the "checkCarBean" and "type" extras.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.CheckCarBean;
import com.dalmefen.gjnk.bean.WaitCheckListBean;
import com.dalmefen.gjnk.mvp.presenter.main.order.CheckOutsidePresenter;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.widget.MyGridview;
import com.dou361.dialogui.listener.DialogUIListener;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

/**
 * 检测拍照: the exterior check photos of an order. Opened after the check-in data is saved
 * (type 1, save button shown: saving completes the check-in and opens the order awaiting sign-off),
 * and read-only from the wait-check and repair details ("checkCarBean" only).
 */
public class CheckOutsideActivity extends BaseMvpActivity<CheckOutsidePresenter, ICheckOutsidtView> implements ICheckOutsidtView {
    /** Closes the appointment and car-info screens once the check-in is complete. */
    private static final String ACTION_FINISH_ORDER_DETAIL = "www.dalmefen.orderdetailactivity.finish";
    /**
     * Request code that links requestPermissions to onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_PHOTO = 7;

    ImageView ivBack;
    TextView tvTitle;
    TextView tvEdit;
    TextView tvExit;
    MyGridview gvPhoto;
    TextView tvDelete;

    /**
     * @param type 1 when opened from the check-in, which continues to the order awaiting sign-off
     */
    public static void launch(Context context, CheckCarBean bean, int type) {
        // launch puts both extras that getIntentData and getType read.
        Intent intent = new Intent(context, CheckOutsideActivity.class);
        intent.putExtra("checkCarBean", bean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public Loader<CheckOutsidePresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<CheckOutsidePresenter>() {
            @Override
            public CheckOutsidePresenter create() {
                return new CheckOutsidePresenter();
            }
        });
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_check_outside;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups happen after super.onCreate, so they depend on the base class having set
        // the layout from getResourcesId by then; otherwise each would be null.
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvEdit = (TextView) findViewById(R.id.tv_edit);
        tvExit = (TextView) findViewById(R.id.tv_exit);
        gvPhoto = (MyGridview) findViewById(R.id.gv_photo);
        tvDelete = (TextView) findViewById(R.id.tv_delete);
    }

    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // tvExit is relabelled "保存" in initTitle, so it acts as the save button.
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.save();
            }
        });
        gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.onItemClick(position);
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText("检测拍照");
        tvExit.setText("保存");
    }

    @Override
    public void checkPermitionPhoto() {
        // If storage write access is missing and Android suggests a rationale, only a toast is
        // shown and nothing is requested. Otherwise it asks for write, read and camera at once. If
        // access is already granted, addPhoto runs straight away.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Helper.showToast("请在 设置-应用管理 中开启此应用的储存授权。");
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, MY_PERMISSIONS_PHOTO);
            }
        } else {
            presenter.addPhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0], the write-storage entry, decides whether addPhoto runs; the read
        // and camera results are not checked.
        if (requestCode == MY_PERMISSIONS_PHOTO && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.addPhoto();
        }
    }

    @Override
    public void openGalleryPick(GalleryConfig config) {
        // The GalleryConfig comes from the presenter; this method only opens the picker with it.
        GalleryPick.getInstance().setGalleryConfig(config).open(this);
    }

    @Override
    public void previewPhoto(ArrayList<String> pathList, int position) {
        // PhotoPreview starts at position within pathList, so position must be a valid index into
        // that list.
        PhotoPreview.builder().setPhotos(pathList).setCurrentItem(position).start(this);
    }

    @Override
    public void finishOrderDetailActivity() {
        // An implicit broadcast on ACTION_FINISH_ORDER_DETAIL, with no package set and no extras.
        sendBroadcast(new Intent(ACTION_FINISH_ORDER_DETAIL));
    }

    @Override
    public CheckCarBean getIntentData() {
        return (CheckCarBean) getIntent().getSerializableExtra("checkCarBean");
    }

    @Override
    public void initAdapter(Adapter adapter) {
        gvPhoto.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void showSave() {
        tvExit.setVisibility(View.VISIBLE);
    }

    @Override
    public String getSave() {
        // The presenter reads the button's current label, so the label text itself carries state.
        return tvExit.getText().toString();
    }

    @Override
    public void setSave(String save) {
        tvExit.setText(save);
    }

    @Override
    public String getEdit() {
        // Like getSave, this returns the visible label, which setEdit can change.
        return tvEdit.getText().toString();
    }

    @Override
    public void setEdit(String edit) {
        tvEdit.setText(edit);
    }

    @Override
    public void hindSave() {
        // GONE removes the save button from the layout completely, unlike INVISIBLE.
        tvExit.setVisibility(View.GONE);
    }

    @Override
    public int getType() {
        // Returns 0 when the intent has no "type" extra; launch always sets one.
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    public void showDeleteButtom() {
        tvDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDetleteButtom() {
        tvDelete.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessDialog() {
        // Confirming the dialog closes this screen. The negative handler is empty.
        showAlerm("提示", "接车完成", "确定", null, new DialogUIListener() {
            @Override
            public void onPositive() {
                finish();
            }

            @Override
            public void onNegative() {
            }
        });
    }

    @Override
    public void hideEdit() {
        tvEdit.setVisibility(View.GONE);
    }

    @Override
    public void gotoWaitCheckDetailActiviy(Class<?> classType, WaitCheckListBean dataObject, boolean isFinish) {
        // WaitCheckDetailActivity reads its order from "localBean".
        startActivity(classType, dataObject, isFinish);
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
        // Delegates to BaseMvpActivity.startActivity, which finishes this screen when needFinish
        // is true.
        startActivity(clazz, needFinish);
    }
}

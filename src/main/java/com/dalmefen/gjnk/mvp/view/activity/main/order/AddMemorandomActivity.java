/*
 * Collects the text and photos of a new memo for an order and leaves the work to
 * AddMemorandomPresenter. The presenter reads the order id, the car header and the text through
 * the getters, supplies the grid adapter, and calls back to open the gallery picker, the photo
 * preview or the call dialog. Taps arrive two ways: the grid listener set in addOnClickListener,
 * and onViewClicked, which the binding wires to the title bar and the phone line. A call runs
 * through showPhoneDialog, checkCallPhonePermission and onRequestPermissionsResult, with tellphone
 * carrying the number between them.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.MemonrandomTitleBean;
import com.dalmefen.gjnk.mvp.presenter.main.order.AddMemorandomPresenter;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.util.Utils;
import com.dalmefen.gjnk.widget.MyGridview;
import com.dou361.dialogui.listener.DialogUIListener;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

/**
 * Writes a memo for an order: the car header of the memo list, the text and up to nine photos.
 * The first tile of the photo grid adds photos; the others open the preview, their delete mark
 * removes them. "发表" uploads the memo and closes the screen (the memo list reloads on resume).
 */
public class AddMemorandomActivity extends BaseMvpActivity<AddMemorandomPresenter, IAddMemorandomView> implements IAddMemorandomView {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1003;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    TextView tvCarNum;
    TextView tvMileage;
    TextView tvCarFrameNum;
    TextView tvOrderNum;
    EditText etContent;
    MyGridview gridview;

    /**
     * Number confirmed in the call dialog. It stays empty until the user confirms one, and the
     * dial intent reads it, possibly only after a permission round trip.
     */
    private String tellphone = "";

    /**
     * The memo list opens this with its order id and the car header it loaded (null before the
     * header has arrived).
     */
    public static void launch(Activity activity, String orderNoId, MemonrandomTitleBean info) {
        Intent intent = new Intent(activity, AddMemorandomActivity.class);
        intent.putExtra("orderNoId", orderNoId);
        intent.putExtra("info", info);
        activity.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_add_memorandom;
    }

    @Override
    protected void initView() {
        // Title first, then the presenter loads its data.
        initTitle();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tile 0 is the add tile; the preview list has no such tile, hence position - 1.
                if (position == 0) {
                    presenter.addPhoto();
                } else {
                    presenter.onItemClick(position - 1);
                }
            }
        });
    }

    @Override
    public Loader<AddMemorandomPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<AddMemorandomPresenter>() {
            @Override
            public AddMemorandomPresenter create() {
                return new AddMemorandomPresenter();
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText("写备忘");
        tvExit.setText("发表");
    }

    @Override
    public void initInfo(MemonrandomTitleBean bean) {
        // A null bean leaves the header views as the layout defines them.
        if (bean == null) {
            return;
        }
        tvCarNum.setText(getString(R.string.memorandom_car_number, bean.getFCARNO()));
        // A missing or empty phone number is formatted as empty text.
        tvCarFrameNum.setText(getString(R.string.memorandom_phone_num, TextUtils.isEmpty(bean.getTELPHONE()) ? "" : bean.getTELPHONE()));
        // The green phone icon, 15dp square with a 6dp gap, is added only when there is a number
        // to call. setCompoundDrawables uses the drawable's own bounds, which is why setBounds
        // comes first.
        if (!TextUtils.isEmpty(bean.getTELPHONE())) {
            tvCarFrameNum.setCompoundDrawablePadding(Utils.dip2px(this, 6));
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_phone_green);
            drawable.setBounds(0, 0, Utils.dip2px(this, 15), Utils.dip2px(this, 15));
            tvCarFrameNum.setCompoundDrawables(null, null, drawable, null);
        }
        tvOrderNum.setText(getString(R.string.memorandom_car_frame, TextUtils.isEmpty(bean.getFCHASSISNO()) ? "" : bean.getFCHASSISNO()));
        tvMileage.setText(getString(R.string.memoranom_mileage, bean.getFMILEAGE()));
    }

    @Override
    public MemonrandomTitleBean getInfo() {
        return (MemonrandomTitleBean) getIntent().getSerializableExtra("info");
    }

    @Override
    public String getOrderNoId() {
        // Null if the opener passed no order id.
        return getIntent().getStringExtra("orderNoId");
    }

    @Override
    public String getContent() {
        return etContent.getText().toString().trim();
    }

    @Override
    public void openGalleryPick(GalleryConfig galleryConfig) {
        // The presenter's config is installed on the GalleryPick singleton and the picker is
        // opened from this activity.
        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
    }

    @Override
    public void previewPhoto(ArrayList<String> photoList, int position) {
        // position indexes photoList directly; the grid listener has already shifted it past the
        // add tile.
        PhotoPreview.builder()
                .setPhotos(photoList)
                .setCurrentItem(position)
                .start(this);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The cast throws ClassCastException if the presenter passes an adapter that is not a
        // ListAdapter.
        gridview.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void showPhoneDialog(final String phone) {
        showAlerm("您确定拨打客户电话？", "客户电话：" + phone, "确定", "取消", new DialogUIListener() {
            @Override
            public void onPositive() {
                // Stored before the check, because the dial may only happen later, from
                // onRequestPermissionsResult.
                tellphone = phone;
                checkCallPhonePermission();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    /**
     * Dials tellphone when CALL_PHONE is granted; otherwise asks for it, or sends the user to the
     * app's settings when a rationale is due.
     */
    @Override
    public void checkCallPhonePermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // In this branch the screen opens the app's settings page and returns without a new
            // request, so the user must grant the permission there and tap again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                Helper.showToast("请授权！");
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                return;
            }
            // Asked in-app when no rationale is due; the answer comes back in
            // onRequestPermissionsResult under code 1003.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            // With the permission held, ACTION_CALL dials tellphone directly instead of opening
            // the dialer.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + tellphone));
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for this request code re-enters checkCallPhonePermission, which now finds
        // the permission and dials. A denial or an empty result does nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkCallPhonePermission();
        }
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean isFinish) {
        // Delegates to the base class, passing the finish flag through.
        startActivity(clazz, isFinish);
    }

    /**
     * The binding calls this for iv_back, tv_exit and tv_car_frame_num.
     */
    public void onViewClicked(View view) {
        // Ids other than these three are ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exit:
                presenter.submit();
                break;
            case R.id.tv_car_frame_num:
                presenter.callPhone();
                break;
        }
    }
}

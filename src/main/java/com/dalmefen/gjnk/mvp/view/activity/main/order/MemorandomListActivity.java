/*
 * Shows the memo records of one order in a pull-to-refresh list, under a header with the car
 * number, mileage, chassis number and customer phone, and lets the user add a memo or call the
 * customer. The order id and the hasQuestion flag arrive as intent extras written by launch and
 * are read back on demand through the view-interface getters. The presenter drives the screen
 * through that interface: it fills the header, supplies the list adapter, toggles the empty label
 * and ends the refresh. Data is requested in initView and again on every onResume. Calling the
 * customer runs confirm dialog, then permission check, then dial, with the number carried between
 * those steps in tellphone.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.MemonrandomTitleBean;
import com.dalmefen.gjnk.mvp.presenter.main.order.MemorandomListPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.util.Utils;
import com.dou361.dialogui.listener.DialogUIListener;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class MemorandomListActivity extends BaseMvpActivity<MemorandomListPresenter,IMemorandomListView> implements IMemorandomListView {
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only on results
     * carrying this code.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1002;
    /**
     * Message what value that the handler treats as "stop the pull-to-refresh indicator"; public
     * so code holding getHandle() can post it.
     */
    public static final int REFRESH_COMPLETE = 0X1001;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    TextView tvCarNum;
    TextView tvMileage;
    TextView tvCarFrameNum;
    TextView tvOrderNum;
    PullToRefreshListView lvOrderRecord;
    TextView tvEmpty;

    /**
     * Set only when the user confirms showPhoneDialog; the permission check and its callback read
     * it later, so it must be set before they dial.
     */
    private String tellphone = "";//拨打电话的手机号
    /**
     * Inner ListView of lvOrderRecord, cached in initView; showListView puts the adapter on it
     * rather than on the pull-to-refresh container.
     */
    private ListView mListView = null;

    /**
     * The two extras written here are the only source for getOrderId and hasQuestion, so the key
     * strings must match those getters.
     */
    public static void launch(Context from,String orderId,boolean hasQuestion){
        Intent intent = new Intent(from,MemorandomListActivity.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("hasQuestion",hasQuestion);
        from.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_memorandom_list;
    }



    @Override
    protected void initView() {
        initTitle();

        mListView = lvOrderRecord.getRefreshableView();
        presenter.initData();
        // A pull asks the presenter to reload; the indicator stays until refreshComplete runs or a
        // REFRESH_COMPLETE message reaches the handler.
        lvOrderRecord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // 下拉刷新
                presenter.refresh();

            }
        });
    }

    @Override
    protected void addOnClickListener() {

    }

    @Override
    public Loader<MemorandomListPresenter> onCreateLoader(int id, Bundle args) {
        // The loader builds the presenter through this factory, which makes a new
        // MemorandomListPresenter each time create is called.
        return new PresenterLoder<>(this, new PresenterFactory<MemorandomListPresenter>() {
            @Override
            public MemorandomListPresenter create() {
                return new MemorandomListPresenter();
            }
        });
    }
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String getOrderId() {
        // Null if the activity was started without the orderId extra.
        return getIntent().getStringExtra("orderId");
    }

    @Override
    public boolean hasQuestion() {
        // False when the extra is absent.
        return getIntent().getBooleanExtra("hasQuestion",false);
    }

    /**
     * Car number and mileage are shown as given; an empty chassis number becomes an empty string.
     * With no phone the label shows no number and no icon; otherwise a 15dp phone icon is placed
     * on the right with 6dp spacing. A tap on this label reaches presenter.callPhone through
     * onViewClicked whether or not the icon is shown.
     */
    @Override
    public void iniOrderInfo(MemonrandomTitleBean titleBean) {
        tvCarNum.setText(getString(R.string.memorandom_car_number,titleBean.getFCARNO()));
        if (TextUtils.isEmpty(titleBean.getTELPHONE())){
            tvCarFrameNum.setText(getString(R.string.memorandom_phone_num,""));
        }else {
            tvCarFrameNum.setText(getString(R.string.memorandom_phone_num,TextUtils.isEmpty(titleBean.getTELPHONE())?"":titleBean.getTELPHONE()));
            tvCarFrameNum.setCompoundDrawablePadding(Utils.dip2px(this,6));
            Drawable drawable= getResources().getDrawable(R.mipmap.ic_phone_green);
            // setCompoundDrawables draws the drawable at its own bounds, so they must be set
            // before it is attached or the icon has no size.
            drawable.setBounds(0, 0,Utils.dip2px(this,15), Utils.dip2px(this,15));
            tvCarFrameNum.setCompoundDrawables(null,null,drawable,null);
        }
        tvOrderNum.setText(getString(R.string.memorandom_car_frame,TextUtils.isEmpty(titleBean.getFCHASSISNO())?"":titleBean.getFCHASSISNO()));
        tvMileage.setText(getString(R.string.memoranom_mileage,titleBean.getFMILEAGE()));
    }

    @Override
    public void showListView(Adapter adapter) {
        // The adapter must also implement ListAdapter, or this cast throws ClassCastException.
        mListView.setAdapter((ListAdapter) adapter);
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    /**
     * A Handler built with no looper argument uses the looper of the creating thread, here the
     * thread constructing the activity, so messages are handled where views may be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any other message code is ignored.
            if (msg.what == REFRESH_COMPLETE) {
                lvOrderRecord.onRefreshComplete();
            }
        }
    };

    @Override
    public void refreshComplete() {
        lvOrderRecord.onRefreshComplete();
    }

    @Override
    public void gotoActivity(Class<?> activity, boolean isfinish) {

    }

    @Override
    public void showEmpty(boolean isEmpty) {
        // GONE rather than INVISIBLE, so the hidden label takes no space.
        tvEmpty.setVisibility(isEmpty? View.VISIBLE:View.GONE);
    }

    @Override
    public void previewPhoto(ArrayList<String> photos, int currentPos) {
        // Opens the photo-picker library's preview on photos, starting at index currentPos.
        PhotoPreview.builder()
                .setPhotos(photos)
                .setCurrentItem(currentPos)
                .start(this);
    }

    @Override
    public void showPhoneDialog(final String phone) {
        // Only the confirm button stores the number and starts the permission check; cancelling
        // leaves tellphone as it was.
        showAlerm("您确定拨打客户电话？","客户电话："+phone,"确定", "取消", new DialogUIListener() {
            @Override
            public void onPositive() {
                tellphone = phone;
                checkCallPhonePermission();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    /**
     * Three outcomes: already granted means dial at once; denied with a rationale due means a
     * toast and this app's system settings page, with no request; otherwise the system prompt
     * appears and its answer returns in onRequestPermissionsResult.
     */
    @Override
    public void checkCallPhonePermission() {
        // Check whether the permission is already granted or not.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)) {
                //提示用户授权
                Helper.showToast("请授权！");
                // 跳转到系统设置权限页面
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package scheme with this app's package name opens the settings screen on
                // this app's own details.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                // Returns without a request, leaving the grant to the settings screen.
                return;
            }
            // request the permission.
            ActivityCompat.requestPermissions(MemorandomListActivity.this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
        }else {
            // ACTION_CALL places the call directly, which is why CALL_PHONE must be granted;
            // tellphone "123" gives the URI tel:123.
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + tellphone);
            intent.setData(data);
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked since only CALL_PHONE was asked for; a grant re-enters
        // checkCallPhonePermission, which now takes the dial branch, while a denial or an empty
        // result does nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkCallPhonePermission();
        }
    }

    @Override
    public void setVisiableWriteBtn(boolean isvisible) {
        // tvExit carries the "write memo" text set in initTitle; onViewClicked sends its tap to
        // addMemorandom.
        tvExit.setVisibility(isvisible?View.VISIBLE:View.GONE);
    }

    @Override
    public void initTitle() {
        tvTitle.setText("备忘录");
        tvExit.setText("写备忘");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields above from the layout and wires the three click targets to
        // onViewClicked; every method that touches those fields depends on this.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the foreground, so the list reflects changes
        // made while another screen was on top.
        presenter.refresh();
    }

    /**
     * Click handler used by the binding class; ids other than the three listed are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exit:
                presenter.addMemorandom();
                break;
            case R.id.tv_car_frame_num:
                presenter.callPhone();
                break;
        }
    }

}

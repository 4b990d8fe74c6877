/*
 * Shows one booked service order read-only. A presenter obtained through a loader fills each field
 * through the show/set callbacks, supplies the two grid adapters, and asks for photo previews. The
 * order comes from the launching intent's "localBean" extra via getIntentData. View fields are
 * filled by ButterKnife in onCreate, so every callback that touches a widget needs that binding to
 * have run. The back icon's click reaches onClick through OrderDetailPreviewActivity_ViewBinding
 * rather than a listener set here, and taps on either grid go back to the presenter as positions.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.mvp.presenter.main.order.OrderDetailPreviewPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.widget.MyGridview;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

/**
 * Description:预约处理界面
 */
public class OrderDetailPreviewActivity extends BaseMvpActivity<OrderDetailPreviewPresenter, IOrderDetailPreviewView> implements IOrderDetailPreviewView, AdapterView.OnItemClickListener {
    /**
     * Widget references assigned by OrderDetailPreviewActivity_ViewBinding from layout ids and set
     * back to null by its unbind; they are null before ButterKnife.bind runs.
     */
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvEdit;
    TextView tvExit;
    ImageView ivExit;
    TextView tvOrderDate;
    TextView tvOrderTime;
    EditText etUserphone;
    EditText etLinkman;
    Spinner spCarArea;
    TextView tvCarNum;
    TextView tvCar;
    TextView tvDate;
    TextView tvTime;
    EditText tvMileage;
    EditText tvCarFrameNum;
    EditText tvMotorNum;
    TextView tvServiceNetwork;
    TextView tvServicer;
    TextView tvName;
    TextView tvValue;
    GridView gvPreview;
    TextView tvRemark;
    MyGridview gridview;
    TextView tvUserNature;
    TextView tvOwer;
    TextView tvChannel;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_order_detail_preview;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the binding that fills the widget fields and hooks the back icon; until it runs
        // every view field above is null.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        initTitle();
        // initDate drives the show/set callbacks below, so the widgets must already be bound when
        // it runs.
        presenter.initDate();

    }

    @Override
    protected void addOnClickListener() {
        // Both grids report taps to the presenter by position: the preview grid through this
        // activity's onItemClick (priviewPhoto), the other grid through this anonymous listener
        // (previewDriving).
        gvPreview.setOnItemClickListener(this);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.previewDriving(position);
            }
        });
    }

    @Override
    public Loader<OrderDetailPreviewPresenter> onCreateLoader(int id, Bundle args) {
        // Supplies the presenter through PresenterLoder; the factory builds a fresh
        // OrderDetailPreviewPresenter when the loader asks for one.
        return new PresenterLoder<OrderDetailPreviewPresenter>(this, new PresenterFactory<OrderDetailPreviewPresenter>() {

            @Override
            public OrderDetailPreviewPresenter create() {
                return new OrderDetailPreviewPresenter();
            }
        });
    }

    @Override
    public void initGridAdapter(Adapter adapter) {
        // The cast expects the presenter to hand over a ListAdapter; any other Adapter type throws
        // ClassCastException here.
        gvPreview.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void showOrderDate(String date) {
        tvOrderDate.setText(date);
    }

    @Override
    public void showOrderTime(String date) {
        tvOrderTime.setText(date);
    }

    @Override
    public void showPhone(String phone) {
        // The phone, contact and mileage fields are EditTexts; clearing focusability stops them
        // taking input focus, so they act as plain read-only text on this screen.
        etUserphone.setFocusable(false);
        etUserphone.setText(phone);
    }

    @Override
    public void showContacts(String contacts) {
        etLinkman.setFocusable(false);
        etLinkman.setText(contacts);
    }

    @Override
    public void showCarNum(String carNum) {
        tvCarNum.setText(carNum);
    }

    @Override
    public void showCarType(String carType) {
        tvCar.setText(carType);
    }

    @Override
    public void showIntoFactoryTime(String intoFactoryTime) {
        tvDate.setText(intoFactoryTime);

    }

    @Override
    public void showIntoFactoryMileage(String intoFactoryMileage) {
        tvMileage.setFocusable(false);
        tvMileage.setText(intoFactoryMileage);
    }

    @Override
    public void showChassisNo(String chassisNo) {
        // The frame number is also made unclickable, and the engine number below also loses
        // touch-mode focus, on top of the non-focusable setting.
        tvCarFrameNum.setClickable(false);
        tvCarFrameNum.setFocusable(false);
        tvCarFrameNum.setText(chassisNo);
    }

    @Override
    public void showEngineNum(String engineNum) {
        tvMotorNum.setFocusable(false);
        tvMotorNum.setFocusableInTouchMode(false);
        tvMotorNum.setText(engineNum);
    }

    @Override
    public void showDotName(String dotName) {
        tvServiceNetwork.setText(dotName);
    }

    @Override
    public void showAdviserName(String adviserName) {
        tvServicer.setText(adviserName);
    }

    @Override
    public void showDriverLicensePic(String driverLicensePic) {

    }

    @Override
    public void showPicId(String maintainPicId) {

    }

    @Override
    public void previewPhoto(ArrayList<String> photos, int current) {
        // Opens the photo picker's full-screen preview over the given list, starting at index
        // current; for example, three photos with current 1 opens on the second image.
        PhotoPreview.builder()
                .setPhotos(photos)
                .setCurrentItem(current)
                .start(this);
    }

    @Override
    public void setOrderMessage(String orderMessage) {
        tvRemark.setText(orderMessage);
    }

    @Override
    public void iniAdapter(Adapter adapter) {
        gridview.setAdapter((ListAdapter) adapter);

    }

    @Override
    public void setOwer(String ower) {
        tvOwer.setText(ower);
    }

    @Override
    public void setUseNature(String useNature) {
        tvUserNature.setText(useNature);
    }

    @Override
    public void setChannel(String channel) {
        tvChannel.setText(channel);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.priviewPhoto(position);

    }

    /**
     * Not registered in this class: the binding's debounced listener on iv_back calls this method,
     * and iv_back is the only id handled, closing the screen.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }

    @Override
    public OrderBean getIntentData() {
        // Reads the order the caller stored under "localBean"; the result is null when the extra
        // is absent, and a value of another type there throws ClassCastException.
        OrderBean bean = (OrderBean) getIntent().getSerializableExtra("localBean");
        return bean;
    }

    @Override
    public void initTitle() {
        tvTitle.setText("预约处理");
        // INVISIBLE hides the exit text but keeps its layout space, so the title row does not
        // shift.
        tvExit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void gotoActivity(Class<?> act, boolean finishCurrent) {

    }
}

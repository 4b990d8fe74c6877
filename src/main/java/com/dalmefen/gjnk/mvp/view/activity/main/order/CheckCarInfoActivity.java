/*
 * Shows the vehicle record of one repair order and lets the user edit it: plate region and number,
 * car model, entry date and time, entry mileage, chassis and engine numbers, registration date,
 * vehicle category, usage nature, owner, plus a photo grid. The activity is the passive view of a
 * CheckCarInfoPresenter obtained through a loader; initView seeds the presenter with the current
 * date and time and then asks it to load the order. Clicks, grid taps, dialog picks and permission
 * results are forwarded to the presenter, and the presenter reaches the widgets only through the
 * setters and trimmed getters declared by ICheckCarInfoView. Values chosen on other screens come
 * back as broadcasts to a receiver that is registered in initReceiver and unregistered in
 * onDestroy, and the order id and type arrive as the "p_id" and "p_type" extras written by launch.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.CheckCarBean;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.mvp.presenter.main.order.CheckCarInfoPresenter;
import com.dalmefen.gjnk.mvp.view.activity.comment.DatePickActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairListAcitivty;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.util.ScreenTools;
import com.dalmefen.gjnk.widget.MyGridview;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;

import java.util.ArrayList;
import java.util.Calendar;

import me.iwf.photopicker.PhotoPreview;

/**
 * 车辆档案
 */
public class CheckCarInfoActivity extends BaseMvpActivity<CheckCarInfoPresenter, ICheckCarInfoView> implements ICheckCarInfoView,
        View.OnClickListener, DatePickerDialog.OnDateSetListener, AdapterView.OnItemClickListener {
    private static final String TAG = "CheckCarInfoActivity";
    ImageView ivBack;
    ImageView ivSearch;
    ImageView ivRed;
    ImageView ivMenu;
    ImageView ivExit;
    TextView tvTitle;
    TextView tvExit;
    TextView tvTitleMore;
    RelativeLayout rlTitleMore;
    TextView tvCar;
    TextView tvDate;
    TextView tvDateS;
    TextView tvTime;
    TextView tvType;
    TextView tvRegistTime;
    MyGridview gridview;
    TextView tvCarNumOne;
    /**
     * Editable fields read back by the trimmed getters; tvMileage also has a watcher, set up in
     * addOnClickListener, that rejects a leading zero.
     */
    EditText tvCarFrameNum, tvMileage, tvCarNum, tvMotorNum, tvUser;
    TextView tvEdit, tvUserType;
    /**
     * Clickable rows that open the registration-date, category and usage pickers through onClick;
     * showModifyCarInfoView disables them once the order is locked.
     */
    LinearLayout llRegistTime, llType, llUserType, llUser;
    LinearLayout llCar, llCarFrameNum, llCarNum, llInitoFactoryMilleage, llIntofactoryTime, llMotorNum;
    View vCarNum, vIntofactorytime, vIntomillege, vRegistTime, vType, vUserType;
    TextView tvPhoto;
    private static final int IMAGE_REQUEST_CODE = 0;
    private static final int CAMERA_CODE = 1;
    private static final int PHOTO_CODE = 2;
    private static final int RESULT_REQUEST_CODE = 3;
    private static final int CROP_PHOTO = 4;// 裁剪图片后的处理
    private static final int CHOSE_PHOTO = 5;// 选择图片
    /**
     * Broadcast action built from the simple class name of RepairDetailPreviewActivity, sent
     * without a package restriction in finishActivity just before this screen closes.
     */
    private static final String ACTION_REFRESH = RepairDetailPreviewActivity.class.getSimpleName();
    public static final String ACTION_REFRESH_LIST = RepairListAcitivty.class.getName();
    /**
     * Request code passed to requestPermissions in checkPermitionPhoto and matched again in
     * onRequestPermissionsResult, so both places must use this same value.
     */
    private static final int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE_PHOTO = 7;
    /**
     * Captured once in initView and never refreshed, so the time dialog defaults and the
     * registration picker range reflect the moment the screen opened, not the moment a dialog is
     * shown.
     */
    private Calendar calendar;
    private Uri imageUri = null;
    private static String IMAGE_FILE_NAME = System.currentTimeMillis() + ".jpg";
    /**
     * Built in initReceiver with four actions; the receiver only gets intents matching one of
     * them, which is why onReceive can call getAction without a null check.
     */
    private IntentFilter filter = null;

    private MyBroadcastReceiver receiver = null;
    private static String CARNUMBER = "www.dalmefen.carnumber";
    public static String CARTYPE = "www.dalmefen.cartype";
    private static String TIME = "com.dalmefen.gjnk.datapick";
    private static String FINISH = "www.dalmefen.orderdetailactivity.finish";
    /**
     * Action of the refresh broadcast from sentRefreshMsg, which carries the order id as an int
     * extra.
     */
    private static String REFRESH = "www.dalmefen.orderdetailactivity.refresh";
    /**
     * Supplies the loader that provides this screen's presenter; its factory builds a
     * CheckCarInfoPresenter with the no-argument constructor.
     */
    @Override
    public Loader<CheckCarInfoPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<CheckCarInfoPresenter>(this, new PresenterFactory<CheckCarInfoPresenter>() {
            @Override
            public CheckCarInfoPresenter create() {
                return new CheckCarInfoPresenter();
            }
        });
    }

    /**
     * Starts the screen for an order, but returns silently without starting anything when the id
     * is empty or exactly "0". For example, launch(ctx, 1, "0") does nothing, while launch(ctx, 1,
     * "57") opens the screen with p_type 1 and p_id "57".
     */
    public static void launch(Context context, int type, String orderId) {
        if (TextUtils.isEmpty(orderId) || orderId.equals("0")) {
            return;
        }
        Intent intent = new Intent(context, CheckCarInfoActivity.class);
        intent.putExtra("p_type", type);
        intent.putExtra("p_id", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initTitle();
        // The calendar must exist before setDate and before showTimeDialog or showRegistDateDialog
        // read it. Calendar.MONTH is zero-based, so March reaches setDate as 2, whereas
        // setRegistDate later gets the picker's one-based month.
        calendar = Calendar.getInstance();
        presenter.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        // Runs after setDate so the presenter already holds today's date and time when it loads
        // the order and fills in the view.
        presenter.initData();
        // Registered last, after the presenter has its data, because every receiver branch calls
        // into the presenter.
        initReceiver();
    }

    private void initReceiver() {
        filter = new IntentFilter();
        filter.addAction(CARNUMBER);
        filter.addAction(CARTYPE);
        filter.addAction(TIME);
        filter.addAction(FINISH);
        receiver = new MyBroadcastReceiver();
        // Must stay paired with unregisterReceiver in onDestroy; registering the same receiver
        // twice or skipping this call would make that unregister call fail.
        registerAppReceiver(receiver, filter);
    }

    @Override
    protected void addOnClickListener() {
        // Photo grid taps go to the presenter by position only; the presenter decides from the
        // index whether it is an add tile or a photo to preview.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                presenter.onItemClick(i);
            }
        });
        tvMileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text that begins with "0" is wiped and a toast is shown, so "0" and "05" are
                // rejected while "10" is kept. Clearing the field runs the watcher again with
                // empty text, which does not start with "0", so the reset does not loop.
                if (s.toString().startsWith("0")) {
                    Helper.showToast("进场里程要大于0");
                    tvMileage.setText("");
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    @Override
    public void initInfo(OrderBean orderBean) {
        // Status codes 5 and higher, except 9, lock the record as read-only. For example, status 4
        // or 9 stays editable, while 5 or 7 disables the fields and hides the save button.
        if (orderBean.getOrderStatusId() >= 5 && orderBean.getOrderStatusId() != 9) {
            showModifyCarInfoView();
        }
        if (TextUtils.isEmpty(orderBean.getCarNum())) {
            tvCarNum.setText("");
        } else {
            // The plate is split after its first character: "A12345" shows area "A" and number
            // "12345". A one-character plate leaves an empty number, and substring on index 1 of a
            // one-character string is still valid.
            String str1 = orderBean.getCarNum();
            String str2 = str1.substring(0, 1);// 车牌第一位字符
            String str3 = str1.substring(1, str1.length());// 车牌后缀
            setCarArea(str2);
            showCarNum(str3);
        }
        if (orderBean.getCarType() == null) {
            tvCar.setText("");
        } else {
            tvCar.setText(orderBean.getCarType());
        }
        tvDate.setText(orderBean.getIntoFactoryTime() + "");
        String str1 = "";
        // Zero or negative mileage is shown as an empty field rather than "0", which also keeps
        // the leading-zero watcher from firing on load.
        if (orderBean.getIntoFactoryMileage() > 0) {
            str1 = orderBean.getIntoFactoryMileage() + "";
        }
        tvMileage.setText(str1);
        if (orderBean.getChassisNo() == null) {
            tvCarFrameNum.setText("");
        } else {
            tvCarFrameNum.setText(orderBean.getChassisNo() + "");
        }
        if (orderBean.getEngineNum() == null) {
            tvMotorNum.setText("");
        } else {
            tvMotorNum.setText(orderBean.getEngineNum() + "");
        }
        // The four optional fields below are only written when the order has a non-empty value;
        // otherwise the widgets keep whatever text they already have.
        if (!TextUtils.isEmpty(orderBean.getBuyTime())) {
            setRegistData(orderBean.getBuyTime());
        }
        if (!TextUtils.isEmpty(orderBean.getCarSort())) {
            setCarSort(orderBean.getCarSort());
        }
        if (!TextUtils.isEmpty(orderBean.getUserNature())) {
            setUerNature(orderBean.getUserNature());
        }
        if (!TextUtils.isEmpty(orderBean.getOwner())) {
            setOwner(orderBean.getOwner());
        }
        tvPhoto.setVisibility(View.GONE);
    }


    @Override
    public void initAdapter(Adapter adapter) {
        // The presenter must pass an adapter that also implements ListAdapter, or this cast throws
        // ClassCastException.
        gridview.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void showCarNum(String string) {
        tvCarNum.setText(string);
    }

    @Override
    public String getCarNum() {
        // Getters return trimmed text, so a value made only of spaces reads as empty to the
        // presenter.
        return tvCarNum.getText().toString().trim();
    }

    @Override
    public String getCarArea() {
        return tvCarNumOne.getText().toString().trim();
    }

    @Override
    public void showCarType(Adapter adapter) {
        // Builds a full-width bottom-sheet style dialog holding a list; showUseType repeats the
        // same setup and differs only in the presenter callback.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_repair_type, null, false);
        final Dialog dialog = new Dialog(this, R.style.popupWindowStyle);
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        // The window is stretched to full width and offset vertically by the full screen height.
        params.y = ScreenTools.getScreenHeight(this);
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        dialog.show();
        ListView listView = (ListView) inflate.findViewById(R.id.lv_type);
        listView.setAdapter((ListAdapter) adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the tapped row position is passed on; the presenter has to resolve it
                // against the adapter it supplied.
                presenter.selectCarType(i);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showUseType(Adapter adapter) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_repair_type, null, false);
        final Dialog dialog = new Dialog(this, R.style.popupWindowStyle);
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = ScreenTools.getScreenHeight(this);
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        dialog.show();
        ListView listView = (ListView) inflate.findViewById(R.id.lv_type);
        listView.setAdapter((ListAdapter) adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same flow as showCarType, but the position goes to presenter.useType for the
                // usage nature list.
                presenter.useType(i);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showCarNumDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_car_area, null);
        final Dialog dialog = new Dialog(this, R.style.popupWindowStyle);
        dialog.setContentView(inflate,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = ScreenTools.getScreenHeight(this);
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        dialog.show();
        GridView gridView = (GridView) inflate.findViewById(R.id.gv_car_eare);
        // The array is final so the click listener can index it; because the adapter is built from
        // the same array, position i always points at the label that was tapped.
        final String[] spin_arry = getResources().getStringArray(R.array.order_car);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(CheckCarInfoActivity.this,
                R.layout.item_car_number, spin_arry);
        gridView.setAdapter(arrayAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen region goes to the presenter instead of straight to tvCarNumOne, so
                // the presenter decides what reaches setCarArea.
                presenter.setCarArea(spin_arry[i]);
                Log.i("info", spin_arry[i] + "---------" + i);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void setCarArea(String string) {
        tvCarNumOne.setText(string);
    }

    @Override
    public void showCar(String car) {
        tvCar.setText(car);
    }

    @Override
    public String getCar() {
        return tvCar.getText().toString().trim();
    }

    @Override
    public void setdate(String date) {
        tvDate.setText(date);
    }

    @Override
    public String getDate() {
        return tvDate.getText().toString().trim();
    }

    @Override
    public void setTime(String time) {
        tvTime.setText(time);
    }

    @Override
    public String getTime() {
        return tvTime.getText().toString().trim();
    }

    @Override
    public void showDateDialog(String date) {
        // No result is awaited from this activity; a picked date comes back only through the
        // receiver's TIME branch, which forwards a non-empty "date" extra to presenter.showDate.
        Intent intent = new Intent(CheckCarInfoActivity.this, DatePickActivity.class);
        intent.putExtra("date", date);
        startActivity(intent);
    }

    @Override
    public void showTimeDialog() {
        // Opens a 24-hour picker preset to the time captured in initView and passes the chosen
        // hour and minute to presenter.setTime.
        new TimePickerDialog(CheckCarInfoActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {
                presenter.setTime(i, i1);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    @Override
    public String getMileage() {
        return tvMileage.getText().toString().trim();
    }

    @Override
    public void setMileage(String s) {
        tvMileage.setText(s);
    }

    @Override
    public String getChassisNo() {
        return tvCarFrameNum.getText().toString().trim();
    }

    @Override
    public void setChassisNo(String s) {
        tvCarFrameNum.setText(s);
    }

    @Override
    public String getMotoNumb() {
        return tvMotorNum.getText().toString().trim();
    }

    @Override
    public void setMotoNumb(String s) {
        tvMotorNum.setText(s);
    }

    @Override
    public void showDrivingLicenseDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_select_pic, null, false);
        final Dialog dialog = new Dialog(this, R.style.popupWindowStyle);
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = ScreenTools.getScreenHeight(this);
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        dialog.show();
        Button btn_camera = (Button) inflate.findViewById(R.id.btn_camera);
        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        Button btn_gallery = (Button) inflate.findViewById(R.id.btn_gallery);
        btn_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        Button btn_cancel = (Button) inflate.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void gotoActivity(Class<?> clazz, IntentBean intentBean, boolean finish) {
        startActivity(clazz, intentBean, finish);
    }

    /**
     * Unlike the IntentBean overload, this one attaches the bean under the "checkCarBean" extra.
     * finish is called after startActivity so this screen leaves the back stack only once the next
     * screen has been requested.
     */
    @Override
    public void gotoActivity(Class<?> clazz, CheckCarBean checkCarBean, boolean finish) {
        Intent intent = new Intent(CheckCarInfoActivity.this, clazz);
        intent.putExtra("checkCarBean", checkCarBean);
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    @Override
    public String getOrderId() {
        // Returns null if the activity was started without the "p_id" extra, since launch is the
        // only place shown that sets it.
        return getIntent().getStringExtra("p_id");
    }

    @Override
    public int getType() {
        // Defaults to 0 when "p_type" is missing.
        return getIntent().getIntExtra("p_type", 0);
    }

    @Override
    public void finishActivity() {
        // Sends the refresh broadcast before finishing so a listener can update while this screen
        // is closing.
        Intent intent = new Intent(ACTION_REFRESH);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void setCarSort(String carSort) {
        tvType.setText(carSort);
    }

    @Override
    public void setUerNature(String userNatureType) {
        tvUserType.setText(userNatureType);
    }

    @Override
    public void setOwner(String owner) {
        tvUser.setText(owner);
    }

    @Override
    public String getCarSort() {
        return tvType.getText().toString().trim();
    }

    @Override
    public String getUserNature() {
        return tvUserType.getText().toString().trim();
    }

    @Override
    public String getOwner() {
        return tvUser.getText().toString().trim();
    }

    @Override
    public void setRegistData(String registData) {
        tvRegistTime.setText(registData);
    }

    @Override
    public String getRegistData() {
        return tvRegistTime.getText().toString().trim();
    }

    @Override
    public void showRegistDateDialog() {
        // The picker's range runs from 1990-01-01 to the same day of December ten years ahead; for
        // example, opening on the 15th in 2024 allows dates up to 2034-12-15.
        DateTimePicker picker = new DateTimePicker(this, -1);
        picker.setDateRangeStart(1990, 1, 1);
        picker.setDateRangeEnd(calendar.get(Calendar.YEAR) + 10, 12, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setLabel("年", "月", "日", null, null);
        picker.setCancelText("取消");
        picker.setCancelTextColor(getResources().getColor(R.color.text_gray));
        picker.setSubmitTextColor(getResources().getColor(R.color.color_0061B2));
        picker.setDividerColor(getResources().getColor(R.color.color_0061B2));
        picker.setTopLineColor(getResources().getColor(R.color.text_gray));
        picker.setTextSize(16);
        picker.setCancelTextSize(16);
        picker.setSubmitTextSize(16);
        // Calendar.MONTH is zero-based while the picker is one-based, hence the +1: March, stored
        // as 2, is preselected as 3. Hour and minute are zeroed because only the date is used.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), 0, 0);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The picker returns its values as strings; they are parsed to ints and handed to
                // presenter.setRegistDate with a one-based month.
                presenter.setRegistDate(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
            }
        });
        picker.show();
    }

    @Override
    public void showModifyCarInfoView() {
        // Hiding tvExit removes the only click route to presenter.save. None of the code shown
        // turns these fields back on, so the lock lasts for the life of the screen.
        tvExit.setVisibility(View.GONE);
        tvCarNumOne.setEnabled(false);
        tvCarNumOne.setClickable(false);
        tvCarNum.setEnabled(false);
        tvCarNum.setClickable(false);
        tvCarNum.setFocusable(false);
        tvCarNum.clearFocus();//清除焦点
        tvCar.setEnabled(false);
        tvDate.setClickable(false);
        tvMileage.setClickable(false);
        tvMileage.setFocusable(false);
        tvCarFrameNum.setClickable(false);
        tvCarFrameNum.setFocusable(false);
        tvMotorNum.setClickable(false);
        tvMotorNum.setFocusable(false);
        llRegistTime.setEnabled(false);
        llType.setEnabled(false);
        llUserType.setEnabled(false);
        tvUser.setEnabled(false);
    }

    @Override
    public void sentRefreshMsg(int orderId) {
        Intent intent = new Intent(REFRESH);
        // setPackage limits delivery of the refresh broadcast to receivers inside this app.
        intent.setPackage(getPackageName());
        intent.putExtra("orderId", orderId);
        sendBroadcast(intent);
    }

    @Override
    protected int getResourcesId() {
        // Layout this screen inflates; every widget field above must exist in it.
        return R.layout.activity_car_info;
    }

    /* 点击事件监听 */
    @Override
    public void onClick(View view) {
        // Only the ids listed here react to clicks; any other view reaching this listener falls
        // through to default and is ignored.
        switch (view.getId()) {
            case R.id.iv_back:// 返回
                finish();
                break;
            case R.id.tv_car_num_one:// 选择车牌首字母
                // Despite its name, this call handles the tap on the plate-region field, which
                // leads to the region dialog in showCarNumDialog.
                presenter.getCarNum();
                break;
            case R.id.tv_car:// 车型选择
                presenter.getCarInfo();
                break;
            case R.id.tv_exit: // 保存
                presenter.save();
                break;
            case R.id.tv_date:// 选择进厂时间
                presenter.showDateDialog();
                break;
            case R.id.ll_regist_time:
                presenter.showRegistDateDialog();
                break;
            case R.id.ll_type:
                presenter.showCarTypeDialog();
                break;
            case R.id.ll_user_type:
                presenter.showUseTypeDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

    }

    @Override
    public void initTitle() {
        tvTitle.setText("车辆档案");
        tvExit.setText("保存");
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean finish) {
        startActivity(clazz, finish);
    }

    @Override
    public void openGalleryPick(GalleryConfig galleryConfig) {
        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
    }

    @Override
    public void previewPhoto(ArrayList<String> photoList, int index) {
        PhotoPreview.builder().setPhotos(photoList).setCurrentItem(index).start(this);
    }

    @Override
    public void checkPermitionPhoto() {
        // There are three outcomes. If the permission is already granted, the photo is added at
        // once. If the user was asked before, only a toast points them to the app settings and no
        // new request is made. Otherwise storage and camera access are requested together.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest
                    .permission.WRITE_EXTERNAL_STORAGE)) {
                Helper.showToast("请在 设置-应用管理 中开启此应用的储存授权。");
            } else {// 直接请求授权
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE_PHOTO);
            }
        } else {
            presenter.addPhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, for write storage, is checked before adding a photo; the read and
        // camera results are not looked at. An empty results array, as when the request is
        // interrupted, does nothing.
        if (requestCode == MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE_PHOTO && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.addPhoto();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Does the same as the grid's own listener in addOnClickListener and forwards the position
        // to presenter.onItemClick.
        presenter.onItemClick(position);
    }

    /**
     * 广播接收器
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The three checks are independent ifs rather than else-ifs, but an intent has a
            // single action, so at most one branch runs per broadcast.
            if (intent.getAction().equals(CARTYPE)) {
                // The model screen's choice arrives as a serialized OrderBean under "localBean";
                // the presenter extracts the car type from it.
                OrderBean bean = (OrderBean) intent.getSerializableExtra("localBean");
                presenter.showCarType(bean);
            }
            if (intent.getAction().equals(TIME)) {
                String date = intent.getStringExtra("date");
                if (!TextUtils.isEmpty(date)) {
                    presenter.showDate(date);
                }
            }
            // Closes this screen when the finish action matching OrderDetaiActivity.FINISH is
            // received, so another screen can close it remotely.
            if (intent.getAction().equals(OrderDetaiActivity.FINISH)) {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Android calls this overload only for activities set to persist across reboots; here it
        // adds nothing beyond the superclass call.
        super.onCreate(savedInstanceState, persistentState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and depends on initView having registered the receiver on
        // this activity; unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void save() {

    }

    @Override
    public Context getContext() {
        // Gives the presenter this activity as its Context for resources and intents.
        return this;
    }
}

/*
 * Fills an order form (date, time, contact, phone, plate area and number, car, type, service
 * network and remark) and serves as the view for OrderDetailPresenter. It only reads and writes
 * widgets and opens dialogs, and it passes each user choice to the presenter as an index or a
 * string. Input arrives three ways: through onClick, through dialog and list listeners, and
 * through MyBroadcastReceiver, which relays plate, car type, refresh id and picked date. initView
 * first sets the date and time fields to the current moment, then asks the presenter for the
 * order, then registers the receiver. onDestroy unregisters that receiver.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.bean.OrderDetailBean;
import com.dalmefen.gjnk.mvp.presenter.main.order.OrderDetailPresenter;
import com.dalmefen.gjnk.mvp.view.activity.comment.DatePickActivity;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.util.ScreenTools;
import com.dalmefen.gjnk.util.Utils;

import java.util.Calendar;

/**
 * The generic arguments tie the base activity to OrderDetailPresenter and IOrderDetailView. The
 * listener interfaces let this activity be passed directly as the click handler and as the
 * date-dialog callback.
 */
public class OrderDetaiActivity extends BaseMvpActivity<OrderDetailPresenter, IOrderDetailView>
        implements IOrderDetailView, View.OnClickListener, DatePickerDialog.OnDateSetListener {

    // Views are bound by OrderDetaiActivity_ViewBinding
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvEdit;
    TextView tvExit;
    ImageView ivExit;
    ImageView ivSearch;
    TextView tvTitleMore;
    ImageView ivRed;
    RelativeLayout rlTitleMore;
    TextView tvDate;
    EditText etLinkman;
    EditText etUserphone;
    TextView tvCarNumOne;
    EditText tvCarNum;
    TextView tvCar;
    LinearLayout llCar;
    TextView tvType;
    LinearLayout llType;
    TextView tvServiceNetwork;
    LinearLayout llResouse;
    TextView tvNumCounts;
    TextView tvNumCount;
    EditText etRemark;
    TextView tvTime;
    /**
     * Broadcast actions this screen listens for. Only FINISH is public, so other screens can close
     * this one by sending it.
     */
    private static String CARNUMBER = "www.dalmefen.carnumber";
    private static String CARTYPE = "www.dalmefen.cartype";
    public static String FINISH = "www.dalmefen.orderdetailactivity.finish";
    private static String REFRESH = "www.dalmefen.orderdetailactivity.refresh";
    /**
     * Carries a "date" string extra that MyBroadcastReceiver parses into year, month and day.
     */
    private static final String ACTION_DATA = "com.dalmefen.gjnk.datapick";
    /**
     * Both fields stay null until initReceiver runs, and onDestroy hands the same receiver
     * instance to unregisterReceiver.
     */
    private IntentFilter filter = null;
    private MyBroadcastReceiver receiver = null;
    /**
     * Holds the moment initView ran. showDateDialog opens on this calendar's year, month and day.
     */
    private Calendar calendar;

    /**
     * The bean travels as a Serializable under the key "detailBean", which is the key
     * getIntentData reads back, so the two must change together.
     */
    public static void launch(Context context, OrderDetailBean bean) {
        Intent intent = new Intent(context, OrderDetaiActivity.class);
        intent.putExtra("detailBean", bean);
        context.startActivity(intent);
    }


    @Override
    protected int getResourcesId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        initTitle();
        calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1. For example, month index 2 with day 5
        // becomes "3月5日", with the year before it.
        setDate(calendar.get(Calendar.YEAR)+"年"
                +(calendar.get(Calendar.MONTH)+1)+"月"
                +calendar.get(Calendar.DATE)+"日");
        // %02d zero-pads each part, so hour 9 and minute 5 show as "09:05".
        setTime(String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
        // Called after the defaults are set, so any date or time the presenter writes later
        // replaces them.
        presenter.getOderDetail();
        initReceiver();

    }

    /**
     * One filter and one receiver cover all five actions, so a single unregister in onDestroy
     * removes them all.
     */
    private void initReceiver() {
        filter = new IntentFilter();
        filter.addAction(CARNUMBER);
        filter.addAction(CARTYPE);
        filter.addAction(FINISH);
        filter.addAction(REFRESH);
        filter.addAction(ACTION_DATA);
        receiver = new MyBroadcastReceiver();
        registerAppReceiver(receiver, filter);

    }

    @Override
    protected void addOnClickListener() {
        // Only onTextChanged does work. The counter shows the raw length, spaces included, while
        // getOrderMessage returns the trimmed text.
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "ab " shows 3, although getOrderMessage would return "ab".
                tvNumCount.setText(s.length()+"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // The presenter comes from a PresenterLoder, and the factory builds a new
        // OrderDetailPresenter only when the loader asks it to create one.
        return new PresenterLoder<OrderDetailPresenter>(this, new PresenterFactory<OrderDetailPresenter>() {
            @Override
            public OrderDetailPresenter create() {
                return new OrderDetailPresenter();
            }
        });
    }


    @Override
    public void saveData() {

    }

    /**
     * Every getter in this block trims the field text before returning it. The matching setters
     * write the value unchanged.
     */
    @Override
    public String getDate() {
        return tvDate.getText().toString().trim();
    }

    @Override
    public void setDate(String date) {
        tvDate.setText(date);
    }

    @Override
    public String getTime() {
        return tvTime.getText().toString().trim();
    }

    @Override
    public void setTime(String time) {
        tvTime.setText(time);
    }

    @Override
    public String getPhone() {
        return etUserphone.getText().toString().trim();
    }

    @Override
    public void setPhone(String phone) {
        etUserphone.setText(phone);
    }

    /**
     * getCarArea and getCarNumOne read the same view, tvCarNumOne, and setCarArea and setCarNumOne
     * both write to it. Any of the four therefore affects the other three.
     */
    @Override
    public String getCarArea() {
        return tvCarNumOne.getText().toString().trim();
    }

    @Override
    public void setCarArea(String carArea) {
        tvCarNumOne.setText(carArea);
    }

    /**
     * The number part comes from the editable tvCarNum, while the area part lives in tvCarNumOne.
     */
    @Override
    public String getCarNum() {
        return tvCarNum.getText().toString().trim();
    }

    @Override
    public String getCarNumOne() {
        return tvCarNumOne.getText().toString().trim();
    }

    @Override
    public void setCarNum(String carNum) {
        tvCarNum.setText(carNum);
    }

    @Override
    public void setCarNumOne(String carNum) {
        tvCarNumOne.setText(carNum);
    }

    @Override
    public String getCar() {
        return tvCar.getText().toString().trim();
    }

    @Override
    public void setCar(String car) {
        tvCar.setText(car);
    }

    @Override
    public void setContact(String contact) {
        etLinkman.setText(contact);
    }

    @Override
    public String getContact() {
        return etLinkman.getText().toString().trim();
    }

    @Override
    public void setMartainNet(String martainNet) {
        tvServiceNetwork.setText(martainNet);
    }

    @Override
    public String getMartainNet() {
        return tvServiceNetwork.getText().toString().trim();
    }

    @Override
    public void showDateDialog() {
        // The dialog reports the chosen date to this activity's onDateSet. Calendar and
        // DatePickerDialog both use zero-based months, so no +1 is applied here.
        DatePickerDialog dialog = new DatePickerDialog(this,
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        dialog.show();
    }

    @Override
    public void showTimeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is a single-choice list from R.array.order_time with the first row
        // preselected. A tap passes the row index to presenter.getTime and closes the dialog.
        AlertDialog dialog = builder.setTitle("选择日期")
                .setSingleChoiceItems(R.array.order_time, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.getTime(which);
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public OrderDetailBean getIntentData() {
        // Returns null when the intent has no "detailBean" extra, for example when the screen was
        // not opened through launch.
        return (OrderDetailBean) getIntent().getSerializableExtra("detailBean");
    }

    @Override
    public void setPhoneClickable(boolean isClick) {
        // These three toggles only call setClickable on the given widget, using the flag supplied
        // by the presenter.
        etUserphone.setClickable(isClick);
    }

    @Override
    public void setCarNumClickalbe(boolean isClick) {
        tvCarNum.setClickable(isClick);
    }

    @Override
    public void setContactslickalbe(boolean isClick) {
        etLinkman.setClickable(isClick);
    }

    @Override
    public void initTitle() {
        tvExit.setText("下一步");
        tvTitle.setText("预约处理");
    }

    @Override
    public void gotoActivity(Class<?> c, IntentBean bean, boolean isfinish) {
        startActivity(c, bean, isfinish);
    }

    @Override
    public void showTpye(Adapter adapter) {
        // The layout params -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The window is offset by
        // the full screen height and closes on an outside touch.
        View view = getLayoutInflater().inflate(R.layout.dialog_repair_type, null, false);
        final Dialog dialog = new Dialog(this, R.style.popupWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.x = 0;
        layoutParams.y = ScreenTools.getScreenHeight(this);
        layoutParams.width = -1;
        layoutParams.height = -2;
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        ListView listView = (ListView) view.findViewById(R.id.lv_type);
        // The adapter must be a ListAdapter or this cast throws. A tapped row's position goes to
        // presenter.selectType before the dialog closes.
        listView.setAdapter((ListAdapter) adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.selectType(position);
                dialog.dismiss();
            }
        });

    }


    @Override
    public void showSourse(Adapter adapter) {
        // Builds the same sheet as showTpye, except the height is fixed at 300dp converted to
        // pixels, so a long list scrolls inside it. A tap passes its position to
        // presenter.selectSouse.
        View view = getLayoutInflater().inflate(R.layout.dialog_repair_type, null, false);
        final Dialog dialog = new Dialog(this, R.style.popupWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.x = 0;
        layoutParams.y = ScreenTools.getScreenHeight(this);
        layoutParams.width = -1;
        layoutParams.height = Utils.dip2px(this, 300);
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        ListView listView = (ListView) view.findViewById(R.id.lv_type);
        listView.setAdapter((ListAdapter) adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.selectSouse(position);
                dialog.dismiss();
            }
        });
    }

    @Override
    public String getType() {
        return tvType.getText().toString().trim();
    }

    @Override
    public void setType(String type) {
        tvType.setText(type);
    }

    @Override
    public void showCarArea() {
        // Shows a grid of the R.array.order_car strings in the same bottom-sheet style.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_car_area, null);
        final Dialog dialog = new Dialog(this, R.style.popupWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.x = 0;
        layoutParams.y = ScreenTools.getScreenHeight(this);
        layoutParams.width = -1;
        layoutParams.height = -2;
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        GridView gridView = (GridView) view.findViewById(R.id.gv_car_eare);
        // spin_arry is final so the click listener can look up the tapped string. The presenter
        // receives the string itself, not its position.
        final String[] spin_arry = getResources().getStringArray(R.array.order_car);
        gridView.setAdapter(new ArrayAdapter(this, R.layout.item_car_number, spin_arry));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.setCarArea(spin_arry[position]);
                Log.i("info", spin_arry[position] + "---------" + position);
                dialog.dismiss();
            }
        });

    }

    @Override
    public void showDatePick(String date) {
        // Starts DatePickActivity with the current date string as its "date" extra and waits for
        // no result here.
        Intent intent = new Intent(this,DatePickActivity.class);
        intent.putExtra("date",date);
        startActivity(intent);
    }

    @Override
    public void gotoActivity(Class<?> c, boolean isfinish) {
        startActivity(c, isfinish);
    }

    @Override
    public void hideSoftInput() {
        // Uses the decor view's window token with flags 0, so the keyboard is hidden whichever
        // field holds focus.
        InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public String getOrderMessage() {
        return etRemark.getText().toString().trim();
    }

    @Override
    public void setOrderMessage(String message) {
        etRemark.setText(message);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    }

    @Override
    public void onClick(View v) {
        // The ids in this switch are the six views wired to onClick in
        // OrderDetaiActivity_ViewBinding. Back hides the keyboard before finishing, and every
        // other case is delegated to the presenter.
        switch (v.getId()) {
            case R.id.iv_back:
                hideSoftInput();
                finish();
                break;
            case R.id.tv_exit:
                presenter.saveData();
                break;
            case R.id.ll_car:
                presenter.selectCar();
                break;
            case R.id.ll_type:
                presenter.showType();
                break;
            case R.id.ll_resouse:
                presenter.showResource();
                break;
            case R.id.tv_car_num_one:
                presenter.selectCarNum();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in initReceiver.
        unregisterReceiver(receiver);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * An inner, non-static class, so it can reach presenter and finish. Each action is checked in
     * its own if, and one intent runs every branch whose action matches.
     */
    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(CARNUMBER)) {
                // the plate typed in CarNumberActivity, e.g. "京A12345": area and number
                String carNum = intent.getStringExtra("carNum");
                if (!TextUtils.isEmpty(carNum)) {
                    // The first character is the area and the rest is the number, so a
                    // one-character string gives an empty number.
                    presenter.setCarArea(carNum.substring(0, 1));
                    presenter.showCarNumber(carNum.substring(1));
                }
            }
            if (intent.getAction().equals(CARTYPE)) {
                // If the extra is missing, bean is null and is passed on unchanged.
                OrderBean bean = (OrderBean) intent.getSerializableExtra("localBean");
                presenter.showCarType(bean);
            }
            if (intent.getAction().equals(FINISH)) {
                finish();
            }
            if (intent.getAction().equals(REFRESH)) {
                // 0 is the default when "orderId" is absent, and it is treated as "no order", so
                // no reload happens.
                int orderId = intent.getIntExtra("orderId",0);
                if (orderId!=0){
                    presenter.getDataOrderById(orderId);
                }
            }
            if (intent.getAction().equals(ACTION_DATA)) {
                String date = intent.getStringExtra("date");
                if (date == null) {
                    return;
                }
                // "yyyy-MM-dd HH:mm" is split into year, month and day; a plain date is shown as is
                String datas[] = date.split(" ");
                // With no space, the whole string goes straight into tvDate and skips the
                // presenter.
                if (datas.length==1){
                    tvDate.setText(date);
                }else {
                    String data [] = datas[0].split("-");
                    // A date part with fewer than three pieces is ignored without any message.
                    if (data.length < 3) {
                        return;
                    }
                    try {
                        // The month is made zero-based for the presenter: a month part of "3" is
                        // passed as 2. Non-numeric parts are caught and only logged.
                        presenter.setDate(Integer.valueOf(data[0]),Integer.valueOf(data[1])-1,Integer.valueOf(data[2]));
                    } catch (NumberFormatException e) {
                        Log.i("info", "invalid date: " + date);
                    }
                }

            }
        }
    }
}

/*
 * Lists booked service orders in a pull-to-refresh list and relays user actions to
 * OrderListPresenter, which owns the data and calls back through IOrderListView. Pulling down
 * calls refresh and pulling up calls loadMoreData; the presenter ends the spinner either with
 * refreshComplete or by sending REFRESH_COMPLETE to the handler from getHandle. The menu icon
 * toggles a popup of status filters, and those rows, the search button, back and menu all go
 * through the one onClick switch. A customer call runs in this order: dialog, stored number,
 * permission check, an optional permission request, then the call intent.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.Loader;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.OrderDetailBean;
import com.dalmefen.gjnk.mvp.presenter.main.order.OrderListPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dou361.dialogui.listener.DialogUIListener;

/**
 * 预约工单列表
 */
public class OrderListActivity extends BaseMvpActivity<OrderListPresenter, IOrderListView>
        implements IOrderListView, View.OnClickListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Header, search and list views filled by OrderListActivity_ViewBinding; the popup's four
     * filter TextViews below are instead looked up in initPopupWindow.
     */
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvEdit;
    TextView tvExit;
    EditText etSearch;
    Button btnSearch;
    PullToRefreshListView lvOrderRecord;
    /***
     * 刷新完成
     */
    public static final int REFRESH_COMPLETE = 0X1001;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * carrying any other code are ignored there.
     */
    private final static int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1002;
    TextView tvAll;
    TextView tvUnderhandle;
    TextView tvComplete;
    TextView tvCancel;
    PopupWindow popupWindow = null;
    /**
     * Reused buffer for getLocationOnScreen: index 0 is the menu icon's x and index 1 its y on
     * screen.
     */
    int[] location;
    private boolean isShow = true;
    private ListView mListView = null;
    /**
     * Number to dial, set when the user confirms the phone dialog and read when the call intent is
     * built, possibly after a permission round trip; empty until then.
     */
    private String tellphone = "";
    /**
     * Created with the activity on the main thread, so the presenter can end the refresh animation
     * by sending a message; messages other than REFRESH_COMPLETE are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REFRESH_COMPLETE) {
                lvOrderRecord.onRefreshComplete();
            }
        }
    };

    @Override
    protected int getResourcesId() {
        return R.layout.activity_order_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        initTitle();
        //下拉刷新，上拉加载模式
        lvOrderRecord.setMode(PullToRefreshBase.Mode.BOTH);
        // The inner ListView takes the adapter and item clicks, and item positions refer to it;
        // the wrapper handles only the pull gestures.
        mListView = lvOrderRecord.getRefreshableView();
        presenter.initData();
        // showMenu, hindMenu and isShowPopup all dereference popupWindow, so they need this call
        // to have run first.
        initPopupWindow();
    }

    /**
     * 初始化popupwindow
     */
    private void initPopupWindow() {
        View popupLayout = LayoutInflater.from(this).inflate(R.layout.popu_order_menu, null);
        tvAll = ButterKnife.findById(popupLayout, R.id.tv_all);
        tvUnderhandle = ButterKnife.findById(popupLayout, R.id.tv_underhandle);
        tvComplete = ButterKnife.findById(popupLayout, R.id.tv_complete);
        tvCancel = ButterKnife.findById(popupLayout, R.id.tv_cancel);
        // A full-width, content-height window around the inflated menu; its rows are not in the
        // activity layout, so the binding class cannot reach them.
        popupWindow = new PopupWindow(popupLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体能点击
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Being focusable and outside-touchable, with a background set, lets a touch outside the
        // popup or the back key dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        location = new int[2];
    }

    @Override
    protected void addOnClickListener() {
        ivBack.setOnClickListener(this);
        ivMenu.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        // Item clicks go to the inner ListView and refresh gestures to the wrapper, which calls
        // onPullDownToRefresh or onPullUpToRefresh.
        mListView.setOnItemClickListener(this);
        lvOrderRecord.setOnRefreshListener(this);
    }

    @Override
    public Loader<OrderListPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<OrderListPresenter>(this, new PresenterFactory<OrderListPresenter>() {
            @Override
            public OrderListPresenter create() {
                return new OrderListPresenter();
            }
        });
    }

    @Override
    public void showListView(Adapter adapter) {
        mListView.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void showMenu() {
        // Acts as a toggle: a second tap on the menu icon closes the open popup.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            ivMenu.getLocationOnScreen(location);
            // Places the popup's top edge just under the icon; for example, an icon at y=60 that
            // is 120 px tall gives y=180, and x is the icon's left edge shifted left by half of
            // getWidth().
            popupWindow.showAtLocation(ivMenu, Gravity.NO_GRAVITY, location[0] - popupWindow.getWidth() / 2, location[1] + ivMenu.getHeight());
            // The filter listeners are set each time the popup opens and route into onClick like
            // the toolbar buttons.
            tvAll.setOnClickListener(this);
            tvComplete.setOnClickListener(this);
            tvUnderhandle.setOnClickListener(this);
            tvCancel.setOnClickListener(this);
        }
    }

    @Override
    public void hindMenu() {
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }

    @Override
    public boolean isShowPopup() {
        return popupWindow.isShowing();
    }

    @Override
    public void gotoActivity(Class<?> act, IntentBean intentBean, boolean finishCurrent) {
        startActivity(act, intentBean, finishCurrent);
    }

    @Override
    public void showCancelDialog(int position) {
        // Only the positive button cancels, using the position the presenter passed in; the
        // negative text is null and onNegative does nothing.
        showAlerm("提示", "取消工单？", "确定", null, new DialogUIListener() {
            @Override
            public void onPositive() {
                presenter.cancel(position);

            }

            @Override
            public void onNegative() {

            }
        });

    }

    @Override
    public void gotoOrderDetailActivity(Class<?> name, OrderDetailBean mOrderDetailBean, boolean finishCurrent) {
        Intent intent = new Intent(this, name);
        // The target activity must read the bean back under the key "detailBean".
        intent.putExtra("detailBean", mOrderDetailBean);
        startActivity(intent);
        // When finishCurrent is true, finishing after startActivity removes the list from the back
        // stack.
        if (finishCurrent)
            finish();
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void refreshComplete() {
        lvOrderRecord.onRefreshComplete();
    }

    @Override
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard using the decor view's window token, so it works without knowing
        // which field has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            // An empty grantResults, as when the request is interrupted, counts as a refusal; on
            // grant, checkCallPhonePermission runs again and, now granted, dials tellphone.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkCallPhonePermission();
            } else {
                Helper.showToast("授权失败！");
            }
        }
    }

    @Override
    public void showPhoneDialog(String msg) {
        showAlerm("您确定拨打客户电话？", "客户电话：" + msg, "确定", "取消", new DialogUIListener() {
            @Override
            public void onPositive() {
                tellphone = msg;
                checkCallPhonePermission();

            }

            @Override
            public void onNegative() {

            }
        });
    }

    @Override
    public void playPhone() {

    }

    @Override
    public void checkCallPhonePermission() {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // When the system reports that a rationale is due, the app opens its own settings page
            // instead of asking again; otherwise the runtime dialog is shown and its answer
            // arrives in onRequestPermissionsResult.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)) {
                Helper.showToast("请授权！");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            // ACTION_CALL dials at once without the dialer's confirmation, which is why CALL_PHONE
            // is needed; for example, tellphone 12345 gives the URI tel:12345.
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + tellphone));
            startActivity(callIntent);
        }
    }

    @Override
    public String getUserNumber() {
        // Returns the search text trimmed, so blank input gives an empty string.
        return etSearch.getText().toString().trim();
    }

    @Override
    public void showResult(String msg) {
        Helper.showToast(msg);
    }

    @Override
    public void gotoActivity(Class<?> act, boolean finishCurrent) {
        startActivity(act, finishCurrent);

    }

    @Override
    public void initTitle() {
        tvTitle.setText("预约处理");
        ivMenu.setVisibility(View.VISIBLE);
        tvExit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // One switch serves the toolbar, the search button and the four popup rows; any other id
        // falls through with no action.
        switch (v.getId()) {
            case R.id.iv_back:
                hideSoftInput();
                finish();
                break;
            case R.id.iv_menu:
                presenter.showPopupWindow();
                break;
            case R.id.btn_search:
                presenter.search();
                break;
            case R.id.tv_all:
                presenter.searchAll();
                break;
            case R.id.tv_underhandle:
                presenter.searchUnHdandle();
                break;
            case R.id.tv_complete:
                presenter.searchComplete();
                break;
            case R.id.tv_cancel:
                presenter.searchCancel();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The presenter's item index is the list position minus one; for example, a tap reported
        // at position 1 reaches the presenter as item 0.
        presenter.itemClick(position - 1);
    }

    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
        presenter.refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        presenter.loadMoreData();
    }
}

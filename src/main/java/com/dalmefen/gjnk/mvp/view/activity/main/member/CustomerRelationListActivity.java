/*
 * Shows the customer-relation screen, a pull-to-refresh list with two tabs (leftover issues and
 * old-customer upkeep), as the view half of an MVP pair. CustomerRelationListPresenter is built
 * through a loader and does the data work. It reads the search text and time range through the
 * getters here, and pushes back the adapter, tab counts, error state and refresh completion.
 * Pulling down calls refresh and pulling up calls loadMoreData. Calling a customer goes from a
 * confirm dialog that stores the number, to a CALL_PHONE permission check, to an ACTION_CALL
 * intent; a permission grant re-enters the same check. Picking a member can return it to the
 * caller through setResultBack.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.MemberBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.presenter.main.member.CustomerRelationListPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.util.Utils;
import com.dalmefen.gjnk.widget.MultiStateView;
import com.dou361.dialogui.listener.DialogUIListener;

public class CustomerRelationListActivity
        extends BaseMvpActivity<CustomerRelationListPresenter, ICustomerRelationListView>
        implements ICustomerRelationListView, PullToRefreshBase.OnRefreshListener2<ListView> {


    /**
     * onActivityResult accepts a result only when it carries this request code together with
     * RESULT_OK.
     */
    public static final int REQUEST_CODE = 100;
    /**
     * Request code for the CALL_PHONE prompt; onRequestPermissionsResult reacts only to results
     * with this code.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1002;
    ImageView ivBack;
    LinearLayout llTop;
    ImageView ivMenu;
    TextView tvEdit;
    LinearLayout llSearch;
    ImageView ivSearch;
    EditText etSearch;
    ImageView btnDelete;
    TextView btnSearch;
    TextView tvLeave;
    EditText etTime;
    ConstraintLayout llSelectTime;
    TextView tvTo;
    EditText etTimeTwo;
    TextView tvTitle;
    TextView tvExit;
    ImageView ivExit;
    TextView btnAdd;
    TextView tvUnderWorking;
    View view1;
    LinearLayout llUnderWorking;
    TextView tvWorking;
    View view2;
    LinearLayout llWorking;
    TextView tvWorkingComplete;
    View view3;
    LinearLayout llWorkingComplete;
    TextView tvSelect;
    View view4;
    LinearLayout llSelect;
    PullToRefreshListView plListview;
    MultiStateView multiview;
    RelativeLayout rlTitleMore;
    ImageView ivRed;
    TextView tvTitleMore;
    /**
     * Null until initRefresh takes the inner list out of plListview, so initAdapter and
     * addOnClickListener depend on initRefresh having run.
     */
    private ListView mListView = null;
    /**
     * Keeps the chosen number across the permission round trip; it stays empty until the dialog's
     * positive button is pressed.
     */
    private String tellphone = "";
    /**
     * Exposed to the presenter through getHandle, so the presenter can end the refresh animation
     * by sending a message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message REFRESH_COMPLETE is handled; it ends the pull-to-refresh animation. Any other
            // code is ignored.
            if (msg.what == Constant.REFRESH_COMPLETE) {
                plListview.onRefreshComplete();
            }
        }
    };

    /**
     * The type is stored under "p_type" and read back by getType.
     */
    public static final void launch(Activity activity, int type) {
        Intent mIntent = new Intent(activity, CustomerRelationListActivity.class);
        mIntent.putExtra("p_type", type);
        activity.startActivity(mIntent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_customer_relation;
    }

    /**
     * initRefresh runs before presenter.initData, so mListView is already set when the presenter
     * hands over an adapter through initAdapter.
     */
    @Override
    protected void initView() {
        initTitle();
        initRefresh();
        presenter.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void addOnClickListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is reduced by one before it reaches the presenter, so a tap
                // at position 1 arrives as index 0.
                presenter.onItemclick(position - 1);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the field holds text, so clearing through
                // btn_delete hides it again.
                btnDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void initRefresh() {
        // 设置模式
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        // 设置监听器
        plListview.setOnRefreshListener(this);
        // The inner ListView gets the adapter and the item-click listener; the wrapper only
        // handles the pull gestures.
        mListView = plListview.getRefreshableView();
    }

    @Override
    public Loader<CustomerRelationListPresenter> onCreateLoader(int id, Bundle args) {
        // The factory takes no arguments, so the presenter gets everything else it needs through
        // this view's interface methods.
        return new PresenterLoder<CustomerRelationListPresenter>(this, new PresenterFactory<CustomerRelationListPresenter>() {
            @Override
            public CustomerRelationListPresenter create() {
                return new CustomerRelationListPresenter();
            }
        });
    }

    @Override
    public void refreshComplete() {
        plListview.onRefreshComplete();
    }

    @Override
    public int getType() {
        // Returns 0 when the activity was started without a "p_type" extra.
        return getIntent().getIntExtra("p_type", 0);
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // The adapter must also implement ListAdapter, or the cast throws ClassCastException.
        mListView.setAdapter((ListAdapter) adapter);
    }

    @Override
    public String getSearch() {
        // Surrounding whitespace is trimmed, so a field holding only spaces reads as an empty
        // search.
        return etSearch.getText().toString().trim();
    }

    @Override
    public void setSearch(String search) {
        etSearch.setText(search);
    }

    @Override
    public MultiStateView getMultiStateView() {
        return multiview;
    }

    @Override
    public void showErrorView(String msg) {
        // 1 = error state
        multiview.setViewState(MultiStateView.VIEW_STATE_ERROR);
        // The retry listener is set again on each call, replacing the previous one, so retry
        // always triggers a fresh presenter.refresh.
        View errorView = multiview.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry);
        TextView textView = (TextView) multiview.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.tv_msg);
        textView.setText(msg);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refresh();
            }
        });
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void setResultBack(MemberBean member) {
        // Sends the chosen member back under "p_msg" with RESULT_OK and closes this screen.
        Intent intent = new Intent();
        intent.putExtra("p_msg", member);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 初始化头部
     */
    @Override
    public void initTitle() {
        // The add button becomes a 70 dp blue search button, and the third tab is hidden, so only
        // the two tabs remain.
        tvTitle.setText("客情维护");
        tvExit.setVisibility(View.GONE);
        etSearch.setHint("输入遗留问题");
        btnAdd.setVisibility(View.VISIBLE);
        llWorkingComplete.setVisibility(View.GONE);
        tvUnderWorking.setText("遗留问题");
        tvWorking.setText("老客维系");
        btnAdd.setBackgroundResource(R.drawable.shap_btn_blue_search);
        btnAdd.setWidth(Utils.dip2px(CustomerRelationListActivity.this, 70));
        btnAdd.setText("搜索");
        btnAdd.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * 显示电话弹出框
     */

    @Override
    public void showPhoneDialog(String phone) {
        showAlerm("您确定拨打客户电话？", "客户电话：" + phone, "确定", "取消", new DialogUIListener() {
            @Override
            public void onPositive() {
                // The number is saved before the check because the permission may first have to be
                // granted in a separate callback, and the call intent reads the field later.
                tellphone = phone;
                checkCallPhonePermission();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    /**
     * 获取拨打电话权限
     */
    @Override
    public void checkCallPhonePermission() {
        // There are three outcomes: already granted places the call; a previous denial shows a
        // toast and opens this app's settings page without calling; otherwise the system prompt is
        // shown and the outcome arrives in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(CustomerRelationListActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    CustomerRelationListActivity.this,
                    Manifest.permission.CALL_PHONE)) {
                Helper.showToast("请授权！");
                // 打开相应的设置
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            } else {
                ActivityCompat.requestPermissions(CustomerRelationListActivity.this,
                        new String[]{
                                Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            // ACTION_CALL dials straight away with the number saved by the dialog.
            intent.setData(Uri.parse("tel:" + tellphone));
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so only the first result is checked; a grant re-runs
        // the check, which then takes the granted branch, and a denial does nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkCallPhonePermission();
        }
    }

    /**
     * 设置数量
     */
    @Override
    public void setQuestionNum(int num) {
        // For example, a num of 3 shows the label as 遗留问题(3).
        tvUnderWorking.setText("遗留问题(" + num + ")");
    }

    @Override
    public void setRelationNum(int num) {
        tvWorking.setText("老客维系(" + num + ")");
    }

    @Override
    public String getStartTime() {
        return etTime.getText().toString().trim();
    }

    @Override
    public String getEndTime() {
        return etTimeTwo.getText().toString().trim();
    }

    @Override
    public void setStartTime(String startTime) {
        etTime.setText(startTime);
    }

    @Override
    public void setEndTime(String endTime) {
        etTimeTwo.setText(endTime);
    }

    @Override
    public void showItem1() {
        // Both tabs are reset first, so only the search row and tab one end up shown and coloured
        // color_0061B2.
        hindItems();
        llSearch.setVisibility(View.VISIBLE);
        view1.setBackgroundResource(R.color.color_0061B2);
        tvUnderWorking.setTextColor(getResources().getColor(R.color.color_0061B2));
    }

    @Override
    public void showItem2() {
        // Same pattern as showItem1, but for the time-range row and tab two.
        hindItems();
        llSelectTime.setVisibility(View.VISIBLE);
        view2.setBackgroundResource(R.color.color_0061B2);
        tvWorking.setTextColor(getResources().getColor(R.color.color_0061B2));
    }

    @Override
    public void hindItems() {
        llSearch.setVisibility(View.GONE);
        llSelectTime.setVisibility(View.GONE);
        view1.setBackgroundColor(Color.rgb(168, 168, 168));
        view2.setBackgroundColor(Color.rgb(168, 168, 168));
        tvUnderWorking.setTextColor(Color.rgb(168, 168, 168));
        tvWorking.setTextColor(Color.rgb(168, 168, 168));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull down reloads from the start; pull up asks the presenter for the next page.
        presenter.refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        presenter.loadMoreData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == CustomerRelationListActivity.REQUEST_CODE) {
            // The returned string goes into the search box with the cursor at its end, so "abc"
            // leaves the selection at 3.
            String mSearch = data.getStringExtra("p_msg");
            etSearch.setText(mSearch);
            etSearch.setSelection(mSearch.length());
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the activity's own teardown.
        presenter.onDestrory();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }

    public void onViewClicked(View view) {
        // Routes clicks by view id: back cancels and closes, the two tab rows switch tabs through
        // the presenter, delete clears the search text, and the add and search buttons go to the
        // presenter.
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.btn_add: // 添加，搜索
                presenter.add();
                break;
            case R.id.ll_under_working: // 遗留问题
                presenter.clickQuestion();
                break;
            case R.id.ll_working: // 老客维系
                presenter.clickRelation();
                break;
            case R.id.btn_delete:
                etSearch.setText("");
                break;
            case R.id.btn_search:
                presenter.search();
                break;
        }
    }

    @Override
    public void gotoActivity(Class<?> targetActivity, boolean finish) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}

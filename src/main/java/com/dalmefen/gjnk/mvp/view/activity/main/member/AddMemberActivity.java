/*
 * Screen for adding a customer, opened for a result. `launch` passes an optional phone or car
 * number under "p_msg". `initView` puts that value in the phone field when it is all digits and in
 * the car field otherwise, then asks the presenter to load data. The presenter drives the list
 * through `initAdapter`, `refreshComplete`, `showErrorView` and the handler, and reads or writes
 * the form through the getters and setters. A car added in `KeyboardActivity` returns through
 * request code 1000 to `presenter.add`, and `setResultBack` hands a phone back to the caller and
 * closes the screen.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.presenter.main.member.AddMemberPresenter;
import com.dalmefen.gjnk.mvp.view.activity.main.KeyboardActivity;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.widget.MultiStateView;
import com.google.gson.Gson;

public class AddMemberActivity extends BaseMvpActivity<AddMemberPresenter, IAddMemberView>
        implements IAddMemberView, PullToRefreshBase.OnRefreshListener2<ListView> {

    private static final String TAG = "AddMemberActivity";

    /**
     * Filled by `AddMemberActivity_ViewBinding` when `ButterKnife.bind` runs in `onCreate`, and
     * set back to null by its `unbind`, so they hold views only between those two points.
     */
    ImageView ivBack;
    TextView tvExit;
    EditText tvName;
    EditText tvPhone;
    Button btnOk;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvEdit;
    ImageView ivExit;
    ImageView ivSearch;
    TextView tvTitleMore;
    ImageView ivRed;
    RelativeLayout rlTitleMore;
    RelativeLayout rlBar;
    TextView tvPhoneS;
    TextView btnFind;
    View vLine;
    TextView tvNameS;
    TextView tvSelectCar;
    TextView btnAddNewCar;
    ConstraintLayout clContent;
    PullToRefreshListView plListview;
    MultiStateView multiview;
    EditText etCar;
    TextView btnCarFind;

    /**
     * Inner `ListView` of `plListview`, set in `initRefresh`; `addOnClickListener` and
     * `initAdapter` dereference it, so `initRefresh` must already have run.
     */
    private ListView mListView = null;

    /**
     * The caller gets its own `requestCode` back in `onActivityResult`. On success the result
     * carries the phone under the same "p_msg" key; back or `iv_back` yields `RESULT_CANCELED`.
     */
    public static final void launch(Activity activity, String param, int requestCode) {
        Intent intent = new Intent(activity, AddMemberActivity.class);
        intent.putExtra("p_msg", param);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_add_member;
    }

    @Override
    protected void initView() {
        initTitle();
        initRefresh();

        String param = getIntent().getStringExtra("p_msg");
        if (!TextUtils.isEmpty(param)) {
            // Null or empty input was filtered out above, so this only sees text. "12345" goes to
            // the phone field, while anything with a letter or dash, such as "A1234", goes to the
            // car field.
            if (TextUtils.isDigitsOnly(param)) {
                setPhone(param);
            } else {
                setCarNum(param);
            }
        }

        presenter.initData();
    }

    private void initRefresh() {
        // `BOTH` enables pull-down, dispatched to `onPullDownToRefresh`, and pull-up, dispatched
        // to `onPullUpToRefresh`, through the listener registered next.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(this);
        mListView = plListview.getRefreshableView();
    }

    @Override
    protected void addOnClickListener() {
        // Example: tapping the first data row reports `i` = 1, and the presenter receives index 0.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // the pull-to-refresh header occupies the first list position
                presenter.onItemclick(i - 1);
            }
        });
    }

    @Override
    public Loader<AddMemberPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<AddMemberPresenter>() {

            @Override
            public AddMemberPresenter create() {
                return new AddMemberPresenter();
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        presenter.refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        presenter.loadMoreData();
    }

    @Override
    public void refreshComplete() {
        plListview.onRefreshComplete();
    }

    @Override
    public void initAdapter(Adapter adapter) {
        mListView.setAdapter((ListAdapter) adapter);
    }

    @Override
    public MultiStateView getMultiStateView() {
        return multiview;
    }

    @Override
    public void showErrorView(String msg) {
        // Fills `tv_msg` of the error view with `msg` and wires retry to the same refresh as a
        // pull-down; each call replaces the previous retry listener.
        multiview.setViewState(MultiStateView.VIEW_STATE_ERROR);
        View mErrorView = multiview.getView(MultiStateView.VIEW_STATE_ERROR);
        View retryView = mErrorView.findViewById(R.id.retry);
        TextView tvMsg = (TextView) multiview.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.tv_msg);
        tvMsg.setText(msg);
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refresh();
            }
        });
    }

    /**
     * Created on the main thread during field initialisation, so the no-argument `Handler` posts
     * to the main looper and `handleMessage` may touch `plListview`. `getHandle` exposes it so
     * other code can end the refresh animation by sending `REFRESH_COMPLETE`; any other message
     * code is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // pull-to-refresh finished
                case Constant.REFRESH_COMPLETE:
                    plListview.onRefreshComplete();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void setCarNum(String num) {
        etCar.setText(num);
    }

    @Override
    public String getCarNum() {
        return etCar.getText().toString().trim();
    }

    @Override
    public void setPhone(String phone) {
        tvPhone.setText(phone);
    }

    @Override
    public String getPhone() {
        return tvPhone.getText().toString().trim();
    }

    @Override
    public void setName(String name) {
        tvName.setText(name);
    }

    @Override
    public String getName() {
        return tvName.getText().toString().trim();
    }

    @Override
    public void setResultBack(String phone) {
        // Reuses the "p_msg" key that `launch` used for input, then finishes, so the caller's
        // `onActivityResult` receives the phone with `RESULT_OK`.
        Intent intent = new Intent();
        intent.putExtra("p_msg", phone);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void gotoActivity(Class<?> cls, boolean isFinish) {
    }

    @Override
    public void initTitle() {
        tvTitle.setText("新增客户");
        tvExit.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Set before `super` finishes the activity, so the caller can tell a back press from a
        // confirmed choice.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestrory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 matches the request code passed to `KeyboardActivity.launch` from
        // `btn_add_new_car`. On `RESULT_OK`, `data` is assumed non-null; its "carInfo" extra is
        // cast to `OrderBean`, logged as JSON and handed to `presenter.add`.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            OrderBean orderBean = (OrderBean) data.getSerializableExtra("carInfo");
            Log.d(TAG, "onActivityResult: " + (new Gson().toJson(orderBean)));
            presenter.add(orderBean);
        }
    }

    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1002;

    /**
     * Click target for the five views wired by `AddMemberActivity_ViewBinding`. `btn_find` and
     * `btn_car_find` both call `requestType`, with 1 and 2 telling the presenter which search
     * button was pressed.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.btn_ok:
                presenter.save();
                break;
            case R.id.btn_find:
                presenter.requestType(1);
                break;
            case R.id.btn_car_find:
                presenter.requestType(2);
                break;
            case R.id.btn_add_new_car:
                // Passes the current car number, phone and name to the keyboard screen; request
                // code 1000 brings its result back to `onActivityResult`.
                KeyboardActivity.launch(this, getCarNum(), getPhone(), getName(), 1000);
                break;
        }
    }
}

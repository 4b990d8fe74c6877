/*
 * Shows a searchable member list with pull-down refresh and pull-up paging; the data, paging and
 * item handling live in MemberListPresenter, which the activity gets from a loader. Each keystroke
 * in the search box restarts a 500 ms timer, and only the last timer runs presenter.search. The
 * presenter drives the screen back through the IMemberListView methods: filling the list, setting
 * the title, showing the error state, posting to the handler, returning a chosen MemberBean to the
 * caller, or opening the call dialog. A call is placed only after the user confirms and CALL_PHONE
 * is granted.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.MemberBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.presenter.main.member.MemberListPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.widget.MultiStateView;
import com.dou361.dialogui.listener.DialogUIListener;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MemberListActivity extends BaseMvpActivity<MemberListPresenter, IMemberListView> implements IMemberListView, PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Request code that onActivityResult accepts; the "p_msg" string of such a result becomes the
     * search text.
     */
    public static final int REQUEST_CODE = 100;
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
    RelativeLayout rlBar;
    EditText etSearch;
    ImageView btnDelete;
    PullToRefreshListView plListview;
    MultiStateView multiview;
    TextView btnAdd;
    private ListView mListView = null;
    /**
     * Number to dial; the dialog's confirm button sets it before checkCallPhonePermission reads
     * it, so a call placed after a later permission grant uses the last confirmed number.
     */
    private String tellphone = "";
    /**
     * Pending search timer; each keystroke replaces it, and onDestroy unsubscribes it.
     */
    private Subscription sb;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1002;

    /**
     * Started for a result; the p_type extra is read back by getType, which returns 0 if it is
     * missing.
     */
    public static final void launch(Activity activity, int p_type, int requestCode) {
        Intent intent = new Intent(activity, MemberListActivity.class);
        intent.putExtra("p_type", p_type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_gys_list;
    }

    @Override
    protected void initView() {
        initTitle();
        initRefresh();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's first row is not treated as a data row: position 1 reaches the
                // presenter as index 0.
                presenter.onItemclick(position - 1);
            }
        });
        //搜索
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling the previous timer means fast typing gives one search: typing "abc"
                // within 500 ms searches only once, for "abc".
                if (sb != null)
                    sb.unsubscribe();
                // The timer fires once after 500 ms and the callback runs on the main thread, so
                // reading etSearch there is allowed; it reads the field's current trimmed text,
                // not s.
                sb = Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        presenter.search(etSearch.getText().toString().trim());
                    }
                });
                // Uses the untrimmed length, so a field holding only spaces still shows the delete
                // button.
                btnDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initRefresh() {
        // BOTH enables both gestures: pull down calls onPullDownToRefresh and pull up calls
        // onPullUpToRefresh.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(this);
        mListView = plListview.getRefreshableView();
    }

    @Override
    public Loader<MemberListPresenter> onCreateLoader(final int id, Bundle args) {
        // The presenter is built by this factory inside the loader rather than directly in the
        // activity.
        return new PresenterLoder<MemberListPresenter>(this,
                new PresenterFactory<MemberListPresenter>() {
                    @Override
                    public MemberListPresenter create() {
                        return new MemberListPresenter();
                    }
                });

    }

    @Override
    public void refreshComplete() {
        plListview.onRefreshComplete();
    }

    @Override
    public int getType() {
        return getIntent().getIntExtra("p_type", 0);
    }

    @Override
    public void setTitle(String title) {
        // Wraps the presenter's text, e.g. setTitle("12") shows "会员管理 ( 12 ) ".
        tvTitle.setText("会员管理 ( " + title + " ) ");
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // The adapter must also implement ListAdapter, otherwise the cast throws
        // ClassCastException.
        mListView.setAdapter((ListAdapter) adapter);
    }


    @Override
    public void gotoActivity(Class<?> clas, boolean isfinish) {


    }

    @Override
    public String getSearch() {
        return etSearch.getText().toString().trim();
    }

    @Override
    public void setSearch(String s) {
        // setText fires the TextWatcher, so this also schedules a debounced search and updates the
        // delete button.
        etSearch.setText(s);
    }

    @Override
    public MultiStateView getMultiStateView() {
        return multiview;
    }

    @Override
    public void showErrorView(String errorMsg) {
        // Switches to the error state first, then looks up the retry button and message inside
        // that state's view. Each call sets a new retry listener in place of the old one.
        multiview.setViewState(MultiStateView.VIEW_STATE_ERROR);
        View view1 = multiview.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry);
        TextView textView = (TextView) multiview.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.tv_msg);
        textView.setText(errorMsg);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refresh();
            }
        });
    }


    /**
     * Only message REFRESH_COMPLETE is handled: it stops the refresh indicator. Other what values are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constant.REFRESH_COMPLETE:
                    plListview.onRefreshComplete();
                    break;
            }
        }
    };

    @Override
    public Handler getHandle() {
        // The handler is created on the main thread, so messages the presenter sends to it are
        // handled there.
        return handler;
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
    public void setResultBack(MemberBean bean) {
        // Returns the bean under "p_msg" with RESULT_OK and closes the screen; putExtra accepts it
        // only because MemberBean is Parcelable or Serializable.
        Intent intent = new Intent();
        intent.putExtra("p_msg", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initTitle() {
        tvTitle.setText("会员管理");
        tvExit.setVisibility(View.GONE);
        etSearch.setHint("输入手机号/车牌号");
        btnAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPhoneDialog(final String phone) {
        // The number is stored only when the user confirms; cancelling leaves tellphone unchanged.
        showAlerm("您确定拨打客户电话？", "客户电话：" + phone, "确定", "取消", new DialogUIListener() {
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

    @Override
    public void checkCallPhonePermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                //不提示用户请求授权，这样直接从配置上打开
                Helper.showToast("请授权！");
                Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri mUri = Uri.fromParts("package", getPackageName(), null);
                mIntent.setData(mUri);
                startActivity(mIntent);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + tellphone);
            intent.setData(data);
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so only the first result is checked; a denial or an
        // empty result does nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkCallPhonePermission();
        }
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (sb != null)
            sb.unsubscribe();
        presenter.onDestrory();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            String s = data.getStringExtra("p_msg");
            // Setting the text triggers a debounced search; the next line moves the cursor to the
            // end of the inserted text.
            etSearch.setText(s);
            etSearch.setSelection(s.length());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }

    /**
     * Click dispatch for the back, delete and add views. Back returns RESULT_CANCELED. Delete
     * clears the text, which through the watcher hides the button and searches for "".
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.btn_delete:
                etSearch.setText("");
                break;
            case R.id.btn_add:
                presenter.add();
                break;
        }
    }
}

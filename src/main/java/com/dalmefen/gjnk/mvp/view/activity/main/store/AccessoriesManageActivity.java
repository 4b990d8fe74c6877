/*
 * Shows a searchable, pull-to-refresh list of accessories with four filter buttons, acting as the
 * view half of an MVP pair whose presenter is supplied through a loader in onCreateLoader.
 * initView titles the screen, wires the list for pull-down reload and pull-up paging, registers a
 * receiver that closes the screen on ACTION_FINISH, and then asks the presenter for data. The
 * presenter drives the screen back through the IAccessoriesManageView methods: adapter, button
 * labels and states, error view and refresh completion. User input goes the other way through
 * onViewClicked, list item clicks and the refresh callbacks. The search and add screens are
 * started for a result with request codes 100 and 101, and onActivityResult handles those results.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.presenter.main.store.AccessoriesManagePresenter;
import com.dalmefen.gjnk.mvp.view.activity.comment.SearchHistoryActivity;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.util.Utils;
import com.dalmefen.gjnk.widget.MultiStateView;

public class AccessoriesManageActivity extends BaseMvpActivity<AccessoriesManagePresenter, IAccessoriesManageView> implements IAccessoriesManageView, PullToRefreshBase.OnRefreshListener2<ListView> {

    ImageView ivBack;
    TextView tvExit;
    TextView etSearch;
    ImageView btnDelete;
    TextView btnOne;
    TextView btnTwo;
    TextView btnThree;
    TextView btnFour;
    PullToRefreshListView plListview;
    MultiStateView multiview;
    TextView tvTitle;
    ConstraintLayout cl;

    /**
     * Receiver for ACTION_FINISH. It stays null until initReceiver runs, which is why onDestroy
     * checks it before unregistering.
     */
    private MyBrodercast receive = null;
    /**
     * Broadcasting this action closes any instance of this screen whose receiver is registered.
     */
    public static final String ACTION_FINISH = "com.dalmefen.gjnk.AccessoriesManageActivity.finish";
    private IntentFilter filter = null;
    /**
     * Inner list of plListview, assigned in initRefresh. initAdapter writes to it, so an adapter
     * can only be attached after initRefresh has run.
     */
    private ListView mListView;
    /**
     * Handed out through getHandle, so the refresh indicator can be stopped by posting a
     * REFRESH_COMPLETE message instead of calling refreshComplete. Messages with any other what
     * value are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // REFRESH_COMPLETE signals that the pending refresh has ended
            if (msg.what == Constant.REFRESH_COMPLETE) {
                plListview.onRefreshComplete();
            }
        }
    };

    /**
     * Starts the screen with a type and an order string, which getType and getOrderNoId read back.
     */
    public static final void launch(Context context, int type, String order) {
        Intent jump = new Intent(context, AccessoriesManageActivity.class);
        jump.putExtra("p_type", type);
        jump.putExtra("p_order", order);
        context.startActivity(jump);
    }

    @Override
    protected void initView() {
        // initRefresh must come before presenter.initData, because any initAdapter call needs the
        // mListView that initRefresh assigns.
        initTitle();
        initRefresh();
        initReceiver();
        presenter.initData();
    }

    private void initReceiver() {
        filter = new IntentFilter();
        receive = new MyBrodercast();
        filter.addAction(ACTION_FINISH);
        registerAppReceiver(receive, filter);
    }

    @Override
    protected void addOnClickListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete button is shown only while the box holds text: setSearch("abc") shows
                // it and setSearch("") hides it again.
                btnDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initRefresh() {
        // BOTH enables pull-down, which reloads through onPullDownToRefresh, and pull-up, which
        // pages through onPullUpToRefresh.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(this);
        mListView = plListview.getRefreshableView();
        plListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The presenter receives the click position minus one, so list position 1 arrives
                // as index 0 and position 0 as -1.
                presenter.onItemClick(position - 1);
            }
        });
    }

    @Override
    public Loader<AccessoriesManagePresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<AccessoriesManagePresenter>() {
            @Override
            public AccessoriesManagePresenter create() {
                return new AccessoriesManagePresenter();
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText(R.string.accessories_manage);
        tvExit.setText(R.string.accessories_add);
        etSearch.setHint(R.string.input_accessories_name_code);
    }

    @Override
    public LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    @Override
    public View getTopView() {
        return cl;
    }

    @Override
    public int getType() {
        // Reads as 0 when the screen was started without p_type.
        return getIntent().getIntExtra("p_type", 0);
    }

    @Override
    public String getOrderNoId() {
        return getIntent().getStringExtra("p_order");
    }

    @Override
    public String getAccessorId() {
        // launch puts no p_id, so this is null unless the starting intent adds that extra.
        return getIntent().getStringExtra("p_id");
    }

    @Override
    public MultiStateView getMultiStateView() {
        return multiview;
    }

    @Override
    public void refreshComplete() {
        plListview.onRefreshComplete();
    }

    @Override
    public void setSearch(String s) {
        etSearch.setText(s);
    }

    @Override
    public void initAdapter(Adapter adapter) {
        mListView.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void showErrorView(String msg) {
        // view state 1 is the error state
        multiview.setViewState(MultiStateView.VIEW_STATE_ERROR);
        // Both lookups search inside the error-state layout. The retry listener is replaced on
        // each call, so after repeated errors a single handler remains, and it reloads through
        // presenter.onRefresh.
        View retry = multiview.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry);
        TextView tv = (TextView) multiview.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.tv_msg);
        tv.setText(msg);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onRefresh();
            }
        });
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void setOneText(String s) {
        btnOne.setText(s);
    }

    @Override
    public void setTwoText(String s) {
        btnTwo.setText(s);
    }

    @Override
    public void setThreeText(String s) {
        btnThree.setText(s);
    }

    @Override
    public void setOneStatus(int i) {
        setStatus(btnOne, "大类", i);
    }

    @Override
    public void setTwoStatus(int i) {
        setStatus(btnTwo, "小类", i);
    }

    @Override
    public void setThreeStatus(int i) {
        setStatus(btnThree, "品牌", i);
    }

    /**
     * Styles a filter button by state. State 1 turns it red with a down arrow but keeps its
     * current text, so a value set through setOneText and the like stays visible. State 2 restores
     * the label str with a red up arrow. Any other value restores str in grey with a black down
     * arrow; for example, setTwoStatus(0) puts btnTwo back to its label in grey.
     */
    private void setStatus(TextView v, String str, int i) {
        switch (i) {
            default:
                v.setText(str);
                v.setBackground(getResources().getDrawable(R.drawable.shap_layout_grey2));
                v.setTextColor(getResources().getColor(R.color.color_353535));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_down_black);
                // setCompoundDrawables draws the icon within the drawable's own bounds, so a 10dp
                // square is set first. Without bounds the icon has zero size and does not appear.
                drawable.setBounds(0, 0, Utils.dip2px(this, 10), Utils.dip2px(this, 10));
                v.setCompoundDrawables(null, null, drawable, null);
                break;
            case 1:
                v.setBackground(getResources().getDrawable(R.drawable.shap_layout_red));
                v.setTextColor(getResources().getColor(R.color.btn_red));
                Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_down_red);
                drawable2.setBounds(0, 0, Utils.dip2px(this, 10), Utils.dip2px(this, 10));
                v.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 2:
                v.setText(str);
                v.setBackground(getResources().getDrawable(R.drawable.shap_layout_red));
                v.setTextColor(getResources().getColor(R.color.btn_red));
                Drawable drawable3 = getResources().getDrawable(R.mipmap.ic_up_red);
                drawable3.setBounds(0, 0, Utils.dip2px(this, 10), Utils.dip2px(this, 10));
                v.setCompoundDrawables(null, null, drawable3, null);
                break;
        }
    }

    @Override
    public void setFourStatus(int isCollect) {
        // Only 1 selects the red collected look; every other value, 0 included, gives the grey
        // one.
        if (isCollect == 1) {
            btnFour.setBackground(getResources().getDrawable(R.drawable.shap_layout_red));
            btnFour.setTextColor(getResources().getColor(R.color.btn_red));
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_collect_red);
            drawable.setBounds(0, 0, Utils.dip2px(this, 10), Utils.dip2px(this, 10));
            // The relative variant places the icon at the end edge, which is the right side in
            // left-to-right layouts.
            btnFour.setCompoundDrawablesRelative(null, null, drawable, null);
        } else {
            btnFour.setBackground(getResources().getDrawable(R.drawable.shap_layout_grey2));
            btnFour.setTextColor(getResources().getColor(R.color.color_353535));
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_collect_black);
            drawable.setBounds(0, 0, Utils.dip2px(this, 10), Utils.dip2px(this, 10));
            btnFour.setCompoundDrawablesRelative(null, null, drawable, null);

        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        presenter.onRefresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        presenter.loadMore();
    }

    @Override
    public void gotoActivity(Class<?> toActivity, boolean finishThis) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click handlers through AccessoriesManageActivity_ViewBinding;
        // those fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_accessories_manager;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers a destroy that happens when initReceiver never ran.
        if (receive != null) {
            unregisterReceiver(receive);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 matches the search-history launch in onViewClicked: its p_msg text becomes the
        // new search after the presenter resets the filter bar. Code 101 matches the add screen
        // and just reloads. Other codes and cancelled results do nothing.
        if (resultCode == RESULT_OK && requestCode == 100) {
            String msg = data.getStringExtra("p_msg");
            presenter.initBar();
            presenter.search(msg);
        } else if (resultCode == RESULT_OK && requestCode == 101) {
            presenter.onRefresh();
        }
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
     * Receives clicks from the eight views that the binding class wires. The request codes used
     * here must stay in step with those checked in onActivityResult.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exit:
                AddAccessories2Activity.launch(this,0,101);
                break;
            case R.id.et_search:
                SearchHistoryActivity.launch(this, 0, 100);
                break;
            case R.id.btn_delete:
                presenter.clearSearch();
                break;
            case R.id.btn_one:
                presenter.selectOne();
                break;
            case R.id.btn_two:
                presenter.selectTwo();
                break;
            case R.id.btn_three:
                presenter.selectThree();
                break;
            case R.id.btn_four:
                presenter.selectFour();
                break;
        }
    }

    /**
     * Closes this screen when the finish action is broadcast.
     */
    private class MyBrodercast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // As an inner class, this closes the enclosing activity.
            finish();
        }
    }
}

/*
 * Shows the work orders waiting for a check in a pull-to-refresh list and hands user actions to a
 * WaitCheckListPresenter. initView sets the title and search hint, enables both pull directions,
 * asks the presenter for its first data and registers a refresh receiver. The IWaitCheckListView
 * methods give the presenter the adapter slot, the search text, the refresh handler and
 * navigation. Pull-down and an ACTION_REFRESH_LIST broadcast both call presenter.refresh. Pull-up
 * calls loadMoreData, the search button calls search, and a row tap passes the position less one
 * to onItemclick.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.mvp.presenter.main.checking.WaitCheckListPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

public class WaitCheckListActivity extends BaseMvpActivity<WaitCheckListPresenter,IWaitCheckListView>
        implements IWaitCheckListView, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView>
{
  /**
   * Broadcast action that triggers a reload; it joins the simple class name with "refresh", giving
   * "WaitCheckListActivityrefresh".
   */
  public static final String ACTION_REFRESH_LIST=WaitCheckListActivity.class.getSimpleName()+"refresh";
  /**
   * The plain ListView inside lvOrderRecord, set in initView and used for the adapter and for item
   * clicks; it stays null until initView runs.
   */
  private ListView mListView = null;
  private IntentFilter filter=null;
  private MyBroadcastReceiver receiver=null;
  /**
   * The only message code the handler acts on; messages with any other what value are ignored.
   */
  public static final int REFRESH_COMPLETE = 0X1001;
  /**
   * Returned by getHandle. A REFRESH_COMPLETE message ends the refresh state through the message
   * queue, matching what refreshComplete does directly.
   */
  private Handler handler=new Handler(){
    @Override
    public void handleMessage(Message msg) {
      switch(msg.what) {
        case REFRESH_COMPLETE:
          lvOrderRecord.onRefreshComplete();
          break;
      }
    }
  };

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_menu)
  ImageView ivMenu;
  @BindView(R.id.tv_exit)
  TextView tvExit;
  @BindView(R.id.iv_exit)
  ImageView ivExit;
  @BindView(R.id.et_search)
  EditText etSearch;
  @BindView(R.id.btn_search)
  Button btnSearch;
  @BindView(R.id.lv_order_record)
  PullToRefreshListView lvOrderRecord;

  @Override
  protected int getResourcesId() {
    return R.layout.activity_order_record;
  }

  @Override
  protected void initView() {
    initTitle();
    // BOTH enables the pull-down and pull-up callbacks at the end of this class.
    lvOrderRecord.setMode(PullToRefreshBase.Mode.BOTH);
    mListView = lvOrderRecord.getRefreshableView();
    presenter.initData();
    initReceiver();
  }
  private void initReceiver(){
    receiver=new MyBroadcastReceiver();
    filter=new IntentFilter();
    filter.addAction(ACTION_REFRESH_LIST);
    registerAppReceiver(receiver, filter);
  }
  @Override
  protected void addOnClickListener() {
    // This dereferences mListView, so it depends on initView having already set it; if called
    // earlier it would throw NullPointerException.
    mListView.setOnItemClickListener(this);
    lvOrderRecord.setOnRefreshListener(this);
  }

  @Override
  public Loader<WaitCheckListPresenter> onCreateLoader(int id, Bundle args) {
    return new PresenterLoder<>(this, new PresenterFactory<WaitCheckListPresenter>() {
      @Override
      public WaitCheckListPresenter create() {
        return new WaitCheckListPresenter();
      }
    });
  }

  @Override
  public void gotoActivity(Class<?> zlass, boolean finish) {

  }

  @Override
  public void initAdapter(Adapter adapter) {
    // The cast requires the presenter to pass a ListAdapter; any other Adapter throws
    // ClassCastException.
    mListView.setAdapter((ListAdapter) adapter);
  }

  @Override
  public String getSearchContent() {
    // The text is trimmed, so "  ab123 " becomes "ab123" and a field of only spaces gives an empty
    // string.
    return etSearch.getText().toString().trim();
  }

  @Override
  public void gotoActivity(Class<?> zlass, IntentBean intentBean, boolean finish) {
    startActivity(zlass, intentBean, finish);
  }

  @Override
  public void refreshComplete() {
    lvOrderRecord.onRefreshComplete();
  }

  @Override
  public Handler getHandle() {
    return handler;
  }

  @Override
  public void initTitle() {
    tvTitle.setText("待检工单");
    tvExit.setVisibility(View.INVISIBLE);
    etSearch.setHint("请输入手机号码/车牌号/工单号");
  }

  public void hideSoftInput() {
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    // Hides the keyboard for the whole window by using the decor view's token with no flags.
    imm.hideSoftInputFromWindow(getWindow().getDecorView()
            .getWindowToken(), 0);
  }

  @OnClick({R.id.iv_back,R.id.btn_search})
  public void onClick(View view) {
    // Ids other than these two fall through without any action.
    switch (view.getId()) {
      case R.id.btn_search:
        presenter.search();
        break;
      case R.id.iv_back:
        hideSoftInput();
        finish();
        break;

    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Positions are shifted down by one before they reach the presenter; a tap reported at
    // position 1 arrives as index 0.
    presenter.onItemclick(position-1);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields and wires the @OnClick method after super.onCreate.
    ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Removes the receiver created in initReceiver so no broadcasts arrive after the activity is
    // destroyed.
    unregisterReceiver(receiver);
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    presenter.refresh();
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    presenter.loadMoreData();
  }
  /**
   * Reloads the list by calling presenter.refresh when the ACTION_REFRESH_LIST broadcast arrives,
   * the same path as a pull-down.
   */
  private class MyBroadcastReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals(ACTION_REFRESH_LIST)){
        presenter.refresh();
      }
    }
  }
}

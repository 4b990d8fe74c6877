/*
 * Screen showing a pull-to-refresh list of repair orders, with period tabs, a filter panel and a
 * keyword box; it implements IMyRepairListView for MyRepairListPresenter. Taps, pulls and row
 * clicks are sent to the presenter, which calls back through the view methods to change the
 * widgets or read the trimmed filter values. Picking a date is a round trip: showDatePick starts
 * DatePickActivity, and the chosen date comes back as an ACTION_RETURNTIME broadcast.
 * MyBroadcastReceiver routes that date to the presenter as a begin or end date. The receiver is
 * registered in initView and unregistered in onDestroy.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.my;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.main.my.MyRepairListPresenter;
import com.dalmefen.gjnk.mvp.view.activity.comment.DatePickActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

import java.util.Calendar;

public class MyRepairListActivity extends BaseMvpActivity<MyRepairListPresenter, IMyRepairListView> implements IMyRepairListView, PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {

    @BindView(R.id.lv_repair)
    PullToRefreshListView lvRepair;
    @BindView(R.id.tv_duriation)
    TextView tvDuriation;
    @BindView(R.id.ll_under_working)
    LinearLayout llUnderWorking;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_under_working)
    TextView tvUnderWorking;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_working)
    TextView tvWorking;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tv_working_complete)
    TextView tvWorkingComplete;
    @BindView(R.id.ll_working_complete)
    LinearLayout llWorkingComplete;
    @BindView(R.id.ll_working)
    LinearLayout llWorking;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rl_repair_num)
    RelativeLayout llRepairNum;
    @BindView(R.id.tv_repair_num_s)
    TextView tvRepairNumS;
    @BindView(R.id.ll_select_repair_list)
    LinearLayout llSelectRepairList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_repair_num)
    TextView tvRepairNum;
    private ListView mListView = null;
    /**
     * Message what-code that handler treats as the signal to stop the refresh animation.
     */
    public final static int REFRESH_COMPLETE = 0X1001;
    @BindView(R.id.tv_edit_infofactory_oilbeforeAdd)
    TextView btnAdd;
    @BindView(R.id.et_infofactory_time)
    TextView etInfofactoryTime;
    @BindView(R.id.et_infofactory_time_next)
    TextView etInfofactoryTimeNext;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_delete_phone)
    ImageView ivDeletePhone;
    @BindView(R.id.et_carNum)
    EditText etCarNum;
    @BindView(R.id.iv_delete_carnum)
    ImageView ivDeleteCarnum;
    @BindView(R.id.et_orderNum)
    EditText etOrderNum;
    @BindView(R.id.iv_delete_orderid)
    ImageView ivDeleteOrderid;
    @BindView(R.id.et_TechName)
    EditText etTechName;
    @BindView(R.id.iv_delete_tech)
    ImageView ivDeleteTech;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.view)
    View vTchName;
    @BindView(R.id.ll_techName)
    LinearLayout llTechName;
    @BindView(R.id.ll_adviser)
    LinearLayout llAdviser;
    @BindView(R.id.et_adviser)
    EditText etAdviser;
    @BindView(R.id.iv_delete_adviser)
    ImageView ivDeleteAdviser;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.btn_delete)
    ImageView btnDelete;
    /**
     * Broadcast action that carries a picked date back from DatePickActivity; the receiver filter
     * matches only this action.
     */
    private static final String ACTION_RETURNTIME = "com.dalmefen.gjnk.datapick";
    private Calendar calendar;

    /**
     * Created with the no-argument constructor during field initialisation, so messages run on the
     * looper of the thread that builds the activity. Only REFRESH_COMPLETE has an effect, and
     * other what-codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REFRESH_COMPLETE) {
                lvRepair.onRefreshComplete();
            }
        }

    };
    MyBroadcastReceiver receiver = null;
    IntentFilter filter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the current content view; every bound field is null
        // until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerAppReceiver in registBroadcast. Without it the receiver would outlive
        // the activity.
        unregisterReceiver(receiver);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_my_repair_list;
    }

    /**
     * Starts the screen with only a type; getSearch then returns null and the filter extras are
     * absent.
     */
    public static void launch(Context context,int type){
        Intent starter=new Intent(context,MyRepairListActivity.class);
        starter.putExtra("type",type);
        context.startActivity(starter);
    }

    /**
     * Adds "p_msg", which getSearch reads back.
     */
    public static void launch(Context context,int type,String msg){
        Intent starter=new Intent(context,MyRepairListActivity.class);
        starter.putExtra("type",type);
        starter.putExtra("p_msg",msg);
        context.startActivity(starter);
    }

    /**
     * Each filter value is stored only when non-empty. For example, phone "" with carNum "A1"
     * gives an Intent holding just "type" and "carNum", so lookups of "phone" on getIntentData
     * return null.
     */
    public static void launch(Context context,int type,String phone,String carNum,String orderId){
        Intent starter=new Intent(context,MyRepairListActivity.class);
        starter.putExtra("type",type);
        if(!TextUtils.isEmpty(phone)){
            starter.putExtra("phone",phone);
        }
        if(!TextUtils.isEmpty(carNum)){
            starter.putExtra("carNum",carNum);
        }
        if(!TextUtils.isEmpty(orderId)){
            starter.putExtra("orderId",orderId);
        }
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        initTitle();
        // BOTH turns on pull-down (refresh) and pull-up (load more), which reach
        // onPullDownToRefresh and onPullUpToRefresh.
        lvRepair.setMode(PullToRefreshBase.Mode.BOTH);
        // mListView must be set before initAdapter or the item-click wiring runs, because both
        // dereference it.
        mListView = lvRepair.getRefreshableView();
        presenter.initData();
        calendar=Calendar.getInstance();
        etSearch.setHint("根据上方筛选条件进一步搜索指定内容");
        registBroadcast();
    }

    @Override
    protected void addOnClickListener() {
        lvRepair.setOnRefreshListener(this);
        mListView.setOnItemClickListener(this);
        // Only onTextChanged does anything: the clear button is shown while the search box has
        // text and hidden when it is empty.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnDelete.setVisibility(TextUtils.isEmpty(s)?View.GONE:View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds the presenter through PresenterLoder; the factory makes a new MyRepairListPresenter
     * each time create is called.
     */
    @Override
    public Loader<MyRepairListPresenter> onCreateLoader(int id, Bundle args) {
        //return presenter loader
        return new PresenterLoder<MyRepairListPresenter>(this, new PresenterFactory<MyRepairListPresenter>() {
            @Override
            public MyRepairListPresenter create() {
                return new MyRepairListPresenter();
            }
        });
    }


    /**
     * The filter accepts only ACTION_RETURNTIME, so the receiver sees nothing but date-picker
     * results.
     */
    private void registBroadcast() {
        receiver = new MyBroadcastReceiver();
        filter = new IntentFilter();
        filter.addAction(ACTION_RETURNTIME);
        this.registerAppReceiver(receiver, filter);
    }

    @Override
    public int getType() {
        // Falls back to 1 when the Intent has no "type" extra.
        return getIntent().getIntExtra("type", 1);
    }

    @Override
    public String getSearch() {
        return getIntent().getStringExtra("p_msg");
    }

    @Override
    public void initAdapter(Adapter adapter) {
        mListView.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void showItem1() {
        // Highlights the first tab in blue and shows the count row; it leaves the other tabs
        // unchanged.
        view1.setBackgroundColor(Color.rgb(56, 126, 245));
        tvUnderWorking.setTextColor(Color.rgb(56, 126, 245));
        llRepairNum.setVisibility(View.VISIBLE);

    }

    @Override
    public void showItem2() {
        view2.setBackgroundColor(Color.rgb(56, 126, 245));
        tvWorking.setTextColor(Color.rgb(56, 126, 245));
        llRepairNum.setVisibility(View.VISIBLE);
    }

    @Override
    public void showItem3() {
        view3.setBackgroundColor(Color.rgb(56, 126, 245));
        tvWorkingComplete.setTextColor(Color.rgb(56, 126, 245));
        llRepairNum.setVisibility(View.VISIBLE);
    }

    @Override
    public void showItem4() {
        // Unlike the first three tabs, the filter tab is highlighted without showing the count
        // row.
        view4.setBackgroundColor(Color.rgb(56, 126, 245));
        tvSelect.setTextColor(Color.rgb(56, 126, 245));
    }

    @Override
    public void hindItems() {
        view1.setBackgroundColor(Color.rgb(168, 168, 168));
        view2.setBackgroundColor(Color.rgb(168, 168, 168));
        view3.setBackgroundColor(Color.rgb(168, 168, 168));
        view4.setBackgroundColor(Color.rgb(168, 168, 168));

        tvUnderWorking.setTextColor(Color.rgb(168, 168, 168));
        tvWorking.setTextColor(Color.rgb(168, 168, 168));
        tvWorkingComplete.setTextColor(Color.rgb(168, 168, 168));
        tvSelect.setTextColor(Color.rgb(168, 168, 168));
    }

    @Override
    public void showNum(String size) {
        tvRepairNumS.setText(size);
    }

    @Override
    public void showDuriation(String duration) {
        tvDuriation.setText(duration);
    }

    @Override
    public void hindNum() {
        llRepairNum.setVisibility(View.GONE);
    }

    @Override
    public void showSelectDialog() {
        // The filter panel is an in-layout view, shown or hidden by visibility, not a separate
        // dialog window.
        llSelectRepairList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSelectDailog() {
        llSelectRepairList.setVisibility(View.GONE);
    }

    @Override
    public void setDateBegin(String value) {
        etInfofactoryTime.setText(value);
    }

    @Override
    public void setDateEnd(String value) {
        etInfofactoryTimeNext.setText(value);
    }

    @Override
    public void showDateBeginDialog() {

    }

    @Override
    public void showDateEndDialog() {

    }


    @Override
    public void showDatePick(String currentTime,boolean isBegin) {
        // The date picker is started without a result request; its choice returns through
        // MyBroadcastReceiver. "isBegin" tells the receiver which field to fill.
        Intent intent = new Intent(this, DatePickActivity.class);
        intent.putExtra("date", currentTime);
        intent.putExtra("isBegin",isBegin);
        startActivity(intent);
    }

    @Override
    public void refreshComplete() {
        lvRepair.onRefreshComplete();
    }

    @Override
    public void initTitle() {
        // Sets the title and tab labels: today, seven days and one month, left to right. The exit
        // text is made invisible and the filter tab is shown.
        tvTitle.setText("我的工单");
        tvExit.setVisibility(View.INVISIBLE);
        llSelect.setVisibility(View.VISIBLE);
        tvUnderWorking.setText("当天");
        tvWorking.setText("七天");
        tvWorkingComplete.setText("一个月");

    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean finish) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down reloads from the start, and pull-up asks the presenter for the next page.
        presenter.refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        presenter.loadMoreData();
    }

    @Override
    public Handler getHandle() {
        // Gives the presenter the handler, so it can end the refresh by sending REFRESH_COMPLETE
        // rather than calling refreshComplete.
        return handler;
    }

    @Override
    public void gotoReapairDetailActivity(String id) {
        Intent intent=new Intent(MyRepairListActivity.this, RepairDetailActivity.class);
        // The detail screen reads the id under "detail", while the preview below uses "repair" and
        // flags "isMy" as true.
        intent.putExtra("detail",id);
        startActivity(intent);
    }

    @Override
    public void gotoReapairDetailPreviewActivity(String id) {
        Intent intent=new Intent(MyRepairListActivity.this, RepairDetailPreviewActivity.class);
        intent.putExtra("repair",id);
        intent.putExtra("isMy",true);
        startActivity(intent);
    }

    @Override
    public void resetSelectItem() {
        // Clears all seven filter fields (two dates, phone, car number, order number, technician,
        // adviser) but leaves the keyword box untouched.
        etInfofactoryTime.setText("");
        etInfofactoryTimeNext.setText("");
        etPhone.setText("");
        etCarNum.setText("");
        etOrderNum.setText("");
        etTechName.setText("");
        etAdviser.setText("");
    }

    @Override
    public String getDateBegin() {
        // Every filter getter trims its text, so a field holding only spaces reads as "".
        return etInfofactoryTime.getText().toString().trim();
    }

    @Override
    public String getDateEnd(){
        return etInfofactoryTimeNext.getText().toString().trim();
    }


    @Override
    public String getContacts() {
        // Reads the adviser field, the same field getAdvice reads.
        return etAdviser.getText().toString().trim();
    }

    @Override
    public String getCarnum() {
        return etCarNum.getText().toString().trim();
    }

    @Override
    public String getOrderNum() {
        return etOrderNum.getText().toString().trim();
    }

    @Override
    public String getTechName() {
        return etTechName.getText().toString().trim();
    }

    @Override
    public String getAdvice() {
        return etAdviser.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public void showManage(String des) {
        // Sets the title to the given text and reveals the technician row, its divider and the
        // adviser row.
        tvTitle.setText(des);
        llTechName.setVisibility(View.VISIBLE);
        llAdviser.setVisibility(View.VISIBLE);
        vTchName.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetPhone(String phone) {
        etPhone.setText(phone);
    }

    @Override
    public void resetCarNum(String num) {
        etCarNum.setText(num);
    }

    @Override
    public void resetId(String id) {
        etOrderNum.setText(id);
    }

    @Override
    public void resetTech(String tech) {
        etTechName.setText(tech);
    }

    @Override
    public void resetAdviser(String advice) {
        etAdviser.setText(advice);
    }

    @Override
    public Intent getIntentData() {
        // Gives the presenter the launch Intent, so it can read the optional "phone", "carNum" and
        // "orderId" extras.
        return getIntent();
    }

    @Override
    public String getKeyWord() {
        return etSearch.getText().toString().trim();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Shifts the list position down by one before handing it to the presenter. Tapping
        // position 3 passes index 2, and a tap at position 0 would pass -1.
        presenter.onItemClick(position-1);
    }

    /**
     * Each listed view id is routed to one presenter action, except back, which finishes the
     * screen, and the clear button, which empties the keyword box locally.
     */
    @OnClick({R.id.ll_under_working, R.id.ll_working, R.id.ll_working_complete, R.id.ll_select, R.id.et_infofactory_time, R.id.et_infofactory_time_next, R.id.btn_ok, R.id.iv_delete_phone, R.id.iv_delete_carnum, R.id.iv_delete_orderid, R.id.iv_delete_tech, R.id.iv_delete_adviser, R.id.iv_back, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_under_working:
                presenter.clickItem1();
                break;
            case R.id.ll_working:
                presenter.clickItem2();
                break;
            case R.id.ll_working_complete:
                presenter.clickItem3();
                break;
            case R.id.ll_select:
                presenter.showSelectDialog();
                break;
            case R.id.et_infofactory_time:
                presenter.showDateBeginDialog();
                break;
            case R.id.et_infofactory_time_next:
                presenter.showDateEndDailog();
                break;
            case R.id.btn_ok:
                presenter.selectOk();
                break;
            case R.id.iv_delete_phone:
                presenter.resetPhone();
                break;
            case R.id.iv_delete_carnum:
                presenter.resetCarNum();
                break;
            case R.id.iv_delete_orderid:
                presenter.resetId();
                break;
            case R.id.iv_delete_tech:
                presenter.resetTech();
                break;
            case R.id.iv_delete_adviser:
                presenter.resetAdviser();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_delete:
                // Clearing the text also fires the TextWatcher, which then hides this clear
                // button.
                etSearch.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Inner class, so it uses the activity's presenter directly; it is the receiving end of the
     * showDatePick round trip.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_RETURNTIME)) {
                String data = intent.getStringExtra("date");
                // A broadcast without "isBegin" defaults to false, so its date fills the end
                // field. For example, date "2020-01-05" with no flag goes to presenter.setDateEnd.
                boolean isBegin=intent.getBooleanExtra("isBegin",false);
                if(isBegin){
                    presenter.setDateBegin(data);
                }else {
                    presenter.setDateEnd(data);
                }
            }
        }
    }
}

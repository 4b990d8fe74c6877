/*
 * Lets the user step through an order's check items in a ConvenientBanner and mark each item with
 * state 1, 2 or 3, which the button comments label pass, fail and not configured. launch packs the
 * order id, header info, item list and start position into the Intent. initCb copies the list,
 * initInfo fills the header, and getList, getInfo and getOrderId expose this data through
 * ICheckItemView. Each mark sets isChange, repaints the three buttons and, after 500 ms, moves the
 * banner to the next item; while isChange is set, leaving asks for confirmation. An ACTION_PREVIEW
 * broadcast opens CheckReportListActivity with the current list.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.CheckStatus;
import com.dalmefen.gjnk.bean.MemonrandomTitleBean;
import com.dalmefen.gjnk.mvp.presenter.main.order.CheckItemPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.widget.CheckItemView;
import com.dou361.dialogui.listener.DialogUIListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * position, list and isChange are shared state: the click handler, the page listener and the
 * delayed advance all read position, and several of them write it.
 */
public class CheckItemActivity extends BaseMvpActivity<CheckItemPresenter, ICheckItemView> implements ICheckItemView {
    ConvenientBanner cb;
    ConstraintLayout clBar;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    TextView tvCheckResult;
    TextView tvOrderNum;
    TextView tvCarNum;
    TextView tvCarFrameNum;
    TextView tvMileage;
    LinearLayout btnOk;
    ImageView ivOk;
    TextView tvOk;
    LinearLayout btnNoOk;
    ImageView ivNoOk;
    TextView tvNoOk;
    LinearLayout btnNoStatus;
    ImageView ivNoStatus;
    TextView tvNoStatus;
    LinearLayout llBottom;
    LinearLayout btnNext;
    LinearLayout btnSave;
    /**
     * True once any item has been marked, or whatever setComplete last set. onBackPressed and the
     * back icon use it to choose between finishing and showing the confirm dialog.
     */
    private boolean isChange = false;
    private MemonrandomTitleBean info;
    /**
     * Index into list of the page on screen. It is set from the Intent, by onPageSelected, by
     * btn_next and by the delayed advance.
     */
    private int position;
    /**
     * The pending delayed advance, if any; it is kept so that a newer mark or onDestroy can cancel
     * it.
     */
    private Subscription subscriber;

    /**
     * The activity's own copy of the items. Marks change its CheckStatus objects in place, and
     * getList hands out this same list.
     */
    List<CheckStatus> list;

    /**
     * The list must be Serializable at runtime, otherwise the cast throws ClassCastException. info
     * is read back in getInfo with getSerializableExtra.
     */
    public static void launch(Context context, String orderId, MemonrandomTitleBean info, List<CheckStatus> list, int position) {
        Intent intent = new Intent(context, CheckItemActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("info", info);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Unsaved marks lead to the confirmation dialog instead of an immediate close.
        if (isChange) {
            exitDialog();
        } else {
            finish();
        }
    }

    /**
     * 退出弹窗
     */
    private void exitDialog() {
        // Only the positive button finishes; the negative one leaves both the screen and isChange
        // as they were.
        showAlerm("提示", "检测结果还未保存，确认退出？", "确定", "取消", new DialogUIListener() {
            @Override
            public void onPositive() {
                finish();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    /**
     * The action the receiver listens for. It is public so that senders can use the same string.
     */
    public static final String ACTION_PREVIEW = "action_preview";
    private MyBroadcastReceiver receiver;

    @Override
    protected void initView() {
        // initTitle styles tvExit before initCb writes the item counter into it, and initCb sets
        // list and position before anything else reads them.
        initTitle();
        initCb();
        initInfo();
        initBroder();
    }

    private void initBroder() {
        IntentFilter filter = new IntentFilter(ACTION_PREVIEW);
        receiver = new MyBroadcastReceiver();
        // The receiver is registered here and released in onDestroy.
        registerAppReceiver(receiver, filter);
    }

    @Override
    protected void addOnClickListener() {

    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean isClose) {

    }

    /**
     * Dispatches by view id. The three mark buttons share one pattern: set isChange, store the
     * state on the current item, repaint the buttons and schedule the move to the next page.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (isChange) {
                    exitDialog();
                } else {
                    finish();
                }
                break;
            case R.id.btn_ok:
                //合格
                isChange = true;
                // Example: at position 2, tapping btn_ok sets item 2's fstate to 1 and highlights
                // the first button. 500 ms later the banner moves to item 3 if the list has one.
                list.get(position).setFstate(1);
                setCheckResult(1);
                delayChage(500);
                break;
            case R.id.btn_no_ok:
                //不合格
                isChange = true;
                list.get(position).setFstate(2);
                setCheckResult(2);
                delayChage(500);
                break;
            case R.id.btn_no_status:
                //未配置
                isChange = true;
                list.get(position).setFstate(3);
                setCheckResult(3);
                delayChage(500);
                break;
            case R.id.btn_next:
                // Decrements position, staying at 0 on the first item, and shows that page; for
                // example, 3 becomes 2.
                if (position>0){
                    position = position - 1;
                }else {
                    position = 0;
                }
                cb.setcurrentitem(position);
                break;
            case R.id.btn_save:
                // save takes no arguments, so whatever data it needs must come through this view's
                // getters.
                presenter.save();
                break;
        }
    }

    private void initCb() {
        // Starting from a fresh list means a missing extra yields an empty list rather than null.
        // With an empty list, or a position outside it, the list.get calls below throw, so callers
        // must pass at least one item and a valid position.
        list = new ArrayList<>();
        List<CheckStatus> checkStatuses = (List<CheckStatus>) getIntent().getSerializableExtra("list");
        position = getIntent().getIntExtra("position", 0);
        if (checkStatuses != null) {
            list.addAll(checkStatuses);
        }
        // The counter is 1-based; for example, position 0 of 5 items passes 1 and 5 to the format
        // string.
        tvExit.setText(getString(R.string.checkitem_num, position + 1, list.size()));
        cb.setPages(new CBViewHolderCreator<CheckItemView>() {
            @Override
            public CheckItemView createHolder() {
                return new CheckItemView();
            }
        }, list)
                .setPointViewVisible(false).setManualPageable(true);
        // Looping is off, so the first and last items are the ends of the banner. The listener
        // below keeps position in step with swipes.
        cb.setCanLoop(false);
        cb.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int selectedPosition, float v, int i1) {

            }

            @Override
            public void onPageSelected(int selectedPosition) {
                // After a swipe, position follows the page, the counter is rewritten and the
                // buttons are repainted from the item's stored fstate.
                position = selectedPosition;
                tvExit.setText(getString(R.string.checkitem_num, position + 1, list.size()));
                setCheckResult(list.get(position).getFstate());
                setCurrentStatus(list.get(position).getFstate());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The starting page, its label and its buttons are drawn directly here, so they are
        // correct before any page change happens.
        cb.setcurrentitem(position);
        setCheckResult(list.get(position).getFstate());
        setCurrentStatus(list.get(position).getFstate());
    }

    public void initInfo() {
        // getInfo reads the extra again on every call. A null extra leaves the four header texts
        // as the layout defines them.
        info = getInfo();
        if (info != null) {
            tvCarNum.setText(getString(R.string.memorandom_car_number, info.getFCARNO()));
            tvCarFrameNum.setText(getString(R.string.memorandom_car_frame, info.getFCHASSISNO()));
            tvOrderNum.setText(getString(R.string.memorandom_order_num, info.getFNUMBER()));
            tvMileage.setText(getString(R.string.memoranom_mileage, info.getFMILEAGE()));
        }
    }

    @Override
    public Loader<CheckItemPresenter> onCreateLoader(int id, Bundle args) {
        // Gives the base class a loader whose factory builds a new CheckItemPresenter.
        return new PresenterLoder<CheckItemPresenter>(this, new PresenterFactory<CheckItemPresenter>() {
            @Override
            public CheckItemPresenter create() {
                return new CheckItemPresenter();
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText("小技管家全车安全检测");
        // tvExit is restyled as plain text because this screen uses it to show the item counter.
        tvExit.setBackgroundColor(getResources().getColor(R.color.white));
        tvExit.setTextColor(getResources().getColor(R.color.color_020202));
        tvExit.setPadding(0, 0, 0, 0);
        tvExit.setTextSize(15f);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_check_item;
    }

    @Override
    public void setCheckResult(int state) {
        // All buttons are reset first, so only the one matching state stays highlighted. Any state
        // other than 1, 2 or 3 leaves all three at their defaults and the label empty.
        initDefaltState();
        String stateString = "";
        switch (state) {
            case 1:
                tvOk.setTextColor(getResources().getColor(R.color.color_01ABC2));
                ivOk.setImageResource(R.mipmap.ic_check_ok);
                stateString = "合格";
                break;
            case 2:
                tvNoOk.setTextColor(getResources().getColor(R.color.color_01ABC2));
                ivNoOk.setImageResource(R.mipmap.ic_check_error);
                stateString = "不合格";
                break;
            case 3:
                tvNoStatus.setTextColor(getResources().getColor(R.color.color_01ABC2));
                ivNoStatus.setImageResource(R.mipmap.ic_check_undefind);
                stateString = "未配置";
                break;
        }
        tvCheckResult.setText(stateString);
    }

    /**
     * Gives the same highlight as setCheckResult but leaves tvCheckResult alone. The two are
     * called back to back, so the second call repaints the same result.
     */
    public void setCurrentStatus(int state) {
        initDefaltState();
        switch (state) {
            case 1:
                tvOk.setTextColor(getResources().getColor(R.color.color_01ABC2));
                ivOk.setImageResource(R.mipmap.ic_check_ok);
                break;
            case 2:
                tvNoOk.setTextColor(getResources().getColor(R.color.color_01ABC2));
                ivNoOk.setImageResource(R.mipmap.ic_check_error);
                break;
            case 3:
                tvNoStatus.setTextColor(getResources().getColor(R.color.color_01ABC2));
                ivNoStatus.setImageResource(R.mipmap.ic_check_undefind);
                break;
        }
    }

    /**
     * 初始化点击状态
     */
    private void initDefaltState() {
        // Returns all three buttons to the grey text color and their default icons.
        tvOk.setTextColor(getResources().getColor(R.color.color_2C2C2C));
        ivOk.setImageResource(R.mipmap.ic_check_ok_default);
        tvNoOk.setTextColor(getResources().getColor(R.color.color_2C2C2C));
        ivNoOk.setImageResource(R.mipmap.ic_check_error_default);
        tvNoStatus.setTextColor(getResources().getColor(R.color.color_2C2C2C));
        ivNoStatus.setImageResource(R.mipmap.ic_check_undefind_default);
    }

    @Override
    public List<CheckStatus> getList() {
        return list;
    }

    @Override
    public MemonrandomTitleBean getInfo() {
        return (MemonrandomTitleBean) getIntent().getSerializableExtra("info");
    }

    @Override
    public void setComplete(boolean isComplete) {
        // Assigns isChange directly, so passing false lets back close the screen without the
        // dialog.
        isChange = isComplete;
    }

    @Override
    public String getOrderId() {
        return getIntent().getStringExtra("orderId");
    }

    /**
     * 延迟改变
     */
    private void delayChage(int timeMil) {
        //最多只保留一个延时更改。
        if (subscriber != null) {
            // At most one advance is pending: each new mark cancels the earlier timer, so several
            // marks within 500 ms lead to a single advance.
            subscriber.unsubscribe();
        }

        // The timer runs on an io thread, and its result is delivered on the main thread, where
        // the banner views can safely be touched.
        subscriber = Observable.timer(timeMil, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // The banner is refreshed, and position moves on only when it is not
                        // already on the last item. For example, with 5 items at position 4 the
                        // banner is refreshed but stays on item 4.
                        cb.notifyDataSetChanged();
                        if (position < list.size() - 1) {
                            position = position + 1;
                            cb.setcurrentitem(position);
                        }
                    }
                });
    }

    private boolean checkPosition() {
        return position >= list.size();
    }

    @Override
    protected void onDestroy() {
        // The pending timer is cancelled so its callback cannot touch the banner after the
        // activity is destroyed.
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared against ACTION_PREVIEW even though the filter only admits
            // that action.
            if (intent.getAction().equals(ACTION_PREVIEW)) {
                // The report screen receives the current list, including unsaved marks, together
                // with the order id and the header info.
                CheckReportListActivity.launch(context, getOrderId(), list, info);
            }
        }
    }
}

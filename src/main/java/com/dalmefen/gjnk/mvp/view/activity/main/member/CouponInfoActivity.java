/*
 * Form for creating or editing a coupon. `launch` passes an optional id under "p_id"; `initTitle`
 * picks the new or edit title by whether that id is empty, and relabels `tv_exit` as the save
 * button that calls `presenter.save`. The presenter fills the form through the setters and reads
 * it back through getters that return trimmed text. Text watchers keep a remark length counter and
 * clear expiry-day or amount input that starts with 0. Two date pickers write zero-padded
 * year-month-day strings and reject a start after the end.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.main.member.CouponInfoPresenter;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

import java.util.Calendar;

public class CouponInfoActivity extends BaseMvpActivity<CouponInfoPresenter, ICouponInfoView> implements ICouponInfoView {
    ImageView ivBack;
    TextView tvExit;
    TextView tvTitle;
    EditText etCouponName;
    LinearLayout llStartTime;
    TextView tvStartTime;
    LinearLayout llEndTime;
    TextView tvEndTime;
    EditText etExpire;
    EditText etMoney;
    ScrollView scrollView;
    EditText etRemark;
    TextView tvNumCount;
    TextView tvNumCounts;

    /**
     * Takes any `Context` and starts without a result. `id` may be null; `getCardId` then returns
     * null, and `initTitle` treats it as a new coupon.
     */
    public static final void launch(Context activity,String id){
        Intent intent=new Intent(activity,CouponInfoActivity.class);
        intent.putExtra("p_id",id);
        activity.startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_add_coupon;
    }

    @Override
    protected void initView() {
        // `calendar` is captured here, before `presenter.initData`. Both pickers read it for their
        // range and initial selection, so they must not open before `initView`.
        initTitle();
        calendar = Calendar.getInstance();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        // The counter shows the current length, so typing five characters shows 5; the other two
        // callbacks are unused.
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvNumCount.setText(s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etExpire.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rejects any text starting with 0, such as "0" or "05", by clearing the field.
                // The `setText("")` re-enters this watcher with empty text, which does not start
                // with 0, so it stops after one round.
                if(s.toString().startsWith("0")){
                    etExpire.setText("");
                    Helper.showToast("有效天数需要大于1");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same leading-zero rule as the expiry days, applied to the amount with its own
                // message.
                if(s.toString().startsWith("0")){
                    etMoney.setText("");
                    Helper.showToast("抵用金额需要大于1");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public Loader<CouponInfoPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<CouponInfoPresenter>(this, new PresenterFactory<CouponInfoPresenter>() {

            @Override
            public CouponInfoPresenter create() {
                return new CouponInfoPresenter();
            }
        });
    }

    @Override
    public void initTitle() {
        // Null and "" both count as having no id.
        tvTitle.setText(TextUtils.isEmpty(getCardId())?"新增卡券":"编辑卡券");
        tvExit.setText("保存");
    }

    @Override
    public String getCardId() {
        // Read from the intent on every call rather than cached.
        return getIntent().getStringExtra("p_id");
    }

    @Override
    public String getName() {
        return etCouponName.getText().toString().trim();
    }

    @Override
    public String getStartTime() {
        return tvStartTime.getText().toString().trim();
    }

    @Override
    public String getEndTime() {
        return tvEndTime.getText().toString().trim();
    }

    @Override
    public String getUseDay() {
        return etExpire.getText().toString().trim();
    }

    @Override
    public String getMoney() {
        return etMoney.getText().toString().trim();
    }

    @Override
    public String getRemark() {
        return etRemark.getText().toString().trim();
    }

    @Override
    public void setName(String name) {
        etCouponName.setText(name);
    }

    @Override
    public void setStartTime(String time) {
        tvStartTime.setText(time);
    }

    @Override
    public void setEndTime(String time) {
        tvEndTime.setText(time);
    }

    @Override
    public void setUserDay(String useDay) {
        etExpire.setText(useDay);
    }

    @Override
    public void setMoney(String money) {
        etMoney.setText(money);
    }

    @Override
    public void setRemark(String remark) {
        etRemark.setText(remark);
    }

    /**
     * Snapshot of the time when `initView` ran. The pickers use it for the default selection and
     * the last selectable year, and it is not refreshed afterwards.
     */
    private Calendar calendar;

    @Override
    public void showStartTimeDialog() {
        DateTimePicker picker = new DateTimePicker(this, -1);
        picker.setDateRangeStart(1990, 1, 1);
        // The selectable range runs from the start of 1990 to ten years past the year held in
        // `calendar`.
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
        // `Calendar.MONTH` counts from 0 while the picker counts from 1, so the +1 turns March (2)
        // into 3; hour and minute start at 0.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), 0, 0);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The picker hands back strings, which are parsed to ints for `setTime`; hour and
                // minute are ignored.
                setTime(tvStartTime, Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
            }
        });
        picker.show();
    }

    @Override
    public void showEndTimeDialog() {
        // Configured exactly like the start picker; only the field that receives the choice
        // differs.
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
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), 0, 0);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                setTime(tvEndTime, Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
            }
        });
        picker.show();
    }

    // Writes the picked date and clears it again if the start date would come after the end date
    private void setTime(TextView tvTime, int year, int month, int day) {
        // Single-digit parts are padded, so month 3 and day 7 give the suffix -03-07. The fixed
        // width matters for the string comparison below.
        tvTime.setText(year + "-" + (month < 10 ? "0" + month : month + "") + "-" + (day < 10 ? "0" + day : day + ""));

        // Both values are read after writing, so the new one takes part. When both came from
        // `setTime`, they are zero-padded year-month-day strings, and `compareTo` orders them like
        // dates: -11-30 sorts before -12-01. Equal dates pass, and only the field just picked is
        // cleared.
        String time1 = getStartTime();
        String time2 = getEndTime();
        if (!TextUtils.isEmpty(time1) && !TextUtils.isEmpty(time2) && time1.compareTo(time2) > 0) {
            tvTime.setText("");
            Helper.showToast("活动开始时间要小于活动结束时间！");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields from the layout; every other method here relies on them being set.
        ButterKnife.bind(this);
    }

    @Override
    public void gotoActivity(Class<?> cls, boolean isFinish) {

    }

    /**
     * Routes clicks by view id. The row and its text view open the same picker, so either can be
     * tapped; `tv_exit`, relabelled in `initTitle`, saves.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_start_time:
            case R.id.tv_start_time:
                showStartTimeDialog();
                break;
            case R.id.ll_end_time:
            case R.id.tv_end_time:
                showEndTimeDialog();
                break;
            case R.id.tv_exit:
                presenter.save();
                break;
        }
    }
}

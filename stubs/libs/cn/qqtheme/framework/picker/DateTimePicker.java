/*
 * Stand-in for the AndroidPicker library (cn.qqtheme.framework.picker.DateTimePicker): a bottom
 * dialog with year/month/day (and hour/minute) wheels. Written from the app's callers; only
 * what they use. The views are built in code.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Lets the user pick a date, or a date and a time (timeMode {@link #HOUR_24}), within the range
 * set by setDateRangeStart/End (months 1-12). The confirm button hands the picked values to the
 * listener as zero-padded strings ("2024", "05", "09", "08", "30").
 */
public class DateTimePicker {
    /** timeMode: date only. */
    public static final int NONE = -1;
    /** timeMode: date and 24-hour time. */
    public static final int HOUR_24 = 3;

    private static final int TEXT_DARK = 0xFF333333;

    private final Activity activity;
    private final boolean withTime;

    private int startYear, startMonth = 1, startDay = 1;
    private int endYear, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute;
    private String yearLabel = "", monthLabel = "", dayLabel = "", hourLabel = "", minuteLabel = "";
    private String cancelText = "取消";
    private String submitText = "确定";
    private int cancelTextColor = TEXT_DARK;
    private int submitTextColor = TEXT_DARK;
    private int dividerColor = TEXT_DARK;
    private int topLineColor = 0xFFDDDDDD;
    private int cancelTextSize = 15;
    private int submitTextSize = 15;
    private int textSize = 16;
    private boolean useWeight;
    private OnYearMonthDayTimePickListener listener;

    private NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;

    public DateTimePicker(Activity activity, int timeMode) {
        this.activity = activity;
        this.withTime = timeMode != NONE;
        Calendar now = Calendar.getInstance();
        startYear = now.get(Calendar.YEAR) - 20;
        endYear = now.get(Calendar.YEAR) + 20;
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /** The unit shown after each wheel; null shows none. */
    public void setLabel(String year, String month, String day, String hour, String minute) {
        yearLabel = year;
        monthLabel = month;
        dayLabel = day;
        hourLabel = hour;
        minuteLabel = minute;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    /** The colour of the unit labels beside the wheels. */
    public void setDividerColor(int color) {
        dividerColor = color;
    }

    /** The colour of the line under the button bar. */
    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    /** In sp. */
    public void setCancelTextSize(int size) {
        cancelTextSize = size;
    }

    /** In sp. */
    public void setSubmitTextSize(int size) {
        submitTextSize = size;
    }

    /** The size of the wheel labels (and, from Android 10, of the wheel numbers), in sp. */
    public void setTextSize(int size) {
        textSize = size;
    }

    /** true: the wheels share the width evenly; false: they stand together in the middle. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** The values the wheels start on (month 1-12); values outside the range are moved into it. */
    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        final Dialog dialog = new Dialog(activity);
        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.addView(barButton(cancelText, cancelTextColor, cancelTextSize, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(barButton(submitText, submitTextColor, submitTextSize, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                submit();
            }
        }), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        int pad = dp(8);
        wheels.setPadding(pad, pad, pad, pad);
        yearWheel = addWheel(wheels, yearLabel);
        monthWheel = addWheel(wheels, monthLabel);
        dayWheel = addWheel(wheels, dayLabel);
        if (withTime) {
            hourWheel = addWheel(wheels, hourLabel);
            minuteWheel = addWheel(wheels, minuteLabel);
            setRange(hourWheel, 0, 23);
            hourWheel.setValue(clamp(selectedHour, 0, 23));
            setRange(minuteWheel, 0, 59);
            minuteWheel.setValue(clamp(selectedMinute, 0, 59));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setRange(yearWheel, startYear, endYear);
        yearWheel.setWrapSelectorWheel(false);
        yearWheel.setValue(clamp(selectedYear, startYear, endYear));
        updateMonthsAndDays(selectedMonth, selectedDay);
        NumberPicker.OnValueChangeListener rangeKeeper = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonthsAndDays(monthWheel.getValue(), dayWheel.getValue());
            }
        };
        yearWheel.setOnValueChangedListener(rangeKeeper);
        monthWheel.setOnValueChangedListener(rangeKeeper);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** Fits the month and day wheels to the picked year and month and the range. */
    private void updateMonthsAndDays(int month, int day) {
        int year = yearWheel.getValue();
        int minMonth = year == startYear ? startMonth : 1;
        int maxMonth = year == endYear ? endMonth : 12;
        setRange(monthWheel, minMonth, maxMonth);
        monthWheel.setValue(clamp(month, minMonth, maxMonth));
        month = monthWheel.getValue();

        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int minDay = year == startYear && month == startMonth ? startDay : 1;
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            maxDay = Math.min(maxDay, endDay);
        }
        setRange(dayWheel, minDay, maxDay);
        dayWheel.setValue(clamp(day, minDay, maxDay));
    }

    private void submit() {
        if (listener == null) {
            return;
        }
        listener.onDateTimePicked(String.valueOf(yearWheel.getValue()), pad(monthWheel.getValue()),
                pad(dayWheel.getValue()), pad(withTime ? hourWheel.getValue() : selectedHour),
                pad(withTime ? minuteWheel.getValue() : selectedMinute));
    }

    private NumberPicker addWheel(LinearLayout wheels, String label) {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.HORIZONTAL);
        column.setGravity(Gravity.CENTER);
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return value < 100 ? pad(value) : String.valueOf(value);
            }
        });
        // NumberPicker gains setTextSize only in API 29, so in this stub the wheel numbers keep
        // the platform size on older versions. The library's own wheel views take the set text
        // size on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    activity.getResources().getDisplayMetrics()));
        }
        // With shared widths the wheel takes what its label leaves.
        column.addView(wheel, useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (label != null && label.length() > 0) {
            TextView text = new TextView(activity);
            text.setText(label);
            text.setTextColor(dividerColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            text.setPadding(dp(4), 0, dp(4), 0);
            column.addView(text);
        }
        wheels.addView(column, useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    private TextView barButton(String text, int color, int sizeSp, View.OnClickListener onClick) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        button.setClickable(true);
        button.setOnClickListener(onClick);
        return button;
    }

    /** Sets the bounds without ever letting the minimum pass the maximum on the way. */
    private static void setRange(NumberPicker wheel, int min, int max) {
        wheel.setMinValue(Math.min(min, wheel.getMinValue()));
        wheel.setMaxValue(Math.max(min, max));
        wheel.setMinValue(min);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, Math.max(min, max)));
    }

    private static String pad(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    /** Receives the picked date and time; every value is a decimal string, month 1-12. */
    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}

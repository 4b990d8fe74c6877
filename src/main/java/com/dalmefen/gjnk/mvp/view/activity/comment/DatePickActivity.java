package com.dalmefen.gjnk.mvp.view.activity.comment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.TextView;

import com.dalmefen.gjnk.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 选择日期: picks a date (and a time) and answers by the "com.dalmefen.gjnk.datapick" broadcast
 * with "date" and "isBegin". Starts from the "date" extra ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm"),
 * else now. A caller that passes "isBegin" (one end of a date range) gets "yyyy-MM-dd" back and
 * its "isBegin" echoed; the others get "yyyy-MM-dd HH:mm".
 */
public class DatePickActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String ACTION_DATE_PICK = "com.dalmefen.gjnk.datapick";

    private DatePicker dpDate;
    private TimePicker tpTime;
    private boolean dateOnly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_pick);
        dpDate = findViewById(R.id.dp_date);
        tpTime = findViewById(R.id.tp_time);
        ((TextView) findViewById(R.id.tv_title)).setText("选择日期");
        findViewById(R.id.iv_back).setOnClickListener(this);
        Button btnSure = findViewById(R.id.btn_sure);
        btnSure.setOnClickListener(this);

        dateOnly = getIntent().hasExtra("isBegin");
        tpTime.setIs24HourView(true);
        tpTime.setVisibility(dateOnly ? View.GONE : View.VISIBLE);

        Calendar now = Calendar.getInstance();
        int[] v = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)};
        String date = getIntent().getStringExtra("date");
        if (!TextUtils.isEmpty(date)) {
            // "yyyy-MM-dd HH:mm": up to five numbers; a part that does not parse keeps now's value
            String[] parts = date.trim().split("[- :]+");
            for (int i = 0; i < parts.length && i < v.length; i++) {
                try {
                    v[i] = Integer.parseInt(parts[i]);
                } catch (NumberFormatException e) {
                    break;
                }
            }
        }
        dpDate.updateDate(v[0], v[1] - 1, v[2]);
        tpTime.setCurrentHour(v[3]);
        tpTime.setCurrentMinute(v[4]);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_sure) {
            String date = String.format(Locale.US, "%04d-%02d-%02d", dpDate.getYear(), dpDate.getMonth() + 1, dpDate.getDayOfMonth());
            if (!dateOnly) {
                date += String.format(Locale.US, " %02d:%02d", tpTime.getCurrentHour(), tpTime.getCurrentMinute());
            }
            Intent intent = new Intent(ACTION_DATE_PICK);
            intent.putExtra("date", date);
            intent.putExtra("isBegin", getIntent().getBooleanExtra("isBegin", false));
            sendBroadcast(intent);
        }
        finish();
    }
}

/*
 * Checks that DatePickActivity fills its date and time pickers from the date extra and answers
 * through the datapick broadcast. In the first test only a date is passed, and the answer is
 * "yyyy-MM-dd HH:mm" with isBegin false. In the second, isBegin is set: the time picker is hidden,
 * an empty date starts at today and the answer is a plain date. The back button then finishes
 * without broadcasting.
 */
package com.dalmefen.gjnk.mvp.view.activity.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.dalmefen.gjnk.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking a date: DatePickActivity answers its callers by the datapick broadcast. */
@RunWith(RobolectricTestRunner.class)
public class DatePickActivityTest {

    private static Intent lastBroadcast() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void intoFactoryDateComesBackWithTime() {
        // CheckCarInfoActivity.showDateDialog: only "date"
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatePickActivity.class).putExtra("date", "2024-03-05 14:30");
        DatePickActivity activity = Robolectric.buildActivity(DatePickActivity.class, intent).setup().get();
        DatePicker date = activity.findViewById(R.id.dp_date);
        TimePicker time = activity.findViewById(R.id.tp_time);
        assertEquals(2024, date.getYear());
        // DatePicker months are zero-based, so March reads as 2.
        assertEquals(2, date.getMonth());
        assertEquals(5, date.getDayOfMonth());
        assertEquals(14, (int) time.getCurrentHour());

        // Month 3 is April, so the answer reads 04. The hour kept from the input and minute 5 give
        // 14:05.
        date.updateDate(2024, 3, 9);
        time.setCurrentMinute(5);
        activity.findViewById(R.id.btn_sure).performClick();

        Intent answer = lastBroadcast();
        assertEquals("com.dalmefen.gjnk.datapick", answer.getAction());
        assertEquals("2024-04-09 14:05", answer.getStringExtra("date"));
        // The default of true means a false result shows the extra was really sent as false.
        assertFalse(answer.getBooleanExtra("isBegin", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rangeEndComesBackAsPlainDateWithItsSide() {
        // MyRepairListActivity.showDatePick("", isBegin): starts today, answers "yyyy-MM-dd"
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatePickActivity.class)
                .putExtra("date", "").putExtra("isBegin", true);
        DatePickActivity activity = Robolectric.buildActivity(DatePickActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.tp_time).getVisibility());
        activity.findViewById(R.id.btn_sure).performClick();

        Intent answer = lastBroadcast();
        // The empty date starts on today, compared with the same date pattern.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), answer.getStringExtra("date"));
        assertTrue(answer.getBooleanExtra("isBegin", false));

        // the back button closes without an answer
        int sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
        DatePickActivity other = Robolectric.buildActivity(DatePickActivity.class, intent).setup().get();
        other.findViewById(R.id.iv_back).performClick();
        assertTrue(other.isFinishing());
        assertEquals(sent, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
    }
}

/*
 * Tests MyRepairListActivity in two modes chosen by the "type" extra. Type 1 lists the logged-in
 * user's orders for a period; type 3 is the history search over all orders. The helpers build the
 * launch intent, reach the inner ListView of lvRepair and build the period label "start 至 today".
 * The tests wait on the label or on the row count, because each change reloads the list
 * asynchronously. pickDate fills a date field by building DatePickActivity from the intent the
 * screen started and confirming a day in it.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.my;

import static com.dalmefen.gjnk.Screens.rows;
import static com.dalmefen.gjnk.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.Screens;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.mvp.view.activity.comment.DatePickActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 我的工单 and 历史查询. */
public class MyRepairListActivityTest extends ShopTest {

    private MyRepairListActivity open(int jobId, Intent intent) {
        loginAs(jobId);
        return Robolectric.buildActivity(MyRepairListActivity.class, intent).setup().get();
    }

    private static Intent launch(int type) {
        // The intent names the activity explicitly and carries only "type"; callers add search
        // extras to it.
        return new Intent(RuntimeEnvironment.getApplication(), MyRepairListActivity.class).putExtra("type", type);
    }

    private static ListView list(MyRepairListActivity activity) {
        return activity.lvRepair.getRefreshableView();
    }

    /**
     * LocalDate prints as yyyy-MM-dd, and the label must match tvDuriation exactly, so days 6
     * gives the date six days ago, then " 至 ", then today.
     */
    private static String period(int days) {
        return LocalDate.now().minusDays(days) + " 至 " + LocalDate.now();
    }

    @Test
    public void showsMyOrdersOfTodaySevenDaysAndAMonthAndOpensOne() {
        MyRepairListActivity activity = open(RECEPTION, launch(1));
        // Type 1 opens on today, so days 0 makes the start and end the same day.
        waitUntil(() -> activity.tvDuriation.getText().toString().equals(period(0)));
        assertEquals("进场量：4", activity.tvRepairNumS.getText().toString());
        assertEquals(4, rows(list(activity)).size());
        // The first row is the order of 苏E6T2W8, whose id is checked again when the row is opened.
        assertTrue(rows(list(activity)).get(0).contains("苏E6T2W8"));

        // ll_working moves to the last seven days, today minus 6 through today, and
        // ll_working_complete moves to today minus 30.
        click(activity, R.id.ll_working);
        waitUntil(() -> activity.tvDuriation.getText().toString().equals(period(6)));
        assertEquals("进场量：14", activity.tvRepairNumS.getText().toString());
        assertEquals(14, rows(list(activity)).size());
        click(activity, R.id.ll_working_complete);
        waitUntil(() -> activity.tvDuriation.getText().toString().equals(period(30)));

        // The first row of the month view opens RepairDetailPreviewActivity with that order's id
        // as a String under "repair" and isMy set to true.
        Screens.clickRow(list(activity), 0);
        Intent preview = started(activity, RepairDetailPreviewActivity.class);
        assertEquals(String.valueOf(server.store.find("orders", "carNum", "苏E6T2W8").get("id")), preview.getStringExtra("repair"));
        assertTrue(preview.getBooleanExtra("isMy", false));
    }

    @Test
    public void searchesHistoricalOrdersByPhonePlateOrOrderNumber() {
        // As MANAGER in type 3, the filter panel starts open and also shows the technician and
        // adviser fields.
        MyRepairListActivity activity = open(MANAGER, launch(3));
        assertEquals(View.VISIBLE, activity.llSelectRepairList.getVisibility());
        assertEquals("全部工单", activity.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.llTechName.getVisibility());
        assertEquals(View.VISIBLE, activity.llAdviser.getVisibility());
        // A search with every field empty is refused with a toast.
        click(activity, R.id.btn_ok);
        assertEquals("请输入您要查询的内容", ShadowToast.getTextOfLatestToast());

        activity.etPhone.setText("13912345678");
        click(activity, R.id.btn_ok);
        // A successful search closes the filter panel, and 6 orders match this phone.
        waitUntil(() -> activity.llSelectRepairList.getVisibility() == View.GONE);
        assertEquals(6, rows(list(activity)).size());
        assertEquals("进场量：6", activity.tvRepairNumS.getText().toString());

        // The phone stays set, so the technician name narrows the same search to one order.
        click(activity, R.id.ll_select);
        activity.etTechName.setText("周杰");
        click(activity, R.id.btn_ok);
        waitUntil(() -> rows(list(activity)).size() == 1);
        assertTrue(rows(list(activity)).get(0).contains("京A12345"));

        // With the technician cleared, the phone plus a range from three days ago to two days ago
        // leaves 2 orders.
        click(activity, R.id.ll_select);
        activity.etTechName.setText("");
        pickDate(activity, R.id.et_infofactory_time, 3);
        pickDate(activity, R.id.et_infofactory_time_next, 2);
        click(activity, R.id.btn_ok);
        waitUntil(() -> rows(list(activity)).size() == 2);
        assertEquals("进场量：2", activity.tvRepairNumS.getText().toString());

        activity.resetSelectItem();
        click(activity, R.id.ll_select);
        activity.etPhone.setText("");
        activity.etCarNum.setText("京N9");
        click(activity, R.id.btn_ok);
        waitUntil(() -> activity.llSelectRepairList.getVisibility() == View.GONE);
        String rows = String.join("\n", rows(list(activity)));
        // The joined rows are the failure message, so a wrong count shows what was listed.
        assertEquals(rows, 3, rows(list(activity)).size());
        assertTrue(rows, rows.contains("京N9X7Y5") && !rows.contains("京A12345"));
    }

    /** Taps a date field and answers DatePickActivity with the day that many days ago. */
    private static void pickDate(MyRepairListActivity activity, int field, int daysAgo) {
        click(activity, field);
        DatePickActivity picker = Robolectric.buildActivity(DatePickActivity.class, started(activity, DatePickActivity.class)).setup().get();
        LocalDate day = LocalDate.now().minusDays(daysAgo);
        ((DatePicker) picker.findViewById(R.id.dp_date)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(picker, R.id.btn_sure);
    }

    @Test
    public void theMembersHistoryOpensAlreadySearched() {
        // as the member list's 历史工单 starts it: launch(context, 3, phone, carNum, "")
        Intent intent = launch(3).putExtra("phone", "13655556666").putExtra("carNum", "粤B5T8R2");
        MyRepairListActivity activity = open(RECEPTION, intent);
        waitUntil(() -> rows(list(activity)).size() == 2);
        assertEquals("13655556666", activity.etPhone.getText().toString());
        assertTrue(rows(list(activity)).get(0).contains("陈静"));
    }
}

/*
 * Exercises the check report screen and the per-item check screen it launches, with a technician
 * login set before each test and order "4" on the test server. openReport builds the report from
 * an intent and waits for its six rows. openItem taps a row and builds CheckItemActivity from the
 * intent the report started, so every item test passes through the report first. The tests check
 * row order and status text, the start button's intent, marks saved into the order's report map,
 * the prompt on leaving unsaved, and the read-only preview built from the current unsaved marks.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.CheckStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

/** The vehicle check report of an order, and marking its items pass / fail / not configured. */
public class CheckReportListActivityTest extends ShopTest {

    @Before
    public void login() {
        loginAs(TECHNICIAN);
    }

    /** As WaitCheckDetailActivity / RepairDetailActivity open it: CheckReportListActivity.launch(ctx, orderNoId). */
    private CheckReportListActivity openReport() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckReportListActivity.class).putExtra("orderId", "4");
        // setup() takes the activity through create, start and resume; the rows then arrive
        // asynchronously.
        CheckReportListActivity report = Robolectric.buildActivity(CheckReportListActivity.class, intent).setup().get();
        // Six is the number of check items this order has on the test server; returning before
        // they load would make row clicks land on an empty list.
        waitUntil(() -> report.mListView.getAdapter().getCount() == 6);
        return report;
    }

    /** The check-item screen at the given row of the report, as the report starts it. */
    private CheckItemActivity openItem(int row) {
        CheckReportListActivity report = openReport();
        report.mListView.performItemClick(null, row, row);
        // The item screen is built from the report's own started intent, so it gets the same
        // orderId, list and position extras that the start button is shown to send.
        return Robolectric.buildActivity(CheckItemActivity.class, shadowOf(report).getNextStartedActivity()).setup().get();
    }

    @Test
    public void reportListsFaultsFirstAndStartsTheCheck() {
        CheckReportListActivity report = openReport();
        assertEquals("车牌号：京A12345", report.tvCarNum.getText().toString());
        // Rows are ordered failed first, then passed, then unchecked, matching the status texts on
        // the next line.
        assertEquals("[轮胎气压, 灯光系统, 刹车系统, 机油液位, 雨刮器, 蓄电池]", texts(report.mListView, R.id.tv_content).toString());
        assertEquals("[不合格, 合格, 合格, 未检测, 未检测, 未检测]", texts(report.mListView, R.id.tv_statue).toString());

        report.tvExit.performClick(); // 开始检测
        Intent check = shadowOf(report).getNextStartedActivity();
        assertEquals(CheckItemActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("4", check.getStringExtra("orderId"));
        // The start button opens at position 0 and hands over all six items.
        assertEquals(0, check.getIntExtra("position", -1));
        @SuppressWarnings("unchecked")
        List<CheckStatus> items = (List<CheckStatus>) check.getSerializableExtra("list");
        assertEquals(6, items.size());
        assertEquals("轮胎气压", items.get(0).getFname());
    }

    @Test
    public void marksAreSavedToTheReport() {
        CheckItemActivity item = openItem(3); // 机油液位, the first unchecked item
        // Row 3 is the fourth item, shown as 4/6 in the counter.
        assertEquals("4/6", item.tvExit.getText().toString());

        item.btnOk.performClick();
        assertEquals("合格", item.tvCheckResult.getText().toString());
        // After a pass mark the screen moves to the next item without another tap, which the
        // counter going to 5/6 shows.
        waitUntil(() -> item.tvExit.getText().toString().equals("5/6")); // moves on by itself
        item.btnNoOk.performClick();
        waitUntil(() -> item.tvExit.getText().toString().equals("6/6"));
        // At 6/6 the last item gets the third status, and there is no further item to move to.
        click(item, R.id.btn_no_status);
        assertEquals("未配置", item.tvCheckResult.getText().toString());
        click(item, R.id.btn_save);

        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> report = Store.cast(server.store.get("orders", 4).get("report"));
        // Keys are item ids and values are status codes, 1 for a pass, 2 for a fail and 3 for not
        // configured. The three marks made here land on ids 4 to 6, while ids 1 to 3 keep their
        // earlier results.
        assertEquals("{1=1, 2=2, 3=1, 4=1, 5=2, 6=3}", report.toString());
        item.onBackPressed(); // saved: leaves without asking
        assertTrue(item.isFinishing());
    }

    @Test
    public void unsavedMarksAskBeforeLeavingAndShowInAReadOnlyPreview() {
        CheckItemActivity item = openItem(0); // 轮胎气压, failed so far
        item.btnOk.performClick();
        // Back with an unsaved mark shows a confirm dialog instead of finishing.
        item.onBackPressed();
        assertFalse(item.isFinishing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("检测结果还未保存，确认退出？"));

        // the page's report button previews the marks as they are now, not saved
        item.cb.findViewById(R.id.btn_review).performClick();
        // Without idling, the preview would not yet have been started when getNextStartedActivity
        // is read.
        shadowOf(Looper.getMainLooper()).idle(); // the "action_preview" broadcast arrives
        Intent previewIntent = shadowOf(item).getNextStartedActivity();
        assertEquals(CheckReportListActivity.class.getName(), previewIntent.getComponent().getClassName());
        CheckReportListActivity preview = Robolectric.buildActivity(CheckReportListActivity.class, previewIntent).setup().get();
        assertEquals("[轮胎气压, 灯光系统, 刹车系统, 机油液位, 雨刮器, 蓄电池]", texts(preview.mListView, R.id.tv_content).toString());
        // Row 0 now reads as passed, taken from the unsaved mark, and the row order is unchanged.
        assertEquals("[合格, 合格, 合格, 未检测, 未检测, 未检测]", texts(preview.mListView, R.id.tv_statue).toString());
        assertEquals(View.GONE, preview.tvExit.getVisibility());
        preview.mListView.performItemClick(null, 0, 0);
        // In the preview a row tap starts nothing and the start button is hidden, so the preview
        // is read-only.
        assertNull(shadowOf(preview).getNextStartedActivity());
        // The store still holds code 2 (fail) for item id 2, which shows that the preview did not
        // save.
        assertEquals(2L, Store.l(Store.cast(server.store.get("orders", 4).get("report")).get("2")));
    }

    /**
     * Collects the text of every TextView in the tree, depth-first with a parent before its
     * children; for a view that is not a ViewGroup the loop ends at once.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * Builds a fresh row view for each adapter position and reads the TextView with the given id;
     * a row lacking that id would throw a NullPointerException.
     */
    private static List<String> texts(ListView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            out.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return out;
    }
}

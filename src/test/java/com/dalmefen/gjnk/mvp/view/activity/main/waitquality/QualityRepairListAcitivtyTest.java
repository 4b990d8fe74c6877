/*
 * Tests QualityRepairListAcitivty and its search screen. The screen opens on the orders in repair,
 * with a count of 4. Tapping ll_working_complete switches it to the orders waiting for repair,
 * with a count of 3. A row opens RepairDetailPreviewActivity with the order id as a string extra.
 * The search screen goes from the search icon and covers both groups. After each search its field
 * is emptied, and its single result opens the same preview.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.mvp.view.activity.main.member.ScreenTest;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QualityRepairListAcitivtyTest extends ScreenTest {
    /**
     * The preview is compared by class-name string, so the test needs no reference to that class.
     */
    static final String PREVIEW = "com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity";

    static ListView list(Activity a, int id) {
        // Package-private, so QualityCheckListActivityTest reuses it for its own pull-to-refresh
        // list.
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    /** The orders in repair and those waiting for it; a row opens the order's preview. */
    @Test
    public void browseInRepairAndWaiting() {
        loginAs(QUALITY);
        Activity preview = Robolectric.buildActivity(QualityRepairListAcitivty.class, new Intent()).setup().get();
        ListView list = list(preview, R.id.lv_repair);
        TextView count = preview.findViewById(R.id.tv_count);
        // The count text carries both the tab's label and its number, so it tells which tab has
        // loaded.
        waitUntil(() -> count.getText().toString().equals("正在维修：4"));
        String inRepair = rows(list).toString();
        assertEquals(4, rows(list).size());
        assertTrue(inRepair, inRepair.contains("沪C66888") && inRepair.contains("浙A3K9P1"));

        click(preview.findViewById(R.id.ll_working_complete));
        waitUntil(() -> count.getText().toString().equals("等待维修：3"));
        List<String> waiting = rows(list);
        assertEquals(3, waiting.size());
        assertTrue(waiting.toString(), waiting.toString().contains("粤B5T8R2"));

        int at = 0;
        while (!waiting.get(at).contains("粤B5T8R2")) at++;
        // The index is found by plate because the row order is not fixed; the +1 skips the pull
        // header.
        list.performItemClick(null, at + 1, at);
        Intent started = shadowOf(preview).getNextStartedActivity();
        assertEquals(PREVIEW, started.getComponent().getClassName());
        // "16" is the order id of the 粤B5T8R2 row, passed as a string under "repair".
        assertEquals("16", started.getStringExtra("repair"));
    }

    /** The search covers both tabs; the typed text is sent, then the field is emptied. */
    @Test
    public void searchPreviewOrders() {
        loginAs(STORE);
        Activity preview = Robolectric.buildActivity(QualityRepairListAcitivty.class, new Intent()).setup().get();
        click(preview.findViewById(R.id.iv_search));
        Intent started = shadowOf(preview).getNextStartedActivity();
        assertEquals(QualityRepaireListSearchActivity.class.getName(), started.getComponent().getClassName());

        Activity search = Robolectric.buildActivity(QualityRepaireListSearchActivity.class, started).setup().get();
        ListView list = list(search, R.id.lv_search);
        EditText field = search.findViewById(R.id.et_search);
        field.setText("沪C66888");
        click(search.findViewById(R.id.btn_search));
        waitUntil(() -> rows(list).size() == 1);
        assertTrue(rows(list).get(0).contains("沪C66888"));
        // The typed text is cleared after the search is sent, while the result stays listed.
        assertEquals("", field.getText().toString());

        field.setText("粤B5T8R2");
        click(search.findViewById(R.id.btn_search));
        // The condition checks the plate as well as the count, because the first search also left
        // exactly one row.
        waitUntil(() -> rows(list).size() == 1 && rows(list).get(0).contains("粤B5T8R2"));
        // Position 1 is the first data row after the header; 0 is its data index.
        list.performItemClick(null, 1, 0);
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(PREVIEW, open.getComponent().getClassName());
        assertEquals("16", open.getStringExtra("repair"));
    }
}

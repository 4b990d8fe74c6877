/*
 * Searches orders by plate as a technician, and checks that the two results open different screens
 * by state. The in-work order, store id 6, opens its repair detail. The test marks all of that
 * order's project and part lines done directly in the server store, completes the repair, and sees
 * the order status become 4. The other result opens the preview of order 12. A search for an
 * unknown plate then empties the list and shows a not-found toast.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.martain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.mvp.view.activity.main.member.ScreenTest;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import shopserver.Store;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RepaireListSearchActivityTest extends ScreenTest {

    /**
     * The order search (opened with no extras by the repair, demand and coupon-send lists) finds
     * orders of every repair tab; a finished order opens its preview, one in work its repair detail.
     */
    @Test
    public void searchOpensDetailOrPreviewByState() {
        loginAs(TECHNICIAN);
        // Built with an empty intent, the same way the lists open the search.
        Activity search = Robolectric.buildActivity(RepaireListSearchActivity.class, new Intent()).setup().get();
        ListView list = ((PullToRefreshListView) search.findViewById(R.id.lv_search)).getRefreshableView();
        ((EditText) search.findViewById(R.id.et_search)).setText("沪C66888");
        click(search.findViewById(R.id.btn_search));
        waitUntil(() -> rows(list).size() == 2);
        // a pull-down refresh repeats the search, though the field was emptied
        ((RepaireListSearchActivity) search).onPullDownToRefresh(null);
        // Waiting for the progress dialog to close ensures the refreshed result has replaced the
        // list before its size is checked again.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, rows(list).size());
        List<String> rows = rows(list);
        // The order of the results is not fixed, so the in-work row is found by its order number,
        // and the finished row is the other index. For example, if inWork is 1, the finished order
        // is clicked at position 1 with id 0, one past row index 0.
        int inWork = rows.get(0).contains((String) server.store.get("orders", 6).get("orderNo")) ? 0 : 1;

        list.performItemClick(null, inWork + 1, inWork);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals("com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailActivity", detail.getComponent().getClassName());
        assertEquals("6", detail.getStringExtra("detail"));
        assertEquals(0, detail.getIntExtra("p_type", 1));
        Map<String, Object> order = server.store.get("orders", 6);
        // Each project line is set to 7 and each part line to 4 before the detail is built. The
        // detail therefore loads these edited lines, and the complete button then goes through.
        for (Map<String, Object> line : Store.<Map<String, Object>>listOf(order, "projects")) {
            line.put("projectStatusId", 7);
        }
        for (Map<String, Object> line : Store.<Map<String, Object>>listOf(order, "parts")) {
            line.put("statusId", 4);
        }
        RepairDetailActivity repair = Robolectric.buildActivity(RepairDetailActivity.class, detail).setup().get();
        waitUntil(() -> ((ViewGroup) repair.findViewById(R.id.ll_show_project)).getChildCount() == 2);
        click(repair, R.id.btn_complete);
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitUntil(repair::isFinishing);
        // The store value is read through Number, so the check holds whether the store kept it as
        // an integer or a long.
        assertEquals(4L, ((Number) order.get("orderStatusId")).longValue());

        list.performItemClick(null, 2 - inWork, 1 - inWork);
        Intent preview = shadowOf(search).getNextStartedActivity();
        assertEquals("com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity", preview.getComponent().getClassName());
        assertEquals("12", preview.getStringExtra("repair"));

        ((EditText) search.findViewById(R.id.et_search)).setText("无此车牌");
        click(search.findViewById(R.id.btn_search));
        waitUntil(() -> rows(list).isEmpty());
        assertEquals("没找到此工单！", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Tests the appointment list with a reception login, where open waits for the two pending rows.
 * rowWith finds the first row containing a text and fails with the rows listed if none does.
 * showDone switches to completed records through the menu. The tests cover the pending and
 * completed filters, a search that survives a pull-down refresh, cancelling an appointment through
 * its confirm dialog, and opening a pending row's form.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import static com.dalmefen.gjnk.Screens.clickInDialog;
import static com.dalmefen.gjnk.Screens.rows;
import static com.dalmefen.gjnk.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.dalmefen.gjnk.Screens;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.OrderDetailBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** 预约处理: browse, filter and search appointments, cancel one, open one. */
public class OrderListActivityTest extends ShopTest {
    private OrderListActivity activity;
    private ListView list;

    private void open() {
        loginAs(RECEPTION);
        activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        list = activity.lvOrderRecord.getRefreshableView();
        // Two rows are the pending appointments on the test server; they load asynchronously.
        waitUntil(() -> rows(list).size() == 2);
    }

    private int rowWith(String text) {
        for (int i = 0; i < rows(list).size(); i++) {
            if (rows(list).get(i).contains(text)) {
                return i;
            }
        }
        // Throwing instead of returning -1 keeps a missing row from turning into a click on the
        // wrong position.
        throw new AssertionError(text + " not in " + rows(list));
    }

    private void showDone() {
        activity.ivMenu.performClick();
        activity.tvComplete.performClick();
        // The title text is what shows that the filter change has finished loading.
        waitUntil(() -> "已完成记录".equals(activity.tvTitle.getText().toString()));
    }

    @Test
    public void listsPendingAppointmentsThenFiltersByStatusAndSearches() {
        open();
        assertEquals("待处理记录", activity.tvTitle.getText().toString());
        String pending = rows(list).toString();
        assertTrue(pending, pending.contains("沪C66888") && pending.contains("粤B5T8R2") && pending.contains("待处理"));
        showDone();
        String done = rows(list).toString();
        assertEquals(done, 3, rows(list).size());
        assertTrue(done, done.contains("京A12345") && done.contains("浙A3K9P1") && !done.contains("粤B5T8R2"));

        activity.etSearch.setText("浙A3");
        activity.btnSearch.performClick();
        waitUntil(() -> "搜索记录".equals(activity.tvTitle.getText().toString()));
        assertEquals(1, rows(list).size());
        assertTrue(rows(list).get(0).contains("何静"));
        // a pull-down refresh keeps the search term, as load-more does
        activity.onPullDownToRefresh(null);
        // The refresh shows a dialog while loading, and the dialog closing is taken to mean the
        // refreshed list is ready.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, rows(list).size());
    }

    @Test
    public void cancelsAnAppointmentAfterConfirming() {
        open();
        // rowWith counts data rows only, but getView on the list's own adapter counts header views
        // too, hence the offset.
        int row = rowWith("粤B5T8R2") + list.getHeaderViewsCount();
        Screens.withText(list.getAdapter().getView(row, null, list), "取消").performClick();
        clickInDialog("确定");
        waitUntil(() -> rows(list).size() == 1);
        // Cancelling sets statusId 2 on order 2 and drops it from the pending list.
        assertEquals(2L, server.store.get("orders", 2).get("statusId"));
        assertTrue(rows(list).get(0).contains("沪C66888"));
    }

    @Test
    public void aPendingRowOpensItsForm() {
        open();
        Screens.clickRow(list, rowWith("沪C66888"));
        assertEquals(1, ((OrderDetailBean) started(activity, OrderDetaiActivity.class).getSerializableExtra("detailBean")).getOrderId());
    }
}

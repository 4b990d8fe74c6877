package com.dalmefen.gjnk.mvp.view.activity.main.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.WorkOrderTest;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

import java.util.List;

import org.junit.Test;

/** 结算收款, orders to pay (order 1 after its quality check) or to pick up, listed and searched. */
public class AccountListActivityTest extends WorkOrderTest {

    private static ListView list(Activity a, int id) {
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    /** Taps the row of this order and returns the preview it opens. */
    private Intent open(Activity a, ListView list, long orderId) {
        List<List<String>> rows = rows(list);
        String orderNo = (String) server.store.get("orders", orderId).get("orderNo");
        int row = 0;
        while (!rows.get(row).contains(orderNo)) {
            row++;
        }
        list.performItemClick(null, row + 1, 0);
        Intent preview = started(a, RepairDetailPreviewActivity.class);
        assertEquals("" + orderId, preview.getStringExtra("repair"));
        return preview;
    }

    @Test
    public void listsOrdersToPayOrPickUpAndOpensThemForSettlementOrDelivery() {
        login(MANAGER);
        bring(PASSED);
        AccountListActivity a = start(AccountListActivity.class, intent(AccountListActivity.class));
        ListView list = list(a, R.id.lv_repair);
        waitUntil(() -> rows(list).size() == 3 && "待结算(3)".equals(text(a, R.id.tv_under_working)));
        assertEquals("待交车(2)", text(a, R.id.tv_working));
        assertTrue(open(a, list, ORDER).getBooleanExtra("isAccount", false));

        // The screen loads tab 0 twice as it opens (initView, onResume); a late answer of those
        // puts tab 0 back, so the tab is tapped again (each half second) until its list shows.
        settle();
        int[] waits = {0};
        waitUntil(() -> {
            if (waits[0]++ % 50 == 0) {
                click(a, R.id.ll_working);
            }
            return rows(list).size() == 2;
        });
        assertTrue(open(a, list, 13).getBooleanExtra("isCommit", false));
    }

    @Test
    public void searchesByPlateAcrossBothStates() {
        login(MANAGER);
        bring(PASSED);
        AccountListActivity a = start(AccountListActivity.class, intent(AccountListActivity.class));
        click(a, R.id.iv_search);
        AccountListSearchAcitiviy s = start(AccountListSearchAcitiviy.class, started(a, AccountListSearchAcitiviy.class));
        ListView list = list(s, R.id.lv_search);
        ((EditText) s.findViewById(R.id.et_search)).setText("沪C66888");
        click(s, R.id.btn_search);
        waitUntil(() -> rows(list).size() == 2);
        assertTrue(open(s, list, ORDER).getBooleanExtra("isAccount", false));
        assertTrue(open(s, list, 12).getBooleanExtra("isCommit", false));
    }
}

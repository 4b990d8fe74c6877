/*
 * Opens WaitCheckListActivity with ORDER checked in, so four orders wait for sign-off. Each search
 * is expected to narrow the list to one row, and tapping that row starts WaitCheckDetailActivity
 * with the order's WaitCheckListBean. An ordinary order is sent with isChange false; an order in
 * project change is sent with isChange true and shows 项目变更.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.WorkOrderTest;
import com.dalmefen.gjnk.bean.WaitCheckListBean;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

import java.util.List;

import org.junit.Test;

/** The orders waiting for sign-off (待修进行), searched and opened; order 1 joins them at check-in. */
public class WaitCheckListActivityTest extends WorkOrderTest {

    /**
     * Set by the test before openFound reads them.
     */
    private WaitCheckListActivity a;
    private ListView list;

    /**
     * Fails, through started(), unless the tapped row opens WaitCheckDetailActivity.
     */
    private WaitCheckListBean openFound(String text) {
        ((EditText) a.findViewById(R.id.et_search)).setText(text);
        click(a, R.id.btn_search);
        // Both checks are needed: a single row that still belongs to the previous search would
        // fail the text test.
        waitUntil(() -> rows(list).size() == 1 && rows(list).get(0).contains(text));
        // Position 1 is the first data row, because the pull-to-refresh header is at position 0.
        list.performItemClick(null, 1, 0);
        return (WaitCheckListBean) started(a, WaitCheckDetailActivity.class).getSerializableExtra("localBean");
    }

    @Test
    public void listsSearchesAndOpensTheOrdersWaitingForSignOff() {
        login(RECEPTION);
        bring(CHECKED_IN);
        a = start(WaitCheckListActivity.class, intent(WaitCheckListActivity.class));
        list = ((PullToRefreshListView) a.findViewById(R.id.lv_order_record)).getRefreshableView();
        waitUntil(() -> rows(list).size() == 4);
        assertTrue(rows(list).toString(), rows(list).toString().contains("沪C66888"));

        WaitCheckListBean first = openFound("沪C66888");
        // The found row includes the customer's name and phone number.
        List<String> row = rows(list).get(0);
        assertTrue(row.toString(), row.contains("李娜") && row.contains("13887654321"));
        assertEquals(ORDER, first.getOrderNoId());
        assertFalse(first.isChange());

        // The order 粤B5T8R2 is in a project change, so its bean has isChange set.
        assertTrue(openFound("粤B5T8R2").isChange());
        assertTrue(rows(list).get(0).contains("项目变更"));
    }
}

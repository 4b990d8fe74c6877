/*
 * Tests the list of orders waiting for a quality check, with order 1 brought to REPAIRED so that
 * it is included. A plate search narrows the list to that order, and tapping its row opens the
 * detail screen with ORDER. The test then moves the order to PASSED and sends ACTION_REFRESH from
 * the application context, and expects the list to reload with one row fewer.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.WorkOrderTest;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 完工交车, the orders waiting for quality check; order 1 joins it when its repair is done. */
public class WaitQualityCheckListActivityTest extends WorkOrderTest {

    @Test
    public void listsSearchesAndOpensTheOrdersWaitingForQualityCheckAndReloadsWhenAsked() {
        login(QUALITY);
        bring(REPAIRED);
        WaitQualityCheckListActivity a = start(WaitQualityCheckListActivity.class, intent(WaitQualityCheckListActivity.class));
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.lv_quality)).getRefreshableView();
        waitUntil(() -> rows(list).size() == 3);
        assertTrue(rows(list).toString(), rows(list).toString().contains((String) order().get("orderNo")));

        ((EditText) a.findViewById(R.id.et_search)).setText("沪C66888");
        click(a, R.id.btn_search);
        waitUntil(() -> rows(list).size() == 1);
        // Position 1 is the first data row after the pull header.
        list.performItemClick(null, 1, 0);
        Intent next = started(a, WaitQualityCheckDetailAcitivty.class);
        assertEquals(ORDER, ((WaitQualityListBean) next.getSerializableExtra("wait")).getOrderNoId());

        ((EditText) a.findViewById(R.id.et_search)).setText("");
        bring(PASSED);
        // The same broadcast is what the detail screen sends after passing a check, as its own
        // test asserts.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WaitQualityCheckListActivity.ACTION_REFRESH));
        waitUntil(() -> rows(list).size() == 2);
    }
}

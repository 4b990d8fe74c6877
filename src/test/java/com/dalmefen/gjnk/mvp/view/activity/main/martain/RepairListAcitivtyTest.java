/*
 * Runs the repair order list as a technician with the shared order signed off. The test checks the
 * tab counts, and that the order's row opens the repair detail with p_type 0. It then checks that
 * a row in the completed tab opens with p_type 1, and that the search icon opens the search
 * screen.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.martain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.WorkOrderTest;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

import java.util.List;

import org.junit.Test;

/** 维修施工, repair orders by state; order 1 waits for repair after its sign-off. */
public class RepairListAcitivtyTest extends WorkOrderTest {

    @Test
    public void listsTheRepairOrdersByStateOpensThemAndSearches() {
        login(TECHNICIAN);
        bring(SIGNED);
        RepairListAcitivty a = start(RepairListAcitivty.class, intent(RepairListAcitivty.class));
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.lv_repair)).getRefreshableView();
        // Waits on both the row count and the tab label, since the rows and the counts can be
        // filled at different moments.
        waitUntil(() -> rows(list).size() == 3 && text(a, R.id.tv_under_working).equals("待维修(3)"));
        assertEquals("维修中(2)", text(a, R.id.tv_working));
        List<List<String>> rows = rows(list);
        int row = 0;
        // The order's position among the three waiting orders is not fixed, so the loop scans for
        // its order number. If the order is absent, the loop runs past the end and get throws.
        while (!rows.get(row).contains(order().get("orderNo"))) {
            row++;
        }
        assertTrue(rows.get(row).toString(), rows.get(row).contains("沪C66888"));
        // The list position is one past the row index, because the list places one view before its
        // rows.
        list.performItemClick(null, row + 1, 0);
        Intent detail = started(a, RepairDetailActivity.class);
        assertEquals("" + ORDER, detail.getStringExtra("detail"));
        assertEquals(0, detail.getIntExtra("p_type", -1));

        click(a, R.id.ll_working);
        waitUntil(() -> rows(list).size() == 2 && rows(list).toString().contains("浙A3K9P1"));
        click(a, R.id.ll_working_complete);
        // The completed tab holds ten rows, and its first row, at position 1, is opened.
        waitUntil(() -> rows(list).size() == 10);
        list.performItemClick(null, 1, 0);
        assertEquals(1, nextStarted(a).getIntExtra("p_type", -1));

        click(a, R.id.iv_search);
        started(a, RepaireListSearchActivity.class);
    }
}

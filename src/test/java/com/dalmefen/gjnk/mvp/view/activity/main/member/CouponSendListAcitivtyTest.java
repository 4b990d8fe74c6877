/*
 * Opens the grant records of card 1 as a manager, and checks the three state tabs. The unused tab
 * groups coupons by holder with counts, the used tab shows one record, and the expired tab is
 * empty with the empty view shown.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CouponSendListAcitivtyTest extends ScreenTest {

    /** Who holds 保养抵用券 (card 1), by state, with the counts in the tabs. */
    @Test
    public void grantRecordsByState() {
        loginAs(MANAGER);
        Activity records = Robolectric.buildActivity(CouponSendListAcitivty.class, new Intent().putExtra("p_id", "1")).setup().get();
        ListView list = ((PullToRefreshListView) records.findViewById(R.id.lv_repair)).getRefreshableView();
        TextView unused = records.findViewById(R.id.tv_under_working);
        // The label counts coupons, not rows. Three unused coupons are held by two people, 2 and
        // 1, so the list has two rows.
        waitUntil(() -> unused.getText().toString().equals("未使用(3)") && rows(list).size() == 2);
        assertEquals("已使用(1)", ((TextView) records.findViewById(R.id.tv_working)).getText().toString());
        assertEquals("已过期(0)", ((TextView) records.findViewById(R.id.tv_working_complete)).getText().toString());
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.get(0).contains("张伟") && rows.get(0).contains("2张"));
        assertTrue(rows.toString(), rows.get(1).contains("刘洋") && rows.get(1).contains("1张"));

        click(records.findViewById(R.id.ll_working));
        // Waits on both size and content, because the previous tab's rows could satisfy the size
        // alone.
        waitUntil(() -> rows(list).size() == 1 && rows(list).get(0).contains("王磊"));
        assertTrue(rows(list).get(0).contains("已使用"));

        click(records.findViewById(R.id.ll_working_complete));
        waitUntil(() -> rows(list).isEmpty());
        // An empty tab shows tv_empty instead of rows.
        assertEquals(View.VISIBLE, records.findViewById(R.id.tv_empty).getVisibility());
    }
}

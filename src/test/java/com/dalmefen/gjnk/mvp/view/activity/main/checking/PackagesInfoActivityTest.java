/*
 * Adds a package to ORDER from PackagesInfoActivity through PackagesAddListActivity, then removes
 * it. The picker writes the package to the server and finishes with RESULT_OK. The test hands that
 * result back to the info screen, which then lists the package. Tapping the row and confirming
 * removes the package and its projects. Going back sends a broadcast and ends the screen.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.WorkOrderTest;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A package added to order 1 from 套餐明细 through the package picker, then removed again. */
public class PackagesInfoActivityTest extends WorkOrderTest {

    @Test
    public void addsAPackageFromThePickerAndRemovesIt() {
        login(RECEPTION);
        bring(CHECKED_IN);
        ApiWaitCheckOrdersBean order = new ApiWaitCheckOrdersBean();
        order.setOrderNoId(ORDER);
        order.setLineId(31);
        PackagesInfoActivity info = start(PackagesInfoActivity.class, intent(PackagesInfoActivity.class)
                .putExtra("checkOrdersBean", order).putExtra("list", new ArrayList<>()));
        ListView list = info.findViewById(R.id.lv_taocan);
        // The visible empty view shows the order has no package yet.
        waitUntil(() -> info.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);

        click(info, R.id.tv_exit);
        Intent pick = started(info, PackagesAddListActivity.class);
        PackagesAddListActivity picker = start(PackagesAddListActivity.class, pick);
        ExpandableListView groups = picker.findViewById(R.id.expandListview);
        // Group 1 must be expanded before its children have flat list positions.
        waitUntil(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        groups.expandGroup(1);
        assertTrue(texts(groups.getExpandableListAdapter().getChildView(1, 1, false, null, groups)).contains("轮胎换季套餐"));
        // The packed position of child (1, 1) is turned into a flat position, which
        // performItemClick needs.
        groups.performItemClick(null, groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 1)), 0);
        click(picker, R.id.tv_exit);
        waitUntil(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The package is on the order in the server before the info screen is told of it.
        assertEquals(1, lines("packages").size());

        // The result is delivered by hand: the picker's result intent goes to the info screen,
        // which reloads and shows the package.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitUntil(() -> rows(list).size() == 1);
        assertEquals(List.of("轮胎换季套餐", "¥", "168.0"), rows(list).get(0));
        assertEquals("168.0", text(info, R.id.tv_all_money));

        // A row tap asks for confirmation; 确定 removes the package and its projects from the order.
        list.performItemClick(null, 0, 0);
        clickInDialog("确定");
        waitUntil(() -> rows(list).isEmpty());
        assertTrue(lines("packages").isEmpty() && lines("projects").isEmpty());
        click(info, R.id.iv_back);
        // The back button sends this broadcast and finishes the screen.
        assertEquals("com.dalmefen.gjnk.packageinfo", lastBroadcast());
        assertTrue(info.isFinishing());
    }
}

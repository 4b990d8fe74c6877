/*
 * Tests of the parts-demand list screen, which shows the demands of running orders under three
 * tabs and opens the detail screen for a row. open() logs in as the store user and waits until the
 * first tab shows its two orders. The tests switch tabs through their buttons and check row texts
 * from the list inside the pull-to-refresh view. They also open a row and the search screen, and
 * send the refresh broadcast the detail screen uses to make the list reload.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import static com.dalmefen.gjnk.Screens.rows;
import static com.dalmefen.gjnk.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.dalmefen.gjnk.Screens;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.AccessoriesDemandBean;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepaireListSearchActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 配件需求: the parts demands of running orders in three tabs, and opening one. */
public class AccessoriesDemandListAcitivtyTest extends ShopTest {

    private AccessoriesDemandListAcitivty open() {
        loginAs(STORE);
        AccessoriesDemandListAcitivty activity = Robolectric.buildActivity(AccessoriesDemandListAcitivty.class).setup().get();
        // Loading is asynchronous, and the first tab is known to hold exactly two orders, so their
        // arrival marks the end of loading.
        waitUntil(() -> rows(list(activity)).size() == 2);
        return activity;
    }

    private static ListView list(AccessoriesDemandListAcitivty activity) {
        // Rows are read from the ListView inside the pull-to-refresh wrapper, not from the wrapper
        // itself.
        return activity.lvDemand.getRefreshableView();
    }

    @Test
    public void listsTheDemandsToPrepareToPickUpAndIssuedAndOpensOne() {
        AccessoriesDemandListAcitivty activity = open();
        String toPrepare = String.join("\n", rows(list(activity)));
        assertTrue(toPrepare, toPrepare.contains("沪C66888") && toPrepare.contains("粤B5T8R2"));
        assertTrue(toPrepare, toPrepare.contains("博世前刹车片×1"));

        // Each tab button sends its own request. The second tab is detected by a plate only it
        // shows, and the third tab by its count of 4.
        activity.llWorking.performClick();
        waitUntil(() -> String.join("", rows(list(activity))).contains("浙A3K9P1"));
        assertEquals(2, rows(list(activity)).size());
        activity.llWorkingComplete.performClick();
        waitUntil(() -> rows(list(activity)).size() == 4);

        Screens.clickRow(list(activity), 0);
        // A row opened from the third tab hands the detail screen a bean stamped with type 3 and
        // the same car number the row shows.
        AccessoriesDemandBean demand = (AccessoriesDemandBean) started(activity, AccessoriesDemandDetailActivity.class).getSerializableExtra("demand");
        assertEquals(3, demand.getType());
        assertTrue(rows(list(activity)).get(0).contains(demand.getCarNum()));

        activity.ivSearch.performClick();
        started(activity, RepaireListSearchActivity.class);
    }

    @Test
    public void reloadsWhenTheDetailSaysSo() {
        AccessoriesDemandListAcitivty activity = open();
        // a part of order 16 prepared elsewhere: order 16 leaves the tab once the list reloads
        List<Map<String, Object>> parts = (List<Map<String, Object>>) server.store.get("orders", 16).get("parts");
        // Editing the store's map changes what the server answers next without any request from
        // the screen, so only the broadcast can make the list show it.
        parts.get(0).put("statusId", 3L);
        activity.sendBroadcast(new Intent("com.dalmefen.gjnk.demandlist.refresh"));
        waitUntil(() -> rows(list(activity)).size() == 1);
        assertTrue(rows(list(activity)).get(0).contains("沪C66888"));
    }
}

/*
 * Tests the customer-care list as a manager, opened with p_type 0. Its first tab lists two members
 * with legacy issues and can be narrowed by a plate fragment. The second tab queries old customers
 * by a range of days away, and refuses a missing or reversed range with a toast.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import static com.dalmefen.gjnk.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 客情维护: members with legacy issues, old customers by days away. */
public class CustomerRelationListActivityTest extends ShopTest {

    private CustomerRelationListActivity open() {
        loginAs(MANAGER);
        // as the main menu starts it: CustomerRelationListActivity.launch(activity, 0)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerRelationListActivity.class).putExtra("p_type", 0);
        CustomerRelationListActivity activity = Robolectric.buildActivity(CustomerRelationListActivity.class, intent).setup().get();
        // Waits for the two legacy rows, so each test starts from a loaded first tab.
        waitUntil(() -> rows(list(activity)).size() == 2);
        return activity;
    }

    private static ListView list(CustomerRelationListActivity activity) {
        return activity.plListview.getRefreshableView();
    }

    @Test
    public void listsLegacyIssuesAndSearchesThem() {
        CustomerRelationListActivity activity = open();
        assertEquals("遗留问题(2)", activity.tvUnderWorking.getText().toString());
        String both = String.join("\n", rows(list(activity)));
        assertTrue(both, both.contains("京A12345") && both.contains("沪C66888"));

        activity.etSearch.setText("沪C");
        // On this tab the search is sent by btn_add; the fragment 沪C leaves one row.
        click(activity, R.id.btn_add);
        waitUntil(() -> rows(list(activity)).size() == 1);
        assertTrue(rows(list(activity)).get(0).contains("李娜"));

    }

    @Test
    public void listsOldCustomersByDaysAway() {
        CustomerRelationListActivity activity = open();
        click(activity, R.id.ll_working);
        // A range of 40 to 100 days. Both matches fall inside it, and the first is 75 days away.
        activity.etTime.setText("40");
        activity.etTimeTwo.setText("100");
        click(activity, R.id.btn_search);
        waitUntil(() -> "老客维系(2)".equals(activity.tvWorking.getText().toString()));
        // longest away first, with the days shown on the row
        assertTrue(rows(list(activity)).get(0).contains("京L7M2N8|丰田 凯美瑞|孙丽|13****777|75|"));
        assertTrue(rows(list(activity)).get(1).contains("京E3C5D7"));
    }

    @Test
    public void refusesAMissingOrReversedRange() {
        CustomerRelationListActivity activity = open();
        click(activity, R.id.ll_working);
        // Switching to the second tab with empty fields already runs the check and fails on the
        // missing start.
        assertEquals("请输入开始时间", ShadowToast.getTextOfLatestToast());
        activity.etTime.setText("100");
        activity.etTimeTwo.setText("40");
        click(activity, R.id.btn_search);
        // The end (40) below the start (100) is refused before any query.
        assertEquals("结束时间要大于开始时间", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Tests that a generic part line of a parts demand can be bound to a real stock part, and that the
 * generic list then shows the binding. The test appends a second generic line to order 6 in the
 * server store and opens GeneralAccessoriesActivity for that order. Tapping select on one row
 * starts AddAccessoriesActivity with that line's id. Picking a stock row there records the chosen
 * part on that same line and sends ACTION_REFRESH, which the still-open generic list reacts to.
 * Rows are read through the adapters with the rows helper imported from SearchStockActivityTest.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import static com.dalmefen.gjnk.mvp.view.activity.main.store.SearchStockActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.AccessoriesDemandBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.AddAccessoriesActivity;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import shopserver.Store;

/** Bind a real stock part to a generic (通用) part of a parts demand. */
public class GeneralAccessoriesActivityTest extends ShopTest {

    /** The part lines of the seeded order 6 (running, with a generic brake disc waiting). */
    private List<Map<String, Object>> order6Parts() {
        // The test both appends to this list and reads the bound line back from it.
        return Store.listOf(server.store.get("orders", 6), "parts");
    }

    @Test
    public void bindsAStockPartToAGenericPartOfTheDemand() {
        loginAs(STORE);
        // a second generic line on the same order
        order6Parts().add(Store.m("id", 9001L, "partId", 8L, "num", 2L, "statusId", 1L, "supplierId", 3L, "storeAreaId", 3L));
        AccessoriesDemandBean demand = new AccessoriesDemandBean();
        // Only the order id is set on the demand, and that is what ties the screen to order 6.
        demand.setOrderNoId(6);
        Application app = RuntimeEnvironment.getApplication();
        GeneralAccessoriesActivity general = Robolectric.buildActivity(GeneralAccessoriesActivity.class,
                new Intent(app, GeneralAccessoriesActivity.class).putExtra("demand", demand)).setup().get();
        ListView generic = general.findViewById(R.id.listview);
        // There are two rows: the generic brake disc line seeded on order 6 plus the line added
        // above.
        waitUntil(() -> rows(generic, R.id.tv_name).size() == 2);
        assertEquals("[通用刹车盘（待定型号）, 通用刹车盘（待定型号）]", rows(generic, R.id.tv_name).toString());
        assertEquals("[x1, x2]", rows(generic, R.id.tv_num).toString());
        assertEquals("[未选择, 未选择]", rows(generic, R.id.tv_real).toString());

        // 选择实际配件 on the second line
        generic.getAdapter().getView(1, null, generic).findViewById(R.id.btn_select).performClick();
        // The click only records the started intent, so the test builds the next screen itself
        // from that intent.
        Intent next = shadowOf(general).getNextStartedActivity();
        assertEquals(AddAccessoriesActivity.class.getName(), next.getComponent().getClassName());
        ApiWaitCheckOrdersBean bean = (ApiWaitCheckOrdersBean) next.getSerializableExtra("ordersBean");
        assertTrue(bean.isGeneralAccessories());
        // The id travels as a string; "9001" shows that row index 1 maps to the added line rather
        // than the seeded one.
        assertEquals("9001", bean.getAccessoriesId());

        AddAccessoriesActivity add = Robolectric.buildActivity(AddAccessoriesActivity.class, next).setup().get();
        ListView stock = ((PullToRefreshListView) add.findViewById(R.id.pl_listview)).getRefreshableView();
        waitUntil(() -> rows(stock, R.id.tv_project_name).size() == 8);
        int disc = rows(stock, R.id.tv_project_name).indexOf("布雷博刹车盘（前）");
        // The position passed includes the pull-to-refresh header, while the id is the plain data
        // index. For example, if the disc is at index 4, the click goes to position 5 when there
        // is one header.
        stock.performItemClick(null, disc + stock.getHeaderViewsCount(), disc);
        waitUntil(add::isFinishing);
        // The added line is read at index 3 because it was appended after the three lines order 6
        // already had; 7 is the part id the test expects for the picked disc.
        assertEquals(7L, Store.l(order6Parts().get(3).get("realPartId")));
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> GeneralAccessoriesActivity.ACTION_REFRESH.equals(i.getAction())));

        // the generic list hears the broadcast and shows the bound part; the other line stays open
        waitUntil(() -> rows(generic, R.id.tv_real).get(1).equals("布雷博刹车盘（前）"));
        // Only the tapped line changes; the seeded generic line keeps its unselected text.
        assertEquals("未选择", rows(generic, R.id.tv_real).get(0));
    }
}

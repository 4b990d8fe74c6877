/*
 * Tests of the parts catalogue screen: filtering by class, sub-class, brand and common parts,
 * searching through the search-history screen, marking common parts and picking a part for an
 * order. openCatalogue starts the screen through its own launch method from a bare host activity,
 * so its extras match real use. Filter buttons open a popup whose grid is read through the latest
 * popup window, and the tests wait on its contents because the choices load asynchronously. Row
 * texts come from the list inside the pull-to-refresh view, and effects are checked in
 * server.store.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import static com.dalmefen.gjnk.mvp.view.activity.main.store.AddAccessories2ActivityTest.tap;
import static com.dalmefen.gjnk.mvp.view.activity.main.store.AddAccessories2ActivityTest.text;
import static com.dalmefen.gjnk.mvp.view.activity.main.store.SearchStockActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.mvp.view.activity.comment.SearchHistoryActivity;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

/** Browse and filter the parts catalogue, search it, mark common parts. */
public class AccessoriesManageActivityTest extends ShopTest {

    /** The catalogue as the main menu's 仓库管理 (type 1) or an order's 添加配件 (type 0) opens it. */
    static AccessoriesManageActivity openCatalogue(int type, String order) {
        // A bare host activity lets launch build the real intent. The catalogue is then built from
        // the intent that was started, carrying the type and order exactly as launch sets them.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AccessoriesManageActivity.launch(caller, type, order);
        return Robolectric.buildActivity(AccessoriesManageActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    static ListView parts(AccessoriesManageActivity a) {
        // Other tests in the package reuse this to read rows without the pull-to-refresh wrapper.
        return ((PullToRefreshListView) a.findViewById(R.id.pl_listview)).getRefreshableView();
    }

    /** The grid of the drop-down a filter button opened. */
    private static GridView dropDown() {
        // Only the latest popup is looked at, so this is valid just after a filter button has
        // opened one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gridview);
    }

    /** The names in the drop-down open now (none while it is loading). */
    private static List<String> choices() {
        // While no popup is showing this returns an empty list, so a wait on its size keeps
        // polling until the drop-down has loaded and opened.
        PopupWindow open = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return open == null || !open.isShowing() ? Collections.<String>emptyList() : rows(dropDown(), R.id.tv_name);
    }

    @Test
    public void filtersByClassSubClassAndCommonPartsAndSearches() {
        loginAs(MANAGER);
        AccessoriesManageActivity catalogue = openCatalogue(1, "");
        // The unfiltered catalogue holds 8 parts, and every test starts from that count.
        waitUntil(() -> rows(parts(catalogue), R.id.tv_content).size() == 8);

        click(catalogue, R.id.btn_one);
        waitUntil(() -> choices().size() == 3);
        assertEquals("[保养件, 制动系统, 电器件]", choices().toString());
        // Position 0 picks the first class, which narrows the list from 8 parts to 4 and puts the
        // class name on the button.
        dropDown().performItemClick(null, 0, 0);
        waitUntil(() -> rows(parts(catalogue), R.id.tv_content).size() == 4);
        assertEquals("保养件", text(catalogue, R.id.btn_one));

        click(catalogue, R.id.btn_two);
        waitUntil(() -> choices().size() == 2);
        // The second sub-class of that class narrows the 4 parts to 2, and both their names and
        // their price labels are checked.
        dropDown().performItemClick(null, 1, 1);
        waitUntil(() -> rows(parts(catalogue), R.id.tv_content).size() == 2);
        assertEquals("[曼牌机油滤清器, 曼牌空气滤清器]", rows(parts(catalogue), R.id.tv_content).toString());
        assertEquals("[¥60, ¥90]", rows(parts(catalogue), R.id.tv_price).toString());

        // The common-parts toggle applies on top of the class filters, leaving 1 of the 2.
        click(catalogue, R.id.btn_four);
        waitUntil(() -> rows(parts(catalogue), R.id.tv_content).size() == 1);
        assertEquals("LQ001", rows(parts(catalogue), R.id.tv_type).get(0));

        // the search box opens the search history, whose answer resets the filters and searches
        click(catalogue, R.id.et_search);
        // The search box starts a screen for a result instead of editing in place. Handing back
        // p_msg sets the box text, puts the class button back to its label and searches all 8
        // parts, giving 3.
        Intent asked = shadowOf(catalogue).getNextStartedActivityForResult().intent;
        assertEquals(SearchHistoryActivity.class.getName(), asked.getComponent().getClassName());
        shadowOf(catalogue).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("p_msg", "刹车"));
        waitUntil(() -> rows(parts(catalogue), R.id.tv_content).size() == 3);
        assertEquals("[博世前刹车片, 布雷博刹车盘（前）, 通用刹车盘（待定型号）]", rows(parts(catalogue), R.id.tv_content).toString());
        assertEquals("刹车", text(catalogue, R.id.et_search));
        assertEquals("大类", text(catalogue, R.id.btn_one));
    }

    @Test
    public void marksAPartAsCommonAndBackAgain() {
        loginAs(MANAGER);
        AccessoriesManageActivity catalogue = openCatalogue(1, "");
        ListView list = parts(catalogue);
        waitUntil(() -> rows(list, R.id.tv_content).size() == 8);
        int battery = rows(list, R.id.tv_content).indexOf("瓦尔塔蓄电池 60Ah");

        // The click position is the row index plus one, because the list's first adapter position
        // is not a part row. getView uses the same offset below.
        list.performItemClick(null, battery + 1, battery);
        Dialog more = ShadowDialog.getLatestDialog();
        assertEquals("设为常用配件", text(more, R.id.btn_set));
        tap(more.findViewById(R.id.btn_set));
        waitUntil(() -> !more.isShowing());
        // Setting the flag must store commState 1 for part 6 and show the row's marker without a
        // reload.
        assertEquals(1L, Store.l(server.store.get("parts", 6).get("commState")));
        assertEquals(View.VISIBLE, list.getAdapter().getView(battery + 1, null, list).findViewById(R.id.iv_status).getVisibility());

        list.performItemClick(null, battery + 1, battery);
        Dialog again = ShadowDialog.getLatestDialog();
        // The dialog's label follows the part's current state, so the same button now turns the
        // flag off.
        assertEquals("取消常用配件", text(again, R.id.btn_set));
        tap(again.findViewById(R.id.btn_set));
        waitUntil(() -> !again.isShowing());
        assertEquals(0L, Store.l(server.store.get("parts", 6).get("commState")));
    }

    @Test
    public void subClassAndBrandWaitForTheClassesAbove() {
        loginAs(MANAGER);
        AccessoriesManageActivity catalogue = openCatalogue(1, "");
        waitUntil(() -> rows(parts(catalogue), R.id.tv_content).size() == 8);
        click(catalogue, R.id.btn_two);
        // Sub-class and brand each check the filter above them first and toast instead of opening
        // a drop-down.
        assertEquals("请先选择大类", ShadowToast.getTextOfLatestToast());
        click(catalogue, R.id.btn_one);
        waitUntil(() -> choices().size() == 3);
        dropDown().performItemClick(null, 0, 0);
        waitUntil(() -> rows(parts(catalogue), R.id.tv_content).size() == 4);
        click(catalogue, R.id.btn_three);
        assertEquals("请先选择小类", ShadowToast.getTextOfLatestToast());

        click(catalogue, R.id.btn_two);
        waitUntil(() -> choices().size() == 2);
        dropDown().performItemClick(null, 0, 0);
        waitUntil(() -> rows(parts(catalogue), R.id.tv_content).size() == 2);
        click(catalogue, R.id.btn_three);
        waitUntil(() -> choices().size() == 2);
        assertEquals("[美孚, 壳牌]", choices().toString());
        dropDown().performItemClick(null, 1, 1);
        waitUntil(() -> rows(parts(catalogue), R.id.tv_content).size() == 1);
        assertEquals("壳牌喜力HX7 5W-40 4L", rows(parts(catalogue), R.id.tv_content).get(0));
        assertEquals("壳牌", text(catalogue, R.id.btn_three));

        // another class resets sub-class and brand
        click(catalogue, R.id.btn_one);
        waitUntil(() -> choices().size() == 3);
        // Choosing another class clears sub-class and brand, so their buttons show their labels
        // again and only the battery matches.
        dropDown().performItemClick(null, 2, 2);
        waitUntil(() -> rows(parts(catalogue), R.id.tv_content).toString().equals("[瓦尔塔蓄电池 60Ah]"));
        assertEquals("小类", text(catalogue, R.id.btn_two));
        assertEquals("品牌", text(catalogue, R.id.btn_three));
    }

    @Test
    public void pickingForAnOrderTakesThePartThroughTheSupplyScreenAndCloses() {
        loginAs(MANAGER);
        // Type 0 with an order id opens the catalogue for picking, which shows a per-row add
        // button.
        AccessoriesManageActivity catalogue = openCatalogue(0, "4");
        ListView list = parts(catalogue);
        waitUntil(() -> rows(list, R.id.tv_content).size() == 8);
        int battery = rows(list, R.id.tv_content).indexOf("瓦尔塔蓄电池 60Ah");
        assertEquals(View.VISIBLE, list.getAdapter().getView(battery + 1, null, list).findViewById(R.id.btn_add).getVisibility());

        list.performItemClick(null, battery + 1, battery);
        Intent next = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(AccessoriesSupplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("p_order"));
        // Picking a row passes on the order as p_order and the part id as p_id, both as strings;
        // the battery is part 6.
        assertEquals("6", next.getStringExtra("p_id"));
        AccessoriesSupplyActivity supply = Robolectric.buildActivity(AccessoriesSupplyActivity.class, next).setup().get();
        waitUntil(() -> text(supply, R.id.tv_content).equals("瓦尔塔蓄电池 60Ah"));
        assertEquals("广州捷通制动系统贸易公司", text(supply, R.id.tv_suply));
        assertEquals("420", text(supply, R.id.et_price));
        click(supply, R.id.btn_add_one);
        // Each tap of the plus button adds one to the quantity, from 1 to 2.
        assertEquals("2", text(supply, R.id.et_num));
        click(supply, R.id.tv_exit);

        // added: the supply screen closes, and the catalogue closes on its finish broadcast
        waitUntil(supply::isFinishing);
        waitUntil(catalogue::isFinishing);
        // The new line is appended to the end of order 4's part lines, with the chosen part and
        // quantity.
        List<Map<String, Object>> lines = Store.listOf(server.store.get("orders", 4), "parts");
        assertEquals(6L, Store.l(lines.get(lines.size() - 1).get("partId")));
        assertEquals(2L, Store.l(lines.get(lines.size() - 1).get("num")));
    }
}

/*
 * Opens AddAccessoriesActivity as the stock picker for a generic part line of order 6 and checks
 * three things. It searches the stock, offers the earlier search in a popup, and refuses a generic
 * part as the real one. The presenter keeps a static search count, which the @After method resets
 * by reflection so the next test does not start with this test's count.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import static com.dalmefen.gjnk.mvp.view.activity.main.store.SearchStockActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.mvp.presenter.main.checking.AddAccessoriesPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

/** The stock picker behind the generic-part binding: searching (with the earlier searches) and the refusal of a generic part. */
public class AddAccessoriesActivityTest extends ShopTest {

    /** The presenter counts the saved searches in a static; the next test starts with fresh preferences. */
    @After
    public void forgetSearches() throws Exception {
        // The field is private static, so it is opened with setAccessible and set on a null
        // instance.
        Field count = AddAccessoriesPresenter.class.getDeclaredField("count");
        count.setAccessible(true);
        count.setInt(null, 0);
    }

    @Test
    public void searchesRemembersTheSearchAndRefusesAGenericPartAsTheRealOne() {
        loginAs(STORE);
        // The third part line of order 6 is the generic one; its id is sent as accessoriesId with
        // generalAccessories set.
        Map<String, Object> genericLine = Store.<Map<String, Object>>listOf(server.store.get("orders", 6), "parts").get(2);
        ApiWaitCheckOrdersBean bean = new ApiWaitCheckOrdersBean();
        bean.setAccessoriesId(String.valueOf(genericLine.get("id")));
        bean.setGeneralAccessories(true);
        AddAccessoriesActivity picker = Robolectric.buildActivity(AddAccessoriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAccessoriesActivity.class).putExtra("ordersBean", bean))
                .setup().get();
        ListView stock = ((PullToRefreshListView) picker.findViewById(R.id.pl_listview)).getRefreshableView();
        // Before any search the stock shows 8 rows.
        waitUntil(() -> rows(stock, R.id.tv_project_name).size() == 8);

        ((TextView) picker.findViewById(R.id.et_search)).setText("刹车盘");
        picker.findViewById(R.id.tv_search).performClick();
        waitUntil(() -> rows(stock, R.id.tv_project_name).size() == 2);
        // The search matches two parts, one of them the generic disc.
        assertEquals("[布雷博刹车盘（前）, 通用刹车盘（待定型号）]", rows(stock, R.id.tv_project_name).toString());
        // The main looper's pending tasks are run before the search box is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        // the search box offers the earlier search
        picker.findViewById(R.id.et_search).performClick();
        PopupWindow history = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("[刹车盘]", rows((ListView) history.getContentView().findViewById(R.id.lv_history), R.id.tv_history).toString());

        // a generic part cannot stand for a generic part
        stock.performItemClick(null, 2, 1);
        // Position 2 picks the generic disc, the second row, because the pull-to-refresh list
        // counts a header first. The refusal leaves the picker open and realPartId at 0.
        waitUntil(() -> "请选择有库存的实际配件".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(picker.isFinishing());
        assertEquals(0L, Store.l(genericLine.get("realPartId")));
    }
}

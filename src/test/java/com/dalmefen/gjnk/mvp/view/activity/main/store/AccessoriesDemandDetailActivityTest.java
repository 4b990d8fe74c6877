/*
 * Tests of the parts demand detail screen. Each test opens the screen the way the demand list
 * does, with a bean carrying an order id and a tab type, and waits until the reply has filled in
 * the order number. Row buttons are tapped on a view the adapter builds for the first row, and
 * dialogs are answered through the Screens helpers. Results are checked against the order's part
 * lines and the part stock in server.store, and against the activities and broadcasts the screen
 * sends.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import static com.dalmefen.gjnk.Screens.clickInDialog;
import static com.dalmefen.gjnk.Screens.rows;
import static com.dalmefen.gjnk.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.Screens;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.AccessoriesDemandBean;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A parts demand: prepare a part from a store, pick a prepared one up; binding a generic part starts here. */
public class AccessoriesDemandDetailActivityTest extends ShopTest {
    /**
     * Set by open() and read by the helpers and the tests, so every test calls open() first.
     */
    private AccessoriesDemandDetailActivity activity;

    private void open(int orderNoId, int type) {
        loginAs(STORE);
        // as the demand list opens it: the row's bean, stamped with its tab, under "demand"
        AccessoriesDemandBean demand = new AccessoriesDemandBean();
        demand.setOrderNoId(orderNoId);
        demand.setType(type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccessoriesDemandDetailActivity.class).putExtra("demand", demand);
        activity = Robolectric.buildActivity(AccessoriesDemandDetailActivity.class, intent).setup().get();
        // The order number stays empty until the detail reply is bound, so its length shows when
        // the screen has loaded.
        waitUntil(() -> activity.tvOrderNo.length() > 0);
    }

    /**
     * Reads statusId from one part line of an order in the store. The cast assumes the store keeps
     * the value as a Long.
     */
    private long partStatus(int order, int index) {
        return (Long) ((List<Map<String, Object>>) server.store.get("orders", order).get("parts")).get(index).get("statusId");
    }

    private void tapRowButton(String text) {
        // Asks the adapter to build the view for position 0 and clicks the child with this label,
        // so only the first row's buttons are ever used.
        Screens.withText(activity.lvAccessories.getAdapter().getView(0, null, activity.lvAccessories), text).performClick();
    }

    @Test
    public void preparesAPartFromTheOwnStore() {
        open(6, 1);
        assertEquals("待备料详情|沪C66888", activity.tvTitle.getText() + "|" + activity.tvCarNum.getText());
        assertEquals(2, rows(activity.lvAccessories).size());
        assertTrue(rows(activity.lvAccessories).get(0).contains("博世前刹车片"));
        // Stock is read before preparing so the decrease can be checked. Picking the own-store
        // option and confirming must set the first part line to status 3, take one from stock and
        // remove the row, leaving 2 - 1 = 1.
        long stock = (Long) server.store.get("parts", 5).get("stock");
        tapRowButton("备料");
        Screens.dialogWith("高技库存").findViewById(R.id.rl_gaoji_store).performClick();
        clickInDialog("确定");
        waitUntil(() -> rows(activity.lvAccessories).size() == 1);
        assertEquals(3L, partStatus(6, 0));
        assertEquals(stock - 1, server.store.get("parts", 5).get("stock"));
    }

    @Test
    public void picksUpAPreparedPart() {
        open(18, 2);
        // Type 2 is the pick-up tab, and the title follows the type the bean carries.
        assertEquals("待领料详情", activity.tvTitle.getText().toString());
        tapRowButton("领料");
        clickInDialog("确定");
        waitUntil(() -> partStatus(18, 0) == 4L);
        // that was the order's last part: once the reload comes back empty the screen closes
        waitUntil(activity::isFinishing);
    }

    @Test
    public void anUnboundGenericPartShowsItsButtonAndLeavingReloadsTheList() {
        open(6, 1); // order 6 holds the generic 通用刹车盘 with no real part yet
        assertEquals(View.VISIBLE, activity.ivRed.getVisibility());
        // The title's more button opens GeneralAccessoriesActivity with the same demand bean. The
        // order-detail button passes the order id as the string extra repair.
        click(activity, R.id.rl_title_more);
        assertEquals(6, ((AccessoriesDemandBean) started(activity, GeneralAccessoriesActivity.class).getSerializableExtra("demand")).getOrderNoId());
        click(activity, R.id.btn_order_detail);
        assertEquals("6", shadowOf(activity).getNextStartedActivity().getStringExtra("repair"));
        click(activity, R.id.iv_back);
        // Leaving by back must send the list's refresh action as the newest broadcast.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("com.dalmefen.gjnk.demandlist.refresh", sent.get(sent.size() - 1).getAction());
    }
}

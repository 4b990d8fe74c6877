/*
 * Checks the parts list of ORDER in AccessoriesInfoActivity. The test adds two part lines through
 * the server API, then opens the screen and checks the rows and the total. It then changes the
 * second line's price in AccessoriesSupplyActivity, deletes the first line, and opens the store
 * screen. menu taps a row and picks an entry of the dialog the tap opens. The ActivityController
 * is kept so the screen can be paused and resumed, which makes it load again and show the changed
 * total.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.WorkOrderTest;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.mvp.view.activity.main.store.AccessoriesManageActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.store.AccessoriesSupplyActivity;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The parts of order 1 in 配件清单: listed with their total, changed in the supply screen, removed, more added. */
public class AccessoriesInfoActivityTest extends WorkOrderTest {

    /** Taps a part and picks an entry of its menu: 0 修改, 1 删除. */
    private static void menu(ListView list, int row, int entry) {
        list.getAdapter().getView(row, null, list).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).performItemClick(null, entry, 0);
    }

    @Test
    public void listsThePartsChangesOneInTheSupplyScreenRemovesOneAndOpensTheStoreToAddMore() {
        login(MANAGER);
        bring(CHECKED_IN);
        // Accessor 1 is added once and accessor 3 twice, giving the two rows the screen must list.
        call("wxapi/open/api/waitcheck/addAccessorToOrder", "orderNoId", "" + ORDER, "accessorId", "1", "amount", "1");
        call("wxapi/open/api/waitcheck/addAccessorToOrder", "orderNoId", "" + ORDER, "accessorId", "3", "amount", "2");
        ApiWaitCheckOrdersBean order = new ApiWaitCheckOrdersBean();
        order.setOrderNoId(ORDER);
        ActivityController<AccessoriesInfoActivity> screen = Robolectric.buildActivity(AccessoriesInfoActivity.class,
                intent(AccessoriesInfoActivity.class).putExtra("checkOrdersBean", order).putExtra("list", new ArrayList<>())).setup();
        AccessoriesInfoActivity a = screen.get();
        ListView list = a.findViewById(R.id.listview);
        waitUntil(() -> rows(list).size() == 2);
        settle(); // the list loads twice as the screen opens (initView, onResume)
        assertTrue(rows(list).get(0).toString(), rows(list).get(0).contains("美孚1号全合成机油 5W-30 4L"));
        assertTrue(rows(list).get(1).toString(), rows(list).get(1).contains("曼牌机油滤清器") && rows(list).get(1).contains("2"));
        // 500 is the oil line plus two filters at 60, which leaves 380 for the oil; the later
        // totals follow from these numbers.
        assertEquals("¥500.0", text(a, R.id.tv_all_money));

        menu(list, 1, 0);
        Intent change = started(a, AccessoriesSupplyActivity.class);
        // The supply screen receives the id of the order's second part line as repairOrderId.
        assertEquals("" + lines("parts").get(1).get("id"), change.getStringExtra("repairOrderId"));
        AccessoriesSupplyActivity supply = start(AccessoriesSupplyActivity.class, change);
        waitUntil(() -> "60".equals(text(supply, R.id.et_sale_price)));
        ((EditText) supply.findViewById(R.id.et_sale_price)).setText("65");
        click(supply, R.id.btn_add_one);
        click(supply, R.id.tv_exit);
        waitUntil(supply::isFinishing);
        Map<String, Object> line = lines("parts").get(1);
        assertEquals(2, num(line, "num"));
        assertEquals(65, num(line, "price"));
        // Pause and resume make the screen load again, so the total becomes 380 + 2 × 65 = 510.
        screen.pause().resume();
        waitUntil(() -> "¥510.0".equals(text(a, R.id.tv_all_money)));

        menu(list, 0, 1);
        // Deleting needs a second confirmation through tv_delete in the newest dialog; afterwards
        // only the 130 filter line remains.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        waitUntil(() -> rows(list).size() == 1);
        assertEquals(1, lines("parts").size());
        assertEquals("¥130.0", text(a, R.id.tv_all_money));

        click(a, R.id.tv_exit);
        // tv_exit here opens AccessoriesManageActivity for adding more parts, passing the order id
        // as p_order.
        assertEquals("" + ORDER, started(a, AccessoriesManageActivity.class).getStringExtra("p_order"));
    }
}

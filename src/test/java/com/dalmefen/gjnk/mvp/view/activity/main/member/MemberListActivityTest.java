/*
 * Tests the member list as reception with nine members. It searches by plate fragment, name and
 * phone. A tap on a row opens an action dialog whose entries start reception, a quick order or the
 * order history. The row's photo opens the car file, where edits are saved to the server store and
 * shown again on reopening.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import static com.dalmefen.gjnk.Screens.pickInDialog;
import static com.dalmefen.gjnk.Screens.rows;
import static com.dalmefen.gjnk.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.Screens;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.MemberBean;
import com.dalmefen.gjnk.bean.OrderDetailBean;
import com.dalmefen.gjnk.mvp.view.activity.main.my.MyRepairListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CheckCarInfoActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.OrderDetaiActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** 现场接待: find members, where a member row leads, edit a member's car file. */
public class MemberListActivityTest extends ShopTest {
    /**
     * Set by open, which each test must call first.
     */
    private MemberListActivity activity;

    private ListView open() {
        loginAs(RECEPTION);
        // as the main menu starts it: MemberListActivity.launch(activity, 0, 0)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberListActivity.class).putExtra("p_type", 0);
        activity = Robolectric.buildActivity(MemberListActivity.class, intent).setup().get();
        ListView list = activity.plListview.getRefreshableView();
        // Waits for all nine members, so row lookups see the full list.
        waitUntil(() -> rows(list).size() == 9);
        return list;
    }

    /**
     * Re-reads the rows on each pass. If the text is missing, it throws an AssertionError naming
     * that text, so a failure shows which plate was not found.
     */
    private static int rowWith(ListView list, String text) {
        for (int i = 0; i < rows(list).size(); i++) {
            if (rows(list).get(i).contains(text)) {
                return i;
            }
        }
        throw new AssertionError(text);
    }

    /** Taps a member's row, then an entry of the action grid; returns what that starts. */
    private Intent action(ListView list, String plate, String entry) {
        // clickRow takes the row index, and pickInDialog picks the grid entry by its label.
        Screens.clickRow(list, rowWith(list, plate));
        pickInDialog(entry);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void findsMembersByPlateNameOrPhone() {
        ListView list = open();
        assertEquals("会员管理 ( 9 ) ", activity.tvTitle.getText().toString());
        // The search runs as the text changes, with no button, so each step waits for the list to
        // update.
        activity.etSearch.setText("京N9");
        waitUntil(() -> rows(list).size() == 1 && rows(list).get(0).contains("刘洋"));
        activity.etSearch.setText("张伟");
        // The name matches two members, one of them with plate 京B8K2M6.
        waitUntil(() -> rows(list).size() == 2);
        assertTrue(rows(list).toString(), rows(list).toString().contains("京B8K2M6"));
        activity.etSearch.setText("13655556666");
        waitUntil(() -> rows(list).size() == 1 && rows(list).get(0).contains("陈静"));
    }

    @Test
    public void aMemberLeadsToReceptionQuickOrderHistoryAndTheCarFile() {
        ListView list = open();
        Screens.clickRow(list, rowWith(list, "粤B5T8R2"));
        pickInDialog("现场接待");
        // This member has an existing order, so reception opens that order (id 2) instead of a new
        // form.
        assertEquals(2, ((OrderDetailBean) started(activity, OrderDetaiActivity.class).getSerializableExtra("detailBean")).getOrderId());
        // no pending appointment: a new form from the member's car
        Screens.clickRow(list, rowWith(list, "京L7M2N8"));
        pickInDialog("现场接待");
        OrderDetailBean walkIn = (OrderDetailBean) started(activity, OrderDetaiActivity.class).getSerializableExtra("detailBean");
        // A new form has order id 0 and is flagged as a phone order.
        assertEquals(0, walkIn.getOrderId());
        assertTrue(walkIn.isPhoneOrder());
        assertEquals("京L7M2N8|孙丽|13366667777", walkIn.getCarNum() + "|" + walkIn.getContacts() + "|" + walkIn.getPhone());

        Intent quick = action(list, "粤B5T8R2", "简易开单");
        assertEquals(SimpleOrderActivity.class.getName(), quick.getComponent().getClassName());
        assertEquals("粤B5T8R2", ((MemberBean) quick.getSerializableExtra("info")).getLICENSENO());
        Intent history = action(list, "粤B5T8R2", "历史工单");
        assertEquals(MyRepairListActivity.class.getName(), history.getComponent().getClassName());
        // The history opens with type 3 and the member's phone, not the plate.
        assertEquals(3, history.getIntExtra("type", 0));
        assertEquals("13655556666", history.getStringExtra("phone"));

    }

    @Test
    public void editsAMembersCarFileFromItsPhoto() {
        ListView list = open();
        // getView takes an adapter position, so the header count is added to the row index.
        // clickRow is given the plain index.
        int row = rowWith(list, "京A12345") + list.getHeaderViewsCount();
        list.getAdapter().getView(row, null, list).findViewById(R.id.iv_photo).performClick();
        Intent carFile = started(activity, CheckCarInfoActivity.class);
        // The car file opens with p_type 3 and car id 1.
        assertEquals("3|1", carFile.getIntExtra("p_type", 0) + "|" + carFile.getStringExtra("p_id"));

        CheckCarInfoActivity file = Robolectric.buildActivity(CheckCarInfoActivity.class, carFile).setup().get();
        // The car number field shows only the part after the leading province character.
        waitUntil(() -> "A12345".equals(((EditText) file.findViewById(R.id.tv_car_num)).getText().toString()));
        ((EditText) file.findViewById(R.id.tv_mileage)).setText("46000");
        ((EditText) file.findViewById(R.id.tv_user)).setText("张伟伟");
        click(file, R.id.tv_exit);
        waitUntil(file::isFinishing);
        Map<String, Object> car = server.store.get("cars", 1);
        // Mileage comes back from the store as a Double, so it is rounded before being compared
        // with the typed 46000.
        assertEquals("张伟伟|46000", car.get("owner") + "|" + Math.round((Double) car.get("mileage")));

        CheckCarInfoActivity again = Robolectric.buildActivity(CheckCarInfoActivity.class, carFile).setup().get();
        // On reopening, the mileage reads 46000.0, the Double's text form. Saving again with no
        // change still finishes the screen.
        waitUntil(() -> "46000.0".equals(((EditText) again.findViewById(R.id.tv_mileage)).getText().toString()));
        click(again, R.id.tv_exit);
        waitUntil(again::isFinishing);
    }
}

/*
 * Tests AllTechnologyActivity both as a technician picker and as a management list, using the
 * store behind ShopTest's server. How a pick is answered depends on the RequestTechnologyBean in
 * the tech extra. A repair-line pick saves the technician on that line and broadcasts it. An order
 * pick saves it on the order and returns it as the activity result. A launch with only a request
 * code returns it without saving. Manager tests cover search, the per-row more dialog (edit,
 * delete, call) and the add button. list and names are package-visible and reused by the sibling
 * address and form tests.
 */
package com.dalmefen.gjnk.mvp.view.activity.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.RequestTechnologyBean;
import com.dalmefen.gjnk.bean.TechnologyBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

/** The technician form and picker: AllTechnologyActivity against the shop stand-in. */
public class AllTechnologyActivityTest extends ShopTest {


    private AllTechnologyActivity open(Intent intent, int rows) {
        AllTechnologyActivity activity = Robolectric.buildActivity(AllTechnologyActivity.class, intent).setup().get();
        // Rows arrive asynchronously, so the wait checks both that an adapter is set and that it
        // holds the expected count.
        waitUntil(() -> list(activity).getAdapter() != null && list(activity).getAdapter().getCount() == rows);
        return activity;
    }

    private static Intent pick(RequestTechnologyBean request) {
        return new Intent(RuntimeEnvironment.getApplication(), AllTechnologyActivity.class).putExtra("tech", request);
    }

    static ListView list(Activity activity) {
        return activity.findViewById(R.id.listview);
    }

    static List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        ListView lv = list(activity);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Builds each row through the adapter and reads its tv_name, giving the names in list
            // order.
            names.add(((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private static void clickRow(Activity activity, int position) {
        list(activity).performItemClick(null, position, position);
    }

    /** Opens the row's more dialog and taps entry (0 edit, 1 delete, 2 call). */
    static void more(Activity activity, int row, int entry) {
        ListView lv = list(activity);
        // The more button is clicked on a row built by getView, and the menu is taken from
        // whatever dialog was shown last.
        lv.getAdapter().getView(row, null, lv).findViewById(R.id.btn_more).performClick();
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        menu.performItemClick(null, entry, entry);
        waitUntil(() -> true);
    }

    private Map<String, Object> order(long id) {
        return server.store.get("orders", id);
    }

    @Test
    public void repairRowPickSavesTechnicianAndAnswersByBroadcast() {
        loginAs(RECEPTION);
        // Row 1 of order 7's projects. Its id goes out as the repair order id, and its tecId is
        // checked after the pick.
        Map<String, Object> line = Store.rows(order(7).get("projects")).get(1); // 吴磊's line
        RequestTechnologyBean request = new RequestTechnologyBean();
        request.setOrderNoId(7);
        request.setRepairOrderId((int) Store.l(line.get("id")));
        request.setFromeRepair(true);
        // checkPosition comes back as the broadcast's pos extra.
        request.setCheckPosition(1);
        AllTechnologyActivity activity = open(pick(request), 3);
        assertEquals(List.of("李强", "周杰", "吴磊"), names(activity));

        clickRow(activity, 0);
        waitUntil(activity::isFinishing);
        // Picking row 0 stores technician 1 on the line.
        assertEquals(1L, Store.l(line.get("tecId")));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent answer = sent.get(sent.size() - 1);
        assertEquals("com.dalmefen.gjnk.tech", answer.getAction());
        assertEquals("李强", ((TechnologyBean) answer.getSerializableExtra("techBean")).getTecName());
        assertEquals(1, answer.getIntExtra("pos", -1));
    }

    @Test
    public void orderPickIsSavedAndReturned_onlyTechPickIsReturnedWithoutSaving() {
        loginAs(RECEPTION);
        RequestTechnologyBean request = new RequestTechnologyBean();
        request.setOrderNoId(5);
        AllTechnologyActivity activity = open(pick(request), 3);
        clickRow(activity, 1);
        waitUntil(activity::isFinishing);
        // Row 1 is technician 2. It is saved as the order's tecId and also returned in the result
        // intent.
        assertEquals(2L, Store.l(order(5).get("tecId")));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("周杰", ((TechnologyBean) shadowOf(activity).getResultIntent().getSerializableExtra("technologyBean")).getTecName());

        // SimpleOrder's launch(activity, requestCode): the choice only comes back
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 1000 opens the picker without an order. Picking row 2 returns tecId 3 and
        // leaves order 5's technician at 2, so nothing was saved.
        AllTechnologyActivity.launch(caller, 1000);
        AllTechnologyActivity onlyTech = open(shadowOf(caller).getNextStartedActivityForResult().intent, 3);
        clickRow(onlyTech, 2);
        // No wait is used here because the activity is already finishing right after the tap.
        assertTrue(onlyTech.isFinishing());
        assertEquals(3, ((TechnologyBean) shadowOf(onlyTech).getResultIntent().getSerializableExtra("technologyBean")).getTecId());
        assertEquals(2L, Store.l(order(5).get("tecId")));
    }

    @Test
    public void searchNarrowsTheList() {
        loginAs(RECEPTION);
        AllTechnologyActivity activity = open(pick(new RequestTechnologyBean()), 3);
        ((TextView) activity.findViewById(R.id.et_search)).setText("1390000001");
        activity.findViewById(R.id.iv_search).performClick();
        waitUntil(() -> list(activity).getAdapter().getCount() == 2);
        assertEquals(List.of("周杰", "吴磊"), names(activity));
    }

    @Test
    public void deleteFromMoreDialogRemovesTechnician_busyOneIsRefused() {
        loginAs(MANAGER);
        // A fourth mechanic with no orders is added so that deleting it can succeed, while the
        // first seeded technician, who has unfinished orders, is refused.
        server.store.add("mechanics", Store.m("name", "新人", "tel", "13900000099"));
        AllTechnologyActivity activity = open(pick(new RequestTechnologyBean()), 4);

        more(activity, 0, 1); // 李强 still has orders in work
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认删除此技师？", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.btn_sure).performClick();
        // The refusal shows up as a toast, and the mechanic count stays at four.
        waitUntil(() -> "该技师还有未完成的工单，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, server.store.list("mechanics").size());

        // After a refusal the confirm dialog is still open, so it is cancelled by hand before the
        // next menu.
        confirm.findViewById(R.id.btn_cancel).performClick();
        waitUntil(() -> true);
        // Row 3 is the added mechanic at the end of the list.
        more(activity, 3, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> list(activity).getAdapter().getCount() == 3);
        assertNull(server.store.find("mechanics", "name", "新人"));
        assertFalse(names(activity).contains("新人"));
    }

    @Test
    public void callFromMoreDialogDialsTheNumber_badNumberIsRefused() {
        loginAs(MANAGER);
        // Technician 3's phone is made malformed so the third row's call is refused.
        server.store.get("mechanics", 3).put("tel", "139-0000");
        AllTechnologyActivity activity = open(pick(new RequestTechnologyBean()), 3);

        more(activity, 1, 2);
        Dialog alert = ShadowDialog.getLatestDialog();
        // The alert's confirm button is located by its text in the decor view and not by id.
        clickText(alert.getWindow().getDecorView(), "确定");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000012", dial.getDataString());

        more(activity, 2, 2);
        assertEquals("电话号码格式不对", ShadowToast.getTextOfLatestToast());
        // A refused call starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void addAndEditOpenTheTechnicianForm() {
        loginAs(MANAGER);
        AllTechnologyActivity activity = open(pick(new RequestTechnologyBean()), 3);
        activity.findViewById(R.id.tv_exit).performClick();
        ShadowActivity.IntentForResult add = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddTechActivity.class.getName(), add.intent.getComponent().getClassName());
        // The add button opens the form with mechanicId 0 and request code 1000.
        assertEquals(0, add.intent.getIntExtra("mechanicId", -1));
        assertEquals(1000, add.requestCode);

        waitUntil(() -> true);
        // Edit on row 1 passes that technician's id, 2.
        more(activity, 1, 0);
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddTechActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(2, edit.intent.getIntExtra("mechanicId", -1));
    }

    /** Clicks the first view under root showing this text. */
    static boolean clickText(View root, String text) {
        // Depth-first search. A matching TextView is clicked and its performClick result returned;
        // a group tries its children in order and stops at the first one that reports a click. If
        // a matching view's performClick returns false, the search goes on to later views.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

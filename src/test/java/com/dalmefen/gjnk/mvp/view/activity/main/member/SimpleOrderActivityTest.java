/*
 * Tests SimpleOrderActivity, a quick service order opened with a MemberBean under "info". open
 * logs in with the given job, builds the screen and waits for the service text that the screen
 * loads. The tests then drive its fields directly through performClick and setText. As reception,
 * the first test sets the quantity and price, picks a technician, saves, and checks the stored
 * order and the SettlementActivity it starts. As STORE, the second test checks the 1 to 9 quantity
 * bounds, the technician rule and a price that is not yet a number.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import static com.dalmefen.gjnk.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.MemberBean;
import com.dalmefen.gjnk.bean.TechnologyBean;
import com.dalmefen.gjnk.mvp.view.activity.comment.AllTechnologyActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.account.SettlementActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 简易开单: a quick service order for a member's car, straight to settlement. */
public class SimpleOrderActivityTest extends ShopTest {

    private SimpleOrderActivity open(int jobId) {
        loginAs(jobId);
        // the member row as the member list hands it over: SimpleOrderActivity.launch(context, bean)
        MemberBean member = new MemberBean();
        member.setCARID(5);
        member.setLICENSENO("粤B5T8R2");
        member.setUSERNAME("陈静");
        member.setUSERTEL("13655556666");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleOrderActivity.class).putExtra("info", member);
        SimpleOrderActivity activity = Robolectric.buildActivity(SimpleOrderActivity.class, intent).setup().get();
        // The repair type and service fill in after the screen loads, so open waits on tvService
        // before any test reads them.
        waitUntil(() -> activity.tvService.length() > 0);
        return activity;
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void savesAQuickOrderForTheMembersCarAndOpensItsSettlement() {
        SimpleOrderActivity activity = open(RECEPTION);
        assertEquals("粤B5T8R2|陈静|机电|更换机油机滤", text(activity.tvCarNum) + "|" + text(activity.etName) + "|"
                + text(activity.tvRepairType) + "|" + text(activity.tvService));
        // One add makes the quantity 2, so with price 90 the money shows 2 × 90 = 180.0.
        activity.tvAdd.performClick();
        activity.etPrice.setText("90");
        assertEquals("180.0", text(activity.tvMoney));

        activity.llTech.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AllTechnologyActivity.class.getName(), pick.getComponent().getClassName());
        TechnologyBean tech = new TechnologyBean();
        tech.setTecId(2);
        tech.setTecName("周杰");
        // The technician comes back as a TechnologyBean under "technologyBean"; its tecId 2 is
        // what the saved order must carry.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("technologyBean", tech));
        assertEquals("周杰", text(activity.tvTech));

        // The size before saving is the index the new order gets when it is appended to the list.
        int before = server.store.list("orders").size();
        activity.btnSave.performClick();
        waitUntil(activity::isFinishing);
        Map<String, Object> order = server.store.list("orders").get(before);
        assertEquals("粤B5T8R2|5|2", order.get("carNum") + "|" + order.get("orderStatusId") + "|" + order.get("tecId"));
        Map<String, Object> project = ((List<Map<String, Object>>) order.get("projects")).get(0);
        // The project keeps the quantity, stored as a Long, and the unit price 90, not the 180
        // total.
        assertEquals(2L, project.get("projectNum"));
        assertEquals(90.0, ((Number) project.get("projectPrice")).doubleValue(), 0.001);
        // The settlement screen gets the new order's id as a String under orderNoId.
        assertEquals(String.valueOf(order.get("id")), started(activity, SettlementActivity.class).getStringExtra("orderNoId"));
    }

    @Test
    public void keepsTheQuantityWithinOneToNineAndNeedsATechnicianTheStoreMayNotPick() {
        SimpleOrderActivity activity = open(STORE);
        // Reducing at 1 leaves 1, the lower bound.
        activity.tvReduce.performClick();
        assertEquals("1", text(activity.tvNum));
        // Ten adds from 1 would reach 11 but stop at 9; 720.0 / 9 shows that the unit price loaded
        // for this member is 80.
        for (int i = 0; i < 10; i++) {
            activity.tvAdd.performClick();
        }
        assertEquals("9|720.0", text(activity.tvNum) + "|" + text(activity.tvMoney));
        // Saving without a technician is refused with a toast and the screen stays open.
        activity.btnSave.performClick();
        assertEquals("请选择主技师", ShadowToast.getTextOfLatestToast());
        // The STORE job may not open the technician picker, so only a toast appears and no
        // activity starts.
        activity.llTech.performClick();
        assertEquals("对不起，您没有修改的权限！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertFalse(activity.isFinishing());
        // a price that is not a number yet leaves the money as it was
        activity.etPrice.setText(".");
        activity.tvReduce.performClick();
        assertEquals("8|720.0", text(activity.tvNum) + "|" + text(activity.tvMoney));
    }
}

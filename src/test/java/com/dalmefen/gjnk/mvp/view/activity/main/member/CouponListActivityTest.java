/*
 * Tests the coupon list and its form as a manager, against a store that starts with four cards,
 * two valid and two expired. The list opens on the valid tab. Tapping a valid coupon opens the
 * send screen, while an expired one shows a toast and its more-menu lacks the send entry. The form
 * opens as new without an id, or as edit with p_id, and saves through the server. The tests then
 * check the stored card fields, and that an edit adds no card. Input filters clear amounts and
 * days that start with 0.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CouponListActivityTest extends ScreenTest {

    /** The coupon list as the main menu opens it (p_type 0), with its first tab loaded. */
    private Activity openList() {
        // Passes p_type 0 and waits until the first tab has rows, so each test starts from a
        // loaded list.
        loginAs(MANAGER);
        Intent intent = new Intent().putExtra("p_type", 0);
        Activity list = Robolectric.buildActivity(CouponListActivity.class, intent).setup().get();
        waitUntil(() -> rows(list).size() > 0);
        return list;
    }

    /**
     * Unwraps the pull-to-refresh view to its inner ListView. The rows and row helpers below pass
     * that to their ListView overloads.
     */
    static ListView listOf(Activity a) {
        return ((PullToRefreshListView) a.findViewById(R.id.pl_listview)).getRefreshableView();
    }

    static List<String> rows(Activity a) {
        return rows(listOf(a));
    }

    static View row(Activity a, int i) {
        return row(listOf(a), i);
    }

    /** Valid and expired coupons in two tabs, with their counts in the tab labels. */
    @Test
    public void listsValidAndExpiredCouponsWithCounts() {
        Activity list = openList();
        TextView valid = list.findViewById(R.id.tv_under_working);
        TextView expired = list.findViewById(R.id.tv_working);
        // Waits on the label, because the tab counts can arrive after the rows.
        waitUntil(() -> valid.getText().toString().equals("可用(2)"));
        assertEquals("已过期(2)", expired.getText().toString());
        List<String> rows = rows(list);
        assertEquals(2, rows.size());
        // The valid tab lists the wash coupon first and the maintenance coupon second.
        assertTrue(rows.toString(), rows.get(0).contains("洗车券") && rows.get(1).contains("保养抵用券"));

        click(list.findViewById(R.id.ll_working));
        waitUntil(() -> rows(list).toString().contains("春季养护券"));
        assertEquals(2, rows(list).size());
        assertTrue(rows(list).toString().contains("秋冬检测券"));
    }

    /** 新增 opens the coupon form; the dates come from the picker; saving stores the coupon. */
    @Test
    public void createCoupon() {
        Activity list = openList();
        click(list.findViewById(R.id.tv_exit));
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(CouponInfoActivity.class.getName(), started.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(CouponInfoActivity.class, started).setup().get();
        assertEquals("新增卡券", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());

        ((EditText) form.findViewById(R.id.et_coupon_name)).setText("轮胎换季券");
        // Both dates are confirmed at the picker's preset day, which is why startDate equals
        // endDate below.
        pickToday(form, R.id.ll_start_time);
        pickToday(form, R.id.ll_end_time);
        ((EditText) form.findViewById(R.id.et_expire)).setText("15");
        ((EditText) form.findViewById(R.id.et_money)).setText("25");
        ((EditText) form.findViewById(R.id.et_remark)).setText("换季检查可用");
        click(form.findViewById(R.id.tv_exit));
        waitUntil(form::isFinishing);

        Map<String, Object> card = server.store.find("cards", "name", "轮胎换季券");
        // The amount is compared as a double with a tolerance, since the store may keep 25 as an
        // integer or a double.
        assertEquals(25.0, ((Number) card.get("disReceipt")).doubleValue(), 0.001);
        assertEquals(15L, ((Number) card.get("useDay")).longValue());
        assertEquals(card.get("startDate"), card.get("endDate"));
        assertEquals("换季检查可用", card.get("note"));
    }

    /** A coupon without a name is not sent to the server. */
    @Test
    public void newCouponNeedsAName() {
        loginAs(MANAGER);
        Activity form = Robolectric.buildActivity(CouponInfoActivity.class, new Intent().putExtra("p_id", "")).setup().get();
        click(form.findViewById(R.id.tv_exit));
        assertEquals("请输入卡券名称", ShadowToast.getTextOfLatestToast());
        // Four is the card count at the start, so an unchanged count means no card was created.
        assertEquals(4, server.store.list("cards").size());
    }

    /** 更多 → 修改卡券 opens the coupon filled in; the change is saved to the same coupon. */
    @Test
    public void editCouponFromMoreMenu() {
        Activity list = openList();
        // Row 1 of the valid tab is card 1, hence p_id "1" below.
        click(row(list, 1).findViewById(R.id.iv_more));
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        assertEquals("[修改卡券, 发放明细, 发放卡券]", rows(menu).toString());
        menu.performItemClick(null, 0, 0);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals("1", started.getStringExtra("p_id"));

        Activity form = Robolectric.buildActivity(CouponInfoActivity.class, started).setup().get();
        EditText name = form.findViewById(R.id.et_coupon_name);
        // The form fills from the server after setup, so the test waits for the name before
        // reading the other fields.
        waitUntil(() -> name.getText().toString().equals("保养抵用券"));
        assertEquals("编辑卡券", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("30", ((EditText) form.findViewById(R.id.et_expire)).getText().toString());
        name.setText("保养抵用券（新）");
        click(form.findViewById(R.id.tv_exit));
        waitUntil(form::isFinishing);
        assertEquals("保养抵用券（新）", server.store.get("cards", 1).get("name"));
        // Still four cards, so the edit updated card 1 rather than adding a copy.
        assertEquals(4, server.store.list("cards").size());
    }

    /**
     * Rules: an expired coupon cannot be sent (tap and menu), a valid one opens the send screen
     * with the coupon fixed; amounts and days may not start with 0.
     */
    @Test
    public void expiredCouponsCannotBeSentAndAmountsStartAboveZero() {
        Activity list = openList();
        click(row(list, 0));
        Intent send = shadowOf(list).getNextStartedActivity();
        assertEquals(SendCouponActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(0, send.getIntExtra("p_type", -1));
        // Row 0 of the valid tab is card 2. Its id goes as a string under p_coupon_id, and its
        // name under p_coupon.
        assertEquals("2", send.getStringExtra("p_coupon_id"));
        assertEquals("洗车券", send.getStringExtra("p_coupon"));

        click(list.findViewById(R.id.ll_working));
        waitUntil(() -> rows(list).toString().contains("春季养护券"));
        click(row(list, 0));
        assertEquals("请选择有效卡券", ShadowToast.getTextOfLatestToast());
        // A null next activity proves the tap on an expired coupon started nothing.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        click(row(list, 0).findViewById(R.id.iv_more));
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        assertEquals("[修改卡券, 发放明细]", rows(menu).toString());

        Activity form = Robolectric.buildActivity(CouponInfoActivity.class, new Intent()).setup().get();
        EditText money = form.findViewById(R.id.et_money);
        // The filter clears the whole text instead of stripping the leading zero, so the field
        // reads empty afterwards.
        money.setText("05");
        assertEquals("", money.getText().toString());
        assertEquals("抵用金额需要大于1", ShadowToast.getTextOfLatestToast());
        EditText days = form.findViewById(R.id.et_expire);
        days.setText("0");
        // A lone 0 for days is cleared the same way.
        assertEquals("", days.getText().toString());
    }

    /** Opens the date picker of the row and confirms its preset date (today). */
    private static void pickToday(Activity form, int rowId) {
        // Tapping the row opens the picker dialog, and pressing 确定 on its decor view accepts the
        // date it was opened with.
        click(form.findViewById(rowId));
        Dialog picker = ShadowDialog.getLatestDialog();
        clickText(picker.getWindow().getDecorView(), "确定");
    }

}

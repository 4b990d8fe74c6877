/*
 * Exercises SendCouponActivity, which grants coupon cards to a member, in its two entry modes.
 * With p_type 0 the coupon is fixed and the member is picked in MemberListActivity; with p_type 1
 * the member is fixed and the coupon is picked in CouponListActivity. Picker results are handed
 * back with receiveResult. Success is judged by counting the customer's customerCards rows in the
 * store through granted. The last test checks that a missing member blocks the send and that the
 * count stays at least 1.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.bean.MemberBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class SendCouponActivityTest extends ScreenTest {

    /**
     * Filters the customer's customerCards rows by cardId, reading the stored id as a Number so
     * that Long and Integer values compare alike; the tests expect no such row before sending, so
     * the count equals the number sent.
     */
    private long granted(long cardId, long customerId) {
        return server.store.where("customerCards", "customerId", customerId).stream()
                .filter(cc -> ((Number) cc.get("cardId")).longValue() == cardId).count();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Sending from the coupon list (type 0): the member is picked in the member list, then 2 are sent. */
    @Test
    public void sendPickedMemberTwoCoupons() {
        loginAs(MANAGER);
        // Empty member extras mean no member is chosen yet, so the member row opens the member
        // list.
        Activity send = Robolectric.buildActivity(SendCouponActivity.class, new Intent()
                .putExtra("p_type", 0).putExtra("p_coupon_id", "2").putExtra("p_coupon", "洗车券")
                .putExtra("p_member_id", "").putExtra("p_member", "")).setup().get();
        assertEquals("洗车券", text(send, R.id.tv_coupon));
        assertEquals("1", text(send, R.id.tv_num));

        click(send.findViewById(R.id.ll_member));
        ShadowActivity.IntentForResult pick = shadowOf(send).getNextStartedActivityForResult();
        assertEquals("com.dalmefen.gjnk.mvp.view.activity.main.member.MemberListActivity", pick.intent.getComponent().getClassName());
        // The member list is opened with p_type 1, its pick mode.
        assertEquals(1, pick.intent.getIntExtra("p_type", 0));
        MemberBean member = new MemberBean();
        member.setUSERID(4);
        member.setUSERNAME("陈静");
        // The pick comes back as a MemberBean under p_msg with only its id and name set.
        shadowOf(send).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("p_msg", member));
        assertEquals("陈静", text(send, R.id.tv_member));

        click(send.findViewById(R.id.tv_add));
        click(send.findViewById(R.id.tv_add));
        click(send.findViewById(R.id.tv_reduce));
        // Worked count: it starts at 1, two adds give 3 and one reduce gives 2, which is the
        // number sent.
        assertEquals("2", text(send, R.id.tv_num));
        click(send.findViewById(R.id.btn_send));
        waitUntil(send::isFinishing);
        assertEquals("发放成功", ShadowToast.getTextOfLatestToast());
        // Customer 4 now holds two rows of card 2, one per coupon sent.
        assertEquals(2, granted(2, 4));
    }

    /** Sending from a member's menu (type 1): the coupon is picked in the coupon list's pick mode. */
    @Test
    public void sendPickedCouponToMember() {
        loginAs(MANAGER);
        Activity send = Robolectric.buildActivity(SendCouponActivity.class, new Intent()
                .putExtra("p_type", 1).putExtra("p_coupon_id", "").putExtra("p_coupon", "")
                .putExtra("p_member_id", "4").putExtra("p_member", "陈静")).setup().get();
        assertEquals("陈静", text(send, R.id.tv_member));
        click(send.findViewById(R.id.ll_member));
        // With a member given by the intent, tapping the member row starts no activity.
        assertNull(shadowOf(send).getNextStartedActivity());

        click(send.findViewById(R.id.ll_coupon));
        ShadowActivity.IntentForResult pick = shadowOf(send).getNextStartedActivityForResult();
        Activity coupons = Robolectric.buildActivity(CouponListActivity.class, pick.intent).setup().get();
        // In pick mode the coupon list hides its top bar.
        assertEquals(View.GONE, coupons.findViewById(R.id.ll_top).getVisibility());
        waitUntil(() -> rows(CouponListActivityTest.listOf(coupons)).size() == 2);
        // Row 1 is the second coupon, 保养抵用券; clicking it finishes the list with that name under
        // "coupon".
        click(row(CouponListActivityTest.listOf(coupons), 1));
        assertTrue(coupons.isFinishing());
        Intent answer = shadowOf(coupons).getResultIntent();
        assertEquals("保养抵用券", answer.getStringExtra("coupon"));

        // The list's own result code and intent are forwarded, so the send screen gets what it
        // would get in the app.
        shadowOf(send).receiveResult(pick.intent, shadowOf(coupons).getResultCode(), answer);
        assertEquals("保养抵用券", text(send, R.id.tv_coupon));
        click(send.findViewById(R.id.btn_send));
        waitUntil(send::isFinishing);
        // With no count change, one card 1 is granted.
        assertEquals(1, granted(1, 4));
    }

    /** Rules: nothing is sent without a member; the count never drops below 1. */
    @Test
    public void needsMemberAndAtLeastOne() {
        loginAs(MANAGER);
        // No member extras are given at all, so sending must stop at the member check.
        Activity send = Robolectric.buildActivity(SendCouponActivity.class, new Intent()
                .putExtra("p_type", 0).putExtra("p_coupon_id", "2").putExtra("p_coupon", "洗车券")).setup().get();
        click(send.findViewById(R.id.tv_reduce));
        assertEquals("1", text(send, R.id.tv_num));
        // The row count is taken before the refused send, which must add no row.
        int before = server.store.list("customerCards").size();
        click(send.findViewById(R.id.btn_send));
        assertEquals("请选择会员", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store.list("customerCards").size());
    }
}

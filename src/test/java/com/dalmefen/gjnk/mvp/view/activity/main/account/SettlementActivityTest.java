/*
 * Opens SettlementActivity for ORDER after its quality check and walks through the bill. The bill
 * takes the customer's coupon from CouponListActivity, a discount entered in a dialog, and cash
 * payment, then commits. The tests then check the order's status and amounts and the coupon's
 * state in the server store. open is shared by all three tests and returns only once the ¥168.0
 * total is shown. discount fills whichever dialog appeared last.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.WorkOrderTest;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Order 1 settled in 结算收款 with the customer's coupon, a discount and cash. */
public class SettlementActivityTest extends WorkOrderTest {

    private SettlementActivity open() {
        login(MANAGER);
        bring(PASSED);
        // The order id travels as a String extra under "orderNoId".
        SettlementActivity a = start(SettlementActivity.class, intent(SettlementActivity.class).putExtra("orderNoId", "" + ORDER));
        waitUntil(() -> "¥168.0".equals(text(a, R.id.tv_price)));
        return a;
    }

    /** Enters the discount in the dialog that et_price or iv_md opened. */
    private static void discount(String money) {
        // The newest dialog is used, so the tap on et_price or iv_md must come directly before
        // this call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_price)).setText(money);
        dialog.findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void takesACouponADiscountAndCashAndCommits() {
        SettlementActivity a = open();
        click(a, R.id.ll_coupon);
        Intent pick = started(a, CouponListActivity.class);
        assertEquals("2", pick.getStringExtra("customerId"));
        CouponListActivity coupons = start(CouponListActivity.class, pick);
        ListView list = coupons.findViewById(R.id.lv_coupon);
        waitUntil(() -> rows(list).size() == 1);
        assertTrue(rows(list).get(0).toString(), rows(list).get(0).contains("洗车券"));
        Object coupon = list.getAdapter().getItem(0);
        // Tapping the row binds the coupon. The wait is for the adapter's first item to become a
        // different object, i.e. for the list to reload, after which the order holds one card id.
        list.performItemClick(null, 0, 0);
        waitUntil(() -> list.getAdapter().getItem(0) != coupon);
        assertEquals(1, ((List<?>) order().get("cardIds")).size());
        click(coupons, R.id.tv_exit);
        // 168 less the coupon gives 138, so the coupon takes off 30. The discount of 8 then brings
        // it to 130.
        waitUntil(() -> "¥138.0".equals(text(a, R.id.tv_price_real_pay)));

        click(a, R.id.et_price);
        discount("8");
        waitUntil(() -> "¥130.0".equals(text(a, R.id.tv_price_real_pay)));
        // WeChat payment only shows its dialog here; the test dismisses it and chooses cash, which
        // the order later records as payWayId 1.
        click(a, R.id.btn_weixin);
        waitUntil(() -> inDialog("微信支付") != null);
        ShadowDialog.getLatestDialog().dismiss();
        click(a, R.id.btn_cash);
        click(a, R.id.btn_sure);
        // The confirmation dialog names the amount due, ¥130.0, and its 确定 button commits the
        // bill.
        waitUntil(() -> inDialog("¥130.0") != null);
        clickInDialog("确定");
        waitUntil(a::isFinishing);
        // After the commit, the order has status 6, paid 130 and discount 8. Customer card 4 moves
        // to state 2, and the preview screen is told to finish by broadcast.
        assertEquals(6, status());
        assertEquals(130, num(order(), "paidAmount"));
        assertEquals(8, num(order(), "discountMoney"));
        assertEquals(1, num(order(), "payWayId"));
        assertEquals(2, num(server.store.get("customerCards", 4), "state"));
        assertEquals("RepairDetailPreviewActivityfinish", lastBroadcast());
    }

    /** A points ratio under 1/10000 makes a rule of 0 points: the bill opens with no error. */
    @Test
    public void opensWhenThePointsRuleRoundsToZero() {
        server.store.config.put("integralRule", 0.00001);
        open();
        assertNull(toast());
    }

    @Test
    public void refusesAnEmptyOrTooLargeDiscount() {
        SettlementActivity a = open();
        click(a, R.id.iv_md);
        // Both an empty amount and 200 are refused; 200 is above the 168 total. The shown price
        // stays 168 and the order gets no discountMoney.
        discount("");
        assertEquals("请输入优惠金额", toast());
        discount("200");
        assertEquals("您输入的优惠金额过多", toast());
        assertEquals("¥168.0", text(a, R.id.tv_price_real_pay));
        assertNull(order().get("discountMoney"));
    }
}

/*
 * Drives MemberWalletActivity under Robolectric for customer 2, logged in as reception, and checks
 * its texts against the shop server's store. The first test seeds a customerCards row before the
 * screen loads. It then reads the header texts and the list rows through ScreenTest.rows, switches
 * to the coupon tab and waits for its rows. The second test follows the rename path: wallet, then
 * ModifyNameActivity, then the result handed back to the wallet. Each test logs in before building
 * the activity and waits for the name before asserting.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static shopserver.Store.m;

public class MemberWalletActivityTest extends ScreenTest {

    /** The wallet of 李娜 (customer 2) shows her card, the part she bought and her coupons. */
    @Test
    public void walletShowsMemberPartsAndCoupons() {
        loginAs(RECEPTION);
        // a second valid coupon kind for her, so the coupon tab has two rows
        server.store.add("customerCards", m("cardId", 1L, "customerId", 2L, "state", 1L, "grantTime", "2024-01-01 10:00"));
        Intent intent = new Intent().putExtra("p_id", "2").putExtra("p_order", "2");
        Activity wallet = Robolectric.buildActivity(MemberWalletActivity.class, intent).setup().get();
        TextView name = wallet.findViewById(R.id.tv_name);
        // The name appears only after the wallet's data arrives, so every header check waits for
        // non-empty text first.
        waitUntil(() -> name.getText().length() > 0);
        assertEquals("李娜", name.getText().toString());
        assertEquals("普通会员", ((TextView) wallet.findViewById(R.id.tv_vip)).getText().toString());
        assertEquals("300", ((TextView) wallet.findViewById(R.id.tv_jf)).getText().toString());
        // getRefreshableView gives the ListView inside the pull-to-refresh wrapper, and rows()
        // drops its header, so only data rows are counted.
        ListView list = ((com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView) wallet.findViewById(R.id.pl_listview)).getRefreshableView();
        List<String> parts = rows(list);
        assertEquals(1, parts.size());
        assertTrue(parts.get(0), parts.get(0).contains("数量：1"));

        // The tab click reloads the same ListView with coupons, so the test polls rows() again
        // instead of keeping the old result.
        click(wallet.findViewById(R.id.ll_working));
        waitUntil(() -> rows(list).size() == 2);
        String coupons = rows(list).toString();
        assertTrue(coupons, coupons.contains("洗车券") && coupons.contains("保养抵用券"));
    }

    /** Renaming the member saves the name on the server and shows it in the wallet. */
    @Test
    public void renameMember() {
        loginAs(RECEPTION);
        Intent intent = new Intent().putExtra("p_id", "2").putExtra("p_order", "2");
        Activity wallet = Robolectric.buildActivity(MemberWalletActivity.class, intent).setup().get();
        TextView name = wallet.findViewById(R.id.tv_name);
        waitUntil(() -> name.getText().length() > 0);
        click(wallet.findViewById(R.id.btn_modify));
        // The intent recorded here is used twice: once to build ModifyNameActivity and once to
        // route its result back to the wallet.
        ShadowActivity.IntentForResult started = shadowOf(wallet).getNextStartedActivityForResult();
        assertEquals(ModifyNameActivity.class.getName(), started.intent.getComponent().getClassName());

        Activity modify = Robolectric.buildActivity(ModifyNameActivity.class, started.intent).setup().get();
        EditText field = modify.findViewById(R.id.et_name);
        assertEquals("李娜", field.getText().toString());
        // An empty name is refused with a toast before anything is saved.
        field.setText("");
        click(modify.findViewById(R.id.tv_exit));
        assertEquals("请输入备注姓名", ShadowToast.getTextOfLatestToast());

        field.setText("李娜娜");
        click(modify.findViewById(R.id.tv_exit));
        // Saving runs asynchronously, and finishing marks its end, so the store and the result
        // code are read only after it.
        waitUntil(modify::isFinishing);
        assertEquals("李娜娜", server.store.get("customers", 2).get("name"));
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        // Robolectric does not deliver the result itself, so receiveResult hands the modify
        // screen's result intent to the wallet, and only then does tv_name change.
        shadowOf(wallet).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(modify).getResultIntent());
        assertEquals("李娜娜", name.getText().toString());
    }
}

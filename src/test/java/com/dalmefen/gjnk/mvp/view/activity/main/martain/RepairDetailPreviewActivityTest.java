/*
 * Drives the order preview screen for the shared work order in three states. Each test opens it
 * through show with a different boolean flag extra, which decides what the bottom button reads and
 * does. As reception, the screen shows the order's fields, and the button opens the car file. As
 * manager, a passed order's button opens settlement, and a settled order's button delivers the
 * car, which sets status 7 and finishes the screen.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.martain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.WorkOrderTest;
import com.dalmefen.gjnk.mvp.view.activity.main.account.AccountListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.account.SettlementActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CheckCarInfoActivity;

import java.util.List;

import org.junit.Test;

/** 工单详情, the preview of order 1, from which it is settled and delivered. */
public class RepairDetailPreviewActivityTest extends WorkOrderTest {

    /**
     * Passes the order id as a string under "repair" with the given flag set to true. It then
     * waits for the work number to appear, because the order loads after setup and earlier
     * assertions would read empty fields.
     */
    private RepairDetailPreviewActivity show(String flag) {
        Intent intent = intent(RepairDetailPreviewActivity.class).putExtra("repair", "" + ORDER).putExtra(flag, true);
        RepairDetailPreviewActivity a = start(RepairDetailPreviewActivity.class, intent);
        waitUntil(() -> !text(a, R.id.tv_work_num).isEmpty());
        return a;
    }

    @Test
    public void showsTheWholeOrderAndOpensTheCarFile() {
        login(RECEPTION);
        signWithAPart();
        RepairDetailPreviewActivity a = show("isMy");
        assertEquals(order().get("orderNo"), text(a, R.id.tv_work_num));
        assertEquals("维修中", text(a, R.id.tv_status));
        assertEquals("李娜", text(a, R.id.tv_contacts));
        // The package names are matched with containsAll, so their order on screen does not
        // matter. The list itself is the failure message, which shows what was actually rendered.
        List<String> packages = texts(a.findViewById(R.id.ll_show_package));
        assertTrue(packages.toString(), packages.containsAll(List.of("轮胎换季套餐", "四轮定位", "轮胎动平衡")));
        assertTrue(texts(a.findViewById(R.id.ll_show_accessories)).contains("曼牌机油滤清器"));
        assertEquals("总金额：¥228.0", text(a, R.id.tv_all_money));

        assertEquals("车辆档案", text(a, R.id.tv_exit));
        click(a, R.id.tv_exit);
        Intent car = started(a, CheckCarInfoActivity.class);
        // The car file is opened with p_type 1 and the order id, as a string, under p_id.
        assertEquals(1, car.getIntExtra("p_type", -1));
        assertEquals("" + ORDER, car.getStringExtra("p_id"));
    }

    @Test
    public void opensTheSettlementOfAnOrderAwaitingPayment() {
        login(MANAGER);
        bring(PASSED);
        RepairDetailPreviewActivity a = show("isAccount");
        assertEquals("结算", text(a, R.id.tv_exit));
        click(a, R.id.tv_exit);
        assertEquals("" + ORDER, started(a, SettlementActivity.class).getStringExtra("orderNoId"));
    }

    @Test
    public void deliversASettledCar() {
        login(MANAGER);
        bring(SETTLED);
        RepairDetailPreviewActivity a = show("isCommit");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_account).getVisibility());
        assertEquals("交车", text(a, R.id.tv_exit));
        click(a, R.id.tv_exit);
        // Delivery goes through a confirmation dialog. Waiting on isFinishing after 确定 lets the
        // server call complete before the status and the broadcast are read.
        clickInDialog("确定");
        waitUntil(a::isFinishing);
        assertEquals(7, status());
        assertEquals(AccountListActivity.class.getName(), lastBroadcast());
    }
}

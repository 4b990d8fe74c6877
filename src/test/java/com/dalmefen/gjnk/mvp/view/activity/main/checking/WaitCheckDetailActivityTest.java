/*
 * Opens WaitCheckDetailActivity for ORDER in different states and roles. Reception picks a
 * technician through AllTechnologyActivity and a return time, then signs off: the status becomes
 * 3, the time and tecId 2 are stored, and RepairDetailActivity opens. Without a technician, both
 * sign-off and the package row are refused with a toast. The store role, on an order sent through
 * projectChange, cannot change the technician. Its sign-off broadcasts the list refresh and starts
 * no screen.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.WorkOrderTest;
import com.dalmefen.gjnk.bean.RequestTechnologyBean;
import com.dalmefen.gjnk.bean.RequestWaitCheckBean;
import com.dalmefen.gjnk.bean.WaitCheckListBean;
import com.dalmefen.gjnk.mvp.view.activity.comment.AllTechnologyActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailActivity;

import org.junit.Test;

/** Order 1, checked in with a technician and a package, signed off from 待检工单详情. */
public class WaitCheckDetailActivityTest extends WorkOrderTest {

    /**
     * A non-empty work number means the order details have loaded.
     */
    private WaitCheckDetailActivity show() {
        WaitCheckListBean bean = new WaitCheckListBean();
        bean.setOrderNoId(ORDER);
        WaitCheckDetailActivity a = start(WaitCheckDetailActivity.class, intent(WaitCheckDetailActivity.class).putExtra("localBean", bean));
        waitUntil(() -> !text(a, R.id.tv_work_num).isEmpty());
        return a;
    }

    @Test
    public void picksTheTechnicianAndReturnTimeAndSignsOff() {
        login(RECEPTION);
        bring(PLANNED);
        WaitCheckDetailActivity a = show();
        assertEquals("沪C66888", text(a, R.id.tv_car_num));
        assertEquals("李强", text(a, R.id.tv_name));
        // The footer shows the order's total of 168.0.
        assertEquals("合计：¥168.0", text(a, R.id.btn_all_money));
        ViewGroup packages = a.findViewById(R.id.ll_show_taocan);
        assertTrue(texts(packages).contains("轮胎换季套餐"));
        packages.getChildAt(0).findViewById(R.id.ll_package).performClick();
        // The package row passes packageId 4 to PackageDetailsActivity inside the "request" bean.
        assertEquals(4, ((RequestWaitCheckBean) started(a, PackageDetailsActivity.class).getSerializableExtra("request")).getPackageId());

        click(a, R.id.ll_name);
        Intent picker = started(a, AllTechnologyActivity.class);
        assertEquals(ORDER, ((RequestTechnologyBean) picker.getSerializableExtra("tech")).getOrderNoId());
        AllTechnologyActivity tech = start(AllTechnologyActivity.class, picker);
        ListView mechanics = tech.findViewById(R.id.listview);
        waitUntil(() -> mechanics.getAdapter() != null && mechanics.getAdapter().getCount() == 3);
        // Position 1 picks the second mechanic, 周杰, who is saved as tecId 2 below.
        mechanics.performItemClick(null, 1, 1);
        waitUntil(tech::isFinishing);
        // Activities built separately do not pass results to each other, so the picker's result is
        // delivered to the detail screen by hand.
        shadowOf(a).receiveResult(picker, shadowOf(tech).getResultCode(), shadowOf(tech).getResultIntent());
        assertEquals("周杰", text(a, R.id.tv_name));

        click(a, R.id.ll_return_car_time);
        // Confirming the date dialog as it is gives a time shaped yyyy-MM-dd HH:mm, the value
        // later stored as estimatedDeliveryTime.
        clickInDialog("确定");
        String time = text(a, R.id.tv_ReturnCarTime);
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        click(a, R.id.btn_ok);
        clickInDialog("确定");
        waitUntil(a::isFinishing);
        assertEquals(3, status());
        assertEquals(time, order().get("estimatedDeliveryTime"));
        assertEquals(2, num(order(), "tecId"));
        // The repair detail receives the order id as a String extra.
        assertEquals("" + ORDER, started(a, RepairDetailActivity.class).getStringExtra("detail"));
    }

    @Test
    public void asksForATechnicianFirstAndLetsTheStoreOnlySignOff() {
        login(RECEPTION);
        bring(CHECKED_IN);
        WaitCheckDetailActivity a = show();
        click(a, R.id.btn_ok);
        assertEquals("请先选择技师!", toast());
        click(a, R.id.ll_package);
        assertEquals("请先选择技师!", toast());
        // Neither refused action started a screen.
        assertNull(shadowOf(a).peekNextStartedActivity());

        login(STORE);
        bring(SIGNED);
        // The projectChange endpoint is called directly, so the order is already in a project
        // change when the store opens it.
        call("open/api/repair/projectChange", "orderNoId", "" + ORDER);
        WaitCheckDetailActivity store = show();
        click(store, R.id.ll_name);
        assertEquals("对不起，您没有修改的权限！", toast());
        // Opening the check photos starts no activity, as the last assert checks.
        click(store, R.id.ll_check_photo);
        click(store, R.id.btn_ok);
        clickInDialog("确定");
        waitUntil(store::isFinishing);
        assertEquals(3, status());
        // The store's sign-off sends the list refresh broadcast instead of opening the repair
        // detail.
        assertEquals(WaitCheckListActivity.ACTION_REFRESH_LIST, lastBroadcast());
        assertNull(shadowOf(store).peekNextStartedActivity());
    }
}

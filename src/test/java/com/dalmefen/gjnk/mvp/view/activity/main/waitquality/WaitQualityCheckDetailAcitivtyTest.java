/*
 * Tests the quality check of order 1 after WorkOrderTest brings the order to REPAIRED. open()
 * starts the detail screen and checks the two projects and the order number. It also checks that
 * the complete button starts out not clickable. Checking all items enables completion, which
 * stores the description, moves the order to status 5, starts SettlementActivity and sends
 * WaitQualityCheckListActivity's refresh broadcast. Unchecking a project keeps completion
 * disabled, and sending the order back sets status 3 with its own status for each project.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.WorkOrderTest;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.mvp.view.activity.main.account.SettlementActivity;

import java.util.List;

import org.junit.Test;

/** The quality check of order 1 (完工交车详情): passed on to settlement, or sent back. */
public class WaitQualityCheckDetailAcitivtyTest extends WorkOrderTest {

    /**
     * These are set by open(), which each test must call first.
     */
    private WaitQualityCheckDetailAcitivty a;
    private ListView items;

    private void open() {
        login(QUALITY);
        bring(REPAIRED);
        WaitQualityListBean bean = new WaitQualityListBean();
        bean.setOrderNoId(ORDER);
        a = start(WaitQualityCheckDetailAcitivty.class, intent(WaitQualityCheckDetailAcitivty.class).putExtra("wait", bean));
        items = a.findViewById(R.id.lv_quality);
        // Here rows gives each row as a list of its texts: the project name, then its verdict.
        waitUntil(() -> rows(items).size() == 2);
        assertEquals(order().get("orderNo"), text(a, R.id.tv_work_num));
        assertEquals(List.of("四轮定位", "合格"), rows(items).get(0));
        // Completion starts out disabled, before every item has been confirmed.
        assertFalse(a.findViewById(R.id.btn_complete).isClickable());
    }

    @Test
    public void passesTheOrderOnToSettlement() {
        open();
        // ll_check_all confirms every item at once, which makes the complete button clickable.
        click(a, R.id.ll_check_all);
        assertTrue(a.findViewById(R.id.btn_complete).isClickable());
        ((EditText) a.findViewById(R.id.et_descrite)).setText("定位数据正常");
        click(a, R.id.btn_complete);
        // The dialog's 确定 must be tapped too; the click on the button alone is not enough.
        clickInDialog("确定");
        waitUntil(a::isFinishing);
        assertEquals(5, status());
        assertEquals("定位数据正常", order().get("qualityDescription"));
        assertEquals("" + ORDER, started(a, SettlementActivity.class).getStringExtra("orderNoId"));
        assertEquals(WaitQualityCheckListActivity.ACTION_REFRESH, lastBroadcast());
    }

    @Test
    public void sendsTheOrderBackWhenAProjectFails() {
        open();
        // The first row's toggle is clicked on a fresh adapter view; afterwards the complete
        // button is still not clickable.
        items.getAdapter().getView(0, null, items).findViewById(R.id.ll_qualify_ok).performClick();
        assertFalse(a.findViewById(R.id.btn_complete).isClickable());
        click(a, R.id.btn_change);
        clickInDialog("确定");
        waitUntil(a::isFinishing);
        assertEquals(3, status());
        // The projects end with different statuses: 8 for the toggled first project and 9 for the
        // untouched second.
        assertEquals(8, num(lines("projects").get(0), "projectStatusId"));
        assertEquals(9, num(lines("projects").get(1), "projectStatusId"));
    }
}

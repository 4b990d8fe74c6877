/*
 * Takes ORDER through the repair detail screen, which waits for its two project rows. A manager
 * taps each project from 未施工 to 施工中 to 已施工, picks the delivered part, and changes the technician
 * of the second project. Reception asks for a project change, which sets status 9 and opens
 * WaitCheckDetailActivity as change detail; signing it off sets status 3 and broadcasts
 * com.dalmefen.gjnk.change. Completing the repair is refused until every project is done and every
 * part picked. After that it sets status 4, opens the quality check and broadcasts the list
 * refresh.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.martain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.WorkOrderTest;
import com.dalmefen.gjnk.bean.WaitCheckListBean;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.mvp.view.activity.comment.AllTechnologyActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.WaitCheckDetailActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.waitquality.WaitQualityCheckDetailAcitivty;

import java.util.Map;

import org.junit.Test;

/** Order 1 in repair (维修详情): projects and part worked on, a change asked for, the repair finished. */
public class RepairDetailActivityTest extends WorkOrderTest {

    /**
     * The repair id goes in as a String extra; two project rows mean the details have loaded.
     */
    private RepairDetailActivity show() {
        RepairDetailActivity a = start(RepairDetailActivity.class, intent(RepairDetailActivity.class).putExtra("detail", "" + ORDER));
        waitUntil(() -> ((ViewGroup) a.findViewById(R.id.ll_show_project)).getChildCount() == 2);
        return a;
    }

    /** A view of row `row` in the project or part rows. */
    private static TextView in(RepairDetailActivity a, int rows, int row, int id) {
        // rows is the container id (project rows or part rows) and row is the child index within
        // it.
        return ((ViewGroup) a.findViewById(rows)).getChildAt(row).findViewById(id);
    }

    /**
     * Only the first row's status text is watched.
     */
    private static void waitFor(RepairDetailActivity a, int rows, String state) {
        waitUntil(() -> state.equals(in(a, rows, 0, R.id.tv_status).getText().toString()));
    }

    @Test
    public void startsAndFinishesAProjectPicksThePartAndChangesATechnician() {
        login(MANAGER);
        signWithAPart();
        RepairDetailActivity a = show();
        assertAppOnly(RepairDetailActivity.FINISH);
        assertEquals("未施工", in(a, R.id.ll_show_project, 0, R.id.tv_status).getText().toString());
        // Each tap on tv_begin moves the project one step: status 6 while in progress, then 7 when
        // done.
        in(a, R.id.ll_show_project, 0, R.id.tv_begin).performClick();
        waitFor(a, R.id.ll_show_project, "施工中");
        assertEquals(6, num(lines("projects").get(0), "projectStatusId"));
        in(a, R.id.ll_show_project, 0, R.id.tv_begin).performClick();
        waitFor(a, R.id.ll_show_project, "已施工");
        assertEquals(7, num(lines("projects").get(0), "projectStatusId"));

        assertEquals("已送达", in(a, R.id.ll_show_accessories, 0, R.id.tv_status).getText().toString());
        // One tap moves the part from 已送达 to 已领料, statusId 4.
        in(a, R.id.ll_show_accessories, 0, R.id.tv_begin).performClick();
        waitFor(a, R.id.ll_show_accessories, "已领料");
        assertEquals(4, num(lines("parts").get(0), "statusId"));

        in(a, R.id.ll_show_project, 1, R.id.tv_change_tech).performClick();
        AllTechnologyActivity tech = start(AllTechnologyActivity.class, started(a, AllTechnologyActivity.class));
        ListView mechanics = tech.findViewById(R.id.listview);
        waitUntil(() -> mechanics.getAdapter() != null && mechanics.getAdapter().getCount() == 3);
        // Position 2 is 吴磊, who becomes tecId 3 on the second line; the row's tv_project_price
        // view then shows his name.
        mechanics.performItemClick(null, 2, 2);
        waitUntil(() -> "吴磊".equals(in(a, R.id.ll_show_project, 1, R.id.tv_project_price).getText().toString()));
        assertEquals(3, num(lines("projects").get(1), "tecId"));
    }

    @Test
    public void requestsAProjectChangeAndSignsTheChangeOff() {
        login(RECEPTION);
        bring(SIGNED);
        RepairDetailActivity a = show();
        click(a, R.id.btn_change);
        clickInDialog("确定");
        Intent change = started(a, WaitCheckDetailActivity.class);
        // Confirming the change sets the order to status 9 and opens the sign-off as change detail
        // (isChange and isDetail).
        assertEquals(9, status());
        WaitCheckListBean bean = (WaitCheckListBean) change.getSerializableExtra("localBean");
        assertTrue(bean.isChange() && bean.isDetail());

        WaitCheckDetailActivity sign = start(WaitCheckDetailActivity.class, change);
        waitUntil(() -> !text(sign, R.id.tv_work_num).isEmpty());
        assertEquals("项目变更详情", text(sign, R.id.tv_title));
        click(sign, R.id.btn_ok);
        clickInDialog("确定");
        waitUntil(sign::isFinishing);
        assertEquals(3, status());
        assertEquals("com.dalmefen.gjnk.change", lastBroadcast());
        // The repair screen stays open after the change is signed off.
        assertFalse(a.isFinishing());
    }

    @Test
    public void finishesTheRepairOnlyWhenProjectsAreDoneAndPartsPicked() {
        login(MANAGER);
        signWithAPart();
        click(show(), R.id.btn_complete);
        assertEquals("项目未完成!", toast());

        // Two operateProject calls per line match the two taps above, taking every project to
        // done.
        for (Map<String, Object> p : lines("projects")) {
            call("open/api/repair/operateProject", "repairOrderId", "" + p.get("id"));
            call("open/api/repair/operateProject", "repairOrderId", "" + p.get("id"));
        }
        // A new screen is opened so the project states done through the API are shown.
        RepairDetailActivity a = show();
        click(a, R.id.btn_complete);
        assertEquals("配件未领取!", toast());
        in(a, R.id.ll_show_accessories, 0, R.id.tv_begin).performClick();
        // Once the part is picked, its tv_begin button is GONE.
        waitUntil(() -> in(a, R.id.ll_show_accessories, 0, R.id.tv_begin).getVisibility() == View.GONE);

        click(a, R.id.btn_complete);
        clickInDialog("确定");
        waitUntil(a::isFinishing);
        // Completing sets status 4, opens the quality check for ORDER and broadcasts the repair
        // list refresh.
        assertEquals(4, status());
        Intent quality = started(a, WaitQualityCheckDetailAcitivty.class);
        assertEquals(ORDER, ((WaitQualityListBean) quality.getSerializableExtra("wait")).getOrderNoId());
        assertEquals(RepairListAcitivty.ACTION_REFRESH, lastBroadcast());
    }
}

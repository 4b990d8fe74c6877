/*
 * Opens ProjectTypeActivity for order 4, where the first repair type starts selected and a
 * work-hour class must be chosen before btnNext starts ProjectListActivity. Picking another repair
 * type clears the class chosen under the previous one. The chosen ids and the order id reach the
 * list screen in a ProjectIntentBean under "localBean".
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.bean.ProjectIntentBean;
import com.dalmefen.gjnk.bean.ProjectTypeBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The repair type and work-hour class a new project is listed under. */
public class ProjectTypeActivityTest extends ProjectScreenTest {

    /**
     * Waiting for all six repair types means both lists are loaded before the caller taps
     * anything.
     */
    private static ProjectTypeActivity open() {
        ApiWaitCheckOrdersBean order = new ApiWaitCheckOrdersBean();
        order.setOrderNoId(4);
        ProjectTypeActivity type = start(ProjectTypeActivity.class, new Intent().putExtra("checkOrdersBean", order));
        waitRows(type.lvRepairType, 6);
        return type;
    }

    /**
     * Fails, through started(), unless the click actually opens ProjectListActivity.
     */
    private static ProjectIntentBean next(ProjectTypeActivity type) {
        click(type.btnNext);
        return (ProjectIntentBean) started(type, ProjectListActivity.class).getSerializableExtra("localBean");
    }

    @Test
    public void aWorkHourClassOfTheShownRepairTypeMustBeChosen() {
        loginAs(RECEPTION);
        ProjectTypeActivity type = open();
        // Repair type 0 is marked as clicked from the start.
        assertTrue(((ProjectTypeBean) data(type.lvRepairType).getItem(0)).isClick());
        assertEquals("机电 钣金 喷漆 美容 装潢 轮胎", String.join(" ", rows(type.lvRepairType)));
        // The first repair type offers three work-hour classes.
        assertEquals(3, data(type.lvWorkType).getCount());

        // With no class chosen, btnNext only shows a toast and starts nothing.
        click(type.btnNext);
        assertEquals("请选择工时分类！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(type).getNextStartedActivity());

        // changing the repair type drops the work-hour class chosen under the former one
        clickRow(type.lvRepairType, 1);
        // A class is chosen under repair type 1 and then the type is switched to row 2.
        clickRow(type.lvWorkType, 2);
        clickRow(type.lvRepairType, 2);
        assertFalse(((ProjectTypeBean) data(type.lvRepairType).getItem(1)).isClick());
        click(type.btnNext);
        // Two toasts in total: the earlier one plus this one, which shows the dropped class really
        // blocked btnNext.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(type).getNextStartedActivity());

        // Class row 0 under repair row 2 is sent as workHourId 1 and repairId 3.
        clickRow(type.lvWorkType, 0);
        ProjectIntentBean chosen = next(type);
        assertEquals(3, chosen.getRepairId()); // 喷漆
        assertEquals(1, chosen.getWorkHourId());
        assertEquals(4, chosen.getOrderNoId());

        // a new visit starts again from the first repair type, as shown
        ProjectTypeActivity again = open();
        // The fresh screen keeps the default repair type, so choosing class row 1 sends repairId 1
        // and workHourId 2.
        clickRow(again.lvWorkType, 1);
        ProjectIntentBean second = next(again);
        assertEquals(1, second.getRepairId());
        assertEquals(2, second.getWorkHourId());
    }
}

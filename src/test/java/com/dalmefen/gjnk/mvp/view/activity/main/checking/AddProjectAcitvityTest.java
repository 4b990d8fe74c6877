/*
 * Opens AddProjectAcitvity for order 4 and checks that it refuses an empty work-hour value and a
 * count of 0 with a toast each. Afterwards the order still has its single line and the screen has
 * not finished.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.dalmefen.gjnk.bean.ProjectIntentBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** What the add-project screen refuses before anything is sent. */
public class AddProjectAcitvityTest extends ProjectScreenTest {

    @Test
    public void refusesAnEmptyFeeAndACountBelowOne() {
        loginAs(RECEPTION);
        ProjectIntentBean chosen = new ProjectIntentBean();
        chosen.setOrderNoId(4);
        chosen.setProjectId(2);
        chosen.setRepairId(1);
        chosen.setWorkHourId(1);
        AddProjectAcitvity add = start(AddProjectAcitvity.class, new Intent().putExtra("localBean", chosen));
        // The screen fills tvName only after loading, so the checks start once it is non-empty.
        waitUntil(() -> add.tvName.length() > 0);
        assertEquals("添加项目", add.tvTitle.getText().toString());

        click(add.tvReduce); // the count stays at 1
        assertEquals("1", add.etNum.getText().toString());

        // An empty work-hour field is refused first; the later count check needs a valid value of
        // 40 so that only the count is wrong.
        add.etTime.setText("");
        click(add.btnSave);
        assertEquals("请输入工时", ShadowToast.getTextOfLatestToast());

        add.etTime.setText("40");
        add.etNum.setText("0");
        click(add.btnSave);
        assertEquals("数量要大于0", ShadowToast.getTextOfLatestToast());

        assertEquals(1, linesOf(4).size());
        assertFalse(add.isFinishing());
    }
}

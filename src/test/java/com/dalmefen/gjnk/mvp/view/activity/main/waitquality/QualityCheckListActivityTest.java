/*
 * Tests QualityCheckListActivity, the list of passed quality checks. A plate search narrows 8 rows
 * to 2. The row mentioning 钣金 then opens QualityCheckDetailAcitivty for order 11. That record is
 * shown read-only: its texts come from the stored order, and the bottom action bar is hidden.
 * rows(list) with one argument comes from ScreenTest; the list lookup is shared with
 * QualityRepairListAcitivtyTest.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.mvp.view.activity.main.member.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QualityCheckListActivityTest extends ScreenTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The passed checks, searched by plate; a row opens the read-only quality record. */
    @Test
    public void passedChecksAndTheirRecord() {
        loginAs(QUALITY);
        Activity passed = Robolectric.buildActivity(QualityCheckListActivity.class, new Intent()).setup().get();
        // This is the ListView inside the pull-to-refresh wrapper, so data rows start after one
        // header.
        ListView list = QualityRepairListAcitivtyTest.list(passed, R.id.lv_quality);
        waitUntil(() -> rows(list).size() == 8);
        assertEquals("请输入工单号/车牌号/手机号", ((EditText) passed.findViewById(R.id.et_search)).getHint().toString());

        ((EditText) passed.findViewById(R.id.et_search)).setText("京A12345");
        click(passed.findViewById(R.id.btn_search));
        waitUntil(() -> rows(list).size() == 2);
        // The two hits can arrive in either order, so the row is chosen by its text. The +1 skips
        // the header for the click position.
        int at = rows(list).get(0).contains("钣金") ? 0 : 1;
        list.performItemClick(null, at + 1, at);
        Intent started = shadowOf(passed).getNextStartedActivity();
        assertEquals(QualityCheckDetailAcitivty.class.getName(), started.getComponent().getClassName());
        assertEquals(11, ((WaitQualityListBean) started.getSerializableExtra("wait")).getOrderNoId());

        Activity record = Robolectric.buildActivity(QualityCheckDetailAcitivty.class, started).setup().get();
        // On this screen tv_contacts holds the plate and tv_phone a person's name; the test goes
        // by what each view shows.
        waitUntil(() -> text(record, R.id.tv_contacts).equals("京A12345"));
        assertEquals("合格详情", text(record, R.id.tv_title));
        assertEquals(server.store.get("orders", 11).get("orderNo"), text(record, R.id.tv_work_num));
        assertEquals("周杰", text(record, R.id.tv_phone));
        assertEquals("钣金平整，漆面无色差", text(record, R.id.et_descrite));
        // ll_bottom is gone, so the record offers no pass or reject actions.
        assertEquals(View.GONE, record.findViewById(R.id.ll_bottom).getVisibility());
        ListView projects = record.findViewById(R.id.lv_quality);
        assertEquals(2, rows(projects).size());
        // The message argument prints all project rows if the first does not end with 合格.
        assertTrue(rows(projects).toString(), rows(projects).get(0).endsWith("合格"));
    }
}

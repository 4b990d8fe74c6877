/*
 * Checks the evaluation screens with four evaluations in all. A star choice in the filter dialog
 * reloads only when 确定 is pressed, and 全部 lifts the filter. A non-empty search starts
 * AllEvalutionSearchActivity carrying the text, while an empty search reloads in place. Tapping a
 * row opens the order preview with the repair id.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.evalution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.mvp.view.activity.main.member.ScreenTest;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * list() is also used by the technician ranking test for the per-person evaluation screen.
 */
public class AllEvalutionListActivityTest extends ScreenTest {
    /**
     * The preview class is named by its string and compared with the started component's class
     * name.
     */
    static final String PREVIEW = "com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity";

    static ListView list(Activity a) {
        // Data rows come from the inner list of the pull-to-refresh view, which puts its header
        // row ahead of them.
        return ((PullToRefreshListView) a.findViewById(R.id.lv_evalution)).getRefreshableView();
    }

    /** Every evaluation; the star filter applies on 确定; a row opens the order preview. */
    @Test
    public void browseAndFilterByStars() {
        loginAs(RECEPTION);
        Activity evaluations = Robolectric.buildActivity(AllEvalutionListActivity.class, new Intent()).setup().get();
        ListView list = list(evaluations);
        waitUntil(() -> rows(list).size() == 4);
        String rows = rows(list).toString();
        assertTrue(rows, rows.contains("李强 高级技师") && rows.contains("洗得很干净，服务热情") && rows.contains("等待时间有点长"));

        click(evaluations.findViewById(R.id.tv_exit));
        Dialog filter = ShadowDialog.getLatestDialog();
        click(filter.findViewById(R.id.tv_star_three));
        // Choosing a star alone changes nothing until 确定 is pressed.
        assertEquals(4, rows(list).size()); // nothing reloads before 确定
        click(filter.findViewById(R.id.tv_star_ok));
        // The three-star filter leaves one evaluation.
        waitUntil(() -> rows(list).size() == 1);
        assertTrue(rows(list).get(0).contains("等待时间有点长"));

        // Position 1 is the first data row after the header; it opens the preview with repair "15"
        // as a String extra.
        list.performItemClick(null, 1, 0);
        Intent started = shadowOf(evaluations).getNextStartedActivity();
        assertEquals(PREVIEW, started.getComponent().getClassName());
        assertEquals("15", started.getStringExtra("repair"));
    }

    /** A search text opens the evaluation search, which finds the order's evaluation. */
    @Test
    public void searchEvaluations() {
        loginAs(TECHNICIAN);
        Activity evaluations = Robolectric.buildActivity(AllEvalutionListActivity.class, new Intent()).setup().get();
        waitUntil(() -> rows(list(evaluations)).size() == 4);
        ((EditText) evaluations.findViewById(R.id.et_search)).setText("京L7M2N8");
        click(evaluations.findViewById(R.id.btn_search));
        // A non-empty search does not filter here but starts the search screen.
        Intent started = shadowOf(evaluations).getNextStartedActivity();
        assertEquals(AllEvalutionSearchActivity.class.getName(), started.getComponent().getClassName());

        // The search screen is built from that intent, so it shows the text and runs the search as
        // soon as it opens.
        Activity search = Robolectric.buildActivity(AllEvalutionSearchActivity.class, started).setup().get();
        ListView list = list(search);
        waitUntil(() -> rows(list).size() == 1);
        assertEquals("京L7M2N8", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
        assertTrue(rows(list).get(0).contains("定位后方向盘仍然有点偏"));

        ((EditText) search.findViewById(R.id.et_search)).setText("13900000000");
        click(search.findViewById(R.id.btn_search));
        waitUntil(() -> rows(list).isEmpty());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_empty).getVisibility());
    }

    /** Rules: an empty search reloads the list in place; "全部" clears a star filter. */
    @Test
    public void emptySearchAndAllStarsReloadHere() {
        loginAs(RECEPTION);
        Activity evaluations = Robolectric.buildActivity(AllEvalutionListActivity.class, new Intent()).setup().get();
        ListView list = list(evaluations);
        waitUntil(() -> rows(list).size() == 4);
        click(evaluations.findViewById(R.id.tv_exit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_star_five));
        // The five-star filter leaves one evaluation.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_star_ok));
        waitUntil(() -> rows(list).size() == 1);

        click(evaluations.findViewById(R.id.tv_exit));
        // 全部 followed by 确定 brings all four back.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_star_all));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_star_ok));
        waitUntil(() -> rows(list).size() == 4);

        // An empty search reloads this list and starts no screen.
        click(evaluations.findViewById(R.id.btn_search));
        waitUntil(() -> rows(list).size() == 4);
        assertEquals(null, shadowOf(evaluations).getNextStartedActivity());
    }
}

/*
 * Adds eight catalogue projects under repair type 1 and work-hour class 1, then opens
 * ProjectListActivity for that pair. The list loads ten rows first and two more on a pull-up; a
 * third pull-up only shows a toast. A name search then replaces the rows with its single match.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.dalmefen.gjnk.bean.ProjectIntentBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

/** The catalogue projects offered for the chosen repair type: pages of ten and the search. */
public class ProjectListActivityTest extends ProjectScreenTest {

    @Test
    public void pagesTenAtATimeAndSearchesByName() {
        loginAs(RECEPTION);
        for (int i = 1; i <= 8; i++) {
            server.store.add("projects", Store.m("code", "XT00" + i, "name", "电路检修" + i, "repairId", 1L, "workHourId", 1L, "price", 50));
        }
        ProjectIntentBean chosen = new ProjectIntentBean();
        chosen.setRepairId(1);
        chosen.setWorkHourId(1);
        chosen.setOrderNoId(4);
        ProjectListActivity list = start(ProjectListActivity.class, new Intent().putExtra("localBean", chosen));
        ListView rows = list.lvProject.getRefreshableView();
        // The first page holds ten rows.
        waitRows(rows, 10);

        // The pull-up handler is called directly instead of simulating a drag gesture.
        list.onPullUpToRefresh(list.lvProject);
        // The second page adds two rows, twelve in all, and 电路检修8 is last.
        waitRows(rows, 12);
        assertEquals("电路检修8 ¥50.0", rows(rows).get(11));
        list.onPullUpToRefresh(list.lvProject);
        // Nothing is left to load, so only the toast appears.
        assertEquals("没有更多内容了!", ShadowToast.getTextOfLatestToast());

        list.etSearch.setText("刹车");
        click(list.btnSearch);
        waitRows(rows, 1);
        // The search result replaces the paged rows rather than being added to them.
        assertEquals(asList("更换前刹车片 ¥120.0"), rows(rows));
    }
}

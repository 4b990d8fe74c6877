/*
 * Drives order 4's project screens through Robolectric. ProjectInfoActivity lists the order's
 * project lines and their total. Adding a project goes through ProjectTypeActivity, then
 * ProjectListActivity, then AddProjectAcitvity, and each screen is built from the intent the one
 * before it started. After a save, the test reads the order's lines from the Store and passes the
 * returned intent to the still-open info screen with newIntent, after which its rows and total are
 * refreshed. Confirming or going back broadcasts the current list under "projectlist" and finishes
 * the screen.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.bean.ApiProjectInfosListBean;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import shopserver.Store;

/** The projects of an order waiting for sign-off, added, edited and deleted. */
public class ProjectInfoActivityTest extends ProjectScreenTest {

    @Test
    public void addsAProjectThroughTypeAndListScreensAndListsItOnReturn() {
        loginAs(RECEPTION);
        // The controller is kept, not only the activity, because the intent coming back from the
        // add and edit screens is delivered through controller.newIntent.
        ActivityController<ProjectInfoActivity> controller = projectInfo(4);
        ProjectInfoActivity info = controller.get();
        // Order 4 starts with one project line, and rows load asynchronously, so the test waits
        // for that single row before tapping anything.
        waitRows(info.listview, 1);

        // On this screen tvExit starts the add flow; the click must start ProjectTypeActivity or
        // started() fails.
        click(info.tvExit);
        ProjectTypeActivity type = start(ProjectTypeActivity.class, started(info, ProjectTypeActivity.class));
        // Repair-type row 0 and work-hour row 1 are saved as repairId 1 and workHourId 2 on the
        // new line, as asserted further down.
        waitRows(type.lvRepairType, 6);
        clickRow(type.lvRepairType, 0); // 机电
        clickRow(type.lvWorkType, 1); // 技术工时
        click(type.btnNext);

        ProjectListActivity list = start(ProjectListActivity.class, started(type, ProjectListActivity.class));
        ListView rows = list.lvProject.getRefreshableView();
        waitRows(rows, 4);
        // rows() joins each row's TextViews with single spaces, so every catalogue row reads as
        // "name ¥price".
        assertEquals(asList("更换机油机滤 ¥80.0", "更换空气滤芯 ¥40.0", "更换前刹车片 ¥120.0", "空调系统检测 ¥100.0"), rows(rows));
        clickRow(rows, 1);

        AddProjectAcitvity add = start(AddProjectAcitvity.class, started(list, AddProjectAcitvity.class));
        waitUntil(() -> add.tvName.length() > 0);
        assertEquals("更换空气滤芯", add.tvName.getText().toString());
        assertEquals("机电", add.tvType.getText().toString());
        // etTime is filled from the catalogue price: 40 here, stored below as projectPrice 40.0.
        assertEquals("40", add.etTime.getText().toString());
        // tvAdd raises the count by one, from 1 to 2.
        click(add.tvAdd);
        assertEquals("2", add.etNum.getText().toString());
        click(add.btnSave);
        // Waiting until the screen is finishing makes sure the save has reached the Store before
        // its lines are read.
        waitUntil(add::isFinishing);

        Intent back = started(add, ProjectInfoActivity.class);
        // CLEAR_TOP brings back the existing ProjectInfoActivity instead of stacking a new one,
        // which is why the intent is then handed to the same controller.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The new line is appended after the existing one, so it is at index 1.
        Map<String, Object> line = linesOf(4).get(1);
        assertEquals(2L, Store.l(line.get("projectId")));
        assertEquals(2L, Store.l(line.get("projectNum")));
        assertEquals(40.0, Store.d(line.get("projectPrice")), 0.001);
        assertEquals(asList(1L, 2L), asList(Store.l(line.get("repairId")), Store.l(line.get("workHourId"))));

        controller.newIntent(back);
        waitRows(info.listview, 2);
        assertTrue(rows(info.listview).get(1).startsWith("更换空气滤芯"));
        // Total = 80 × 1 + 40 × 2 = 160.
        assertEquals("¥160.0", info.tvAllMoney.getText().toString());
    }

    @Test
    public void editsTheFeeAndCountOfAProjectFromItsMenu() {
        loginAs(RECEPTION);
        ActivityController<ProjectInfoActivity> controller = projectInfo(4);
        ProjectInfoActivity info = controller.get();
        waitRows(info.listview, 1);
        // The line's Store id is remembered because the edit screen receives it as the
        // "repairOrderId" extra.
        long lineId = Store.l(linesOf(4).get(0).get("id"));

        // Tapping a row opens a dialog menu whose items are 修改 and 删除.
        ListView menu = openMenu(info, 0);
        assertEquals(asList("修改", "删除"), rows(menu));
        clickRow(menu, 0);
        Intent toEdit = started(info, AddProjectAcitvity.class);
        assertEquals(lineId, toEdit.getIntExtra("repairOrderId", 0));

        AddProjectAcitvity edit = start(AddProjectAcitvity.class, toEdit);
        waitUntil(() -> edit.tvName.length() > 0);
        // In edit mode the title is 修改项目, and name, repair type, work-hour class, price and count
        // are prefilled from the line.
        assertEquals(asList("修改项目", "更换机油机滤", "机电", "普通工时", "80", "1"), asList(edit.tvTitle.getText().toString(),
                edit.tvName.getText().toString(), edit.tvType.getText().toString(), edit.tvSort.getText().toString(),
                edit.etTime.getText().toString(), edit.etNum.getText().toString()));
        edit.etTime.setText("95");
        edit.etNum.setText("3");
        click(edit.btnSave);
        waitUntil(edit::isFinishing);

        Map<String, Object> line = linesOf(4).get(0);
        assertEquals(3L, Store.l(line.get("projectNum")));
        assertEquals(95.0, Store.d(line.get("projectPrice")), 0.001);
        controller.newIntent(started(edit, ProjectInfoActivity.class));
        // The row count does not change on edit, so the wait is on the total: 95 × 3 = 285.
        waitUntil(() -> info.tvAllMoney.getText().toString().equals("¥285.0"));
        // An info row reads name, status, repair type, unit price, ×count and line total.
        assertEquals(asList("更换机油机滤 未施工 机电 ¥95.0 ×3 ¥285.0"), rows(info.listview));
    }

    @Test
    public void deletesAProjectAfterConfirmingAndHandsTheListBack() {
        loginAs(RECEPTION);
        // A second line is put straight into the order's Store lines before the screen opens, so
        // the first total is 80 + 150 = 230.
        linesOf(4).add(Store.m("id", 900L, "projectId", 3L, "projectName", "四轮定位", "projectNum", 1L, "projectPrice", 150.0,
                "repairId", 7L, "workHourId", 2L, "projectStatusId", 5L, "clientConfirmStatus", 1L));
        ProjectInfoActivity info = projectInfo(4).get();
        waitRows(info.listview, 2);
        assertEquals("¥230.0", info.tvAllMoney.getText().toString());

        // Menu item 1 is 删除; it opens a confirmation dialog, which is the latest dialog and is
        // confirmed with 确定.
        clickRow(openMenu(info, 1), 1);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitRows(info.listview, 1);
        // The delete reaches the Store: only the original line is left, and the total falls back
        // to 80.
        assertEquals(1, linesOf(4).size());
        assertTrue(rows(info.listview).get(0).startsWith("更换机油机滤"));
        assertEquals("¥80.0", info.tvAllMoney.getText().toString());

        // btnSure broadcasts the remaining lines and finishes the screen.
        click(info.btnSure);
        Intent sent = lastBroadcast();
        List<ApiProjectInfosListBean> list = (List<ApiProjectInfosListBean>) sent.getSerializableExtra("projectlist");
        assertEquals("更换机油机滤", list.get(0).getProjectName());
        assertEquals(1, list.size());
        assertTrue(info.isFinishing());
    }

    @Test
    public void anOrderWithoutProjectsShowsTheEmptyViewAndBackHandsBackAnEmptyList() {
        loginAs(RECEPTION);
        // Order 5 has no project lines.
        ProjectInfoActivity info = projectInfo(5).get();
        waitUntil(() -> info.viewEmpty.getVisibility() == View.VISIBLE);
        // With no lines the money row is INVISIBLE, which keeps its space, not GONE.
        assertEquals(View.INVISIBLE, info.llMoney.getVisibility());

        // Going back also broadcasts the list, which is empty here.
        click(info.ivBack);
        assertTrue(((List<?>) lastBroadcast().getSerializableExtra("projectlist")).isEmpty());
        assertTrue(info.isFinishing());
    }

    /**
     * The menu opens on a click on the row's own view, so the view is built through the adapter
     * and clicked directly rather than through performItemClick.
     */
    private static ListView openMenu(ProjectInfoActivity info, int row) {
        click(info.listview.getAdapter().getView(row, null, info.listview));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        return (ListView) menu.findViewById(R.id.listview);
    }

    private static Intent lastBroadcast() {
        // The newest broadcast sent from the application is used. An empty broadcast list makes
        // get(-1) throw, and any other action fails the assert.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("com.dalmefen.gjnk.wait.projectinfo", last.getAction());
        return last;
    }
}

/*
 * Logs in as each role, opens NewMainActivity and checks the user name, a counter and the entries
 * of its two menu grids. entries taps each cell of gv_main_one and then gv_main_two in adapter
 * order. For each tap it records the item name with the simple class name of the started activity.
 * The expected lists fix the order of all entries but not how they split between the two grids.
 * The manager test also checks the extras of the finance report and what tv_exit starts.
 */
package com.dalmefen.gjnk.mvp.view.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.account.Account;
import com.dalmefen.gjnk.bean.MainBean;
import com.dalmefen.gjnk.mvp.view.activity.main.setting.SettingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The menu of each role, its counters, and where each entry leads. */
public class NewMainActivityTest extends ShopTest {

    /**
     * loginAs must run before the activity is built, because the menu is chosen from the logged-in
     * account.
     */
    private NewMainActivity open(int jobId) {
        loginAs(jobId);
        return Robolectric.buildActivity(NewMainActivity.class).setup().get();
    }

    /** Taps every entry of both grids and returns "label→screen" for each. */
    private static List<String> entries(NewMainActivity main) {
        List<String> out = new ArrayList<>();
        for (int grid : new int[]{R.id.gv_main_one, R.id.gv_main_two}) {
            GridView gv = main.findViewById(grid);
            ListAdapter adapter = gv.getAdapter();
            // A grid without an adapter contributes nothing; the count is read again on every
            // pass.
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                // getView with a null convert view makes a fresh cell for each position; position
                // and id are both i.
                gv.performItemClick(adapter.getView(i, null, gv), i, i);
                // Taking the intent off the queue keeps each tap's intent separate; a tap that
                // started nothing would give null and fail on getComponent.
                Intent next = shadowOf(main).getNextStartedActivity();
                String target = next.getComponent().getClassName();
                // Only the text after the last dot is kept, so ".main.setting.SettingActivity"
                // would become "SettingActivity".
                out.add(((MainBean) adapter.getItem(i)).getName() + "→" + target.substring(target.lastIndexOf('.') + 1));
            }
        }
        return out;
    }

    @Test
    public void receptionMenuShowsTheUserCardAndCounters() {
        NewMainActivity main = open(RECEPTION);
        assertEquals("王芳", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        GridView one = main.findViewById(R.id.gv_main_one);
        // The expected count is taken from the server's orders: negative orderStatusId and
        // statusId 0. Orders with (orderStatusId, statusId) of (-1, 0), (-1, 1) and (2, 0) would
        // count 1.
        long appointments = server.store.list("orders").stream()
                .filter(o -> ((Number) o.get("orderStatusId")).intValue() < 0 && ((Number) o.get("statusId")).intValue() == 0).count();
        // The second cell's counter arrives after the menu is drawn, so the test waits for its
        // text to equal the computed count.
        waitUntil(() -> String.valueOf(appointments).equals(((MainBean) one.getAdapter().getItem(1)).getCount()));
        assertEquals(Arrays.asList("现场接待→MemberListActivity", "预约处理→OrderListActivity", "待修进行→WaitCheckListActivity",
                "维修施工→RepairListAcitivty", "我的工单→MyRepairListActivity", "工单评价→AllEvalutionListActivity"), entries(main));
    }

    @Test
    public void technicianMenu() {
        // 我的工单 and 历史工单 both lead to MyRepairListActivity, so two entries can share a target.
        assertEquals(Arrays.asList("我的工单→MyRepairListActivity", "维修施工→RepairListAcitivty", "工单评价→AllEvalutionListActivity",
                "待修进行→WaitCheckListActivity", "历史工单→MyRepairListActivity"), entries(open(TECHNICIAN)));
    }

    @Test
    public void qualityMenu() {
        assertEquals(Arrays.asList("完工交车→WaitQualityCheckListActivity", "维修预览→QualityRepairListAcitivty",
                "我的工单→MyRepairListActivity"), entries(open(QUALITY)));
    }

    @Test
    public void storeMenu() {
        assertEquals(Arrays.asList("待修进行→WaitCheckListActivity", "配件需求→AccessoriesDemandListAcitivty",
                "维修预览→QualityRepairListAcitivty", "我的工单→MyRepairListActivity"), entries(open(STORE)));
    }

    @Test
    public void managerMenuAndTheFinanceReport() {
        NewMainActivity main = open(MANAGER);
        assertEquals(Arrays.asList("现场接待→MemberListActivity", "预约处理→OrderListActivity", "待修进行→WaitCheckListActivity",
                "维修施工→RepairListAcitivty", "完工交车→WaitQualityCheckListActivity", "结算收款→AccountListActivity",
                "工单评价→TechologyEvalutionListActivity", "我的工单→MyRepairListActivity", "历史查询→MyRepairListActivity",
                "供应商→SupplierListActivity", "仓库管理→AccessoriesManageActivity", "配件需求→AccessoriesDemandListAcitivty",
                "客情维护→CustomerRelationListActivity", "卡券→CouponListActivity", "财务报表→Html5Activity"), entries(main));

        // Position 8 of gv_main_two is 财务报表. It is the ninth cell of that grid and the last of the
        // fifteen entries, so gv_main_one holds the first six.
        GridView two = main.findViewById(R.id.gv_main_two);
        // No cell view is passed; only the intent the click starts is checked.
        two.performItemClick(null, 8, 8);
        Intent report = shadowOf(main).getNextStartedActivity();
        Account account = com.dalmefen.gjnk.base.BaseApplication.getInstance().getAccount();
        assertEquals("财务报表", report.getStringExtra("title"));
        // The report url must end with the account's ids as query parameters, e.g. userId 5 and
        // dotId 3 give "?userId=5&dotId=3".
        assertTrue(report.getStringExtra("url").endsWith("?userId=" + account.getUserId() + "&dotId=" + account.getDotId()));

        click(main, R.id.tv_exit);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

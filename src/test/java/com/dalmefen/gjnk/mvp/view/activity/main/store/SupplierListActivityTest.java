/*
 * Tests supplier management in two modes of SupplierListActivity. In the managing mode (type 0,
 * request 0), the list can be filtered, a new supplier added through SupplierInfoActivity for a
 * result, and a tapped row opens its record for editing. In the picking mode (type 1, request
 * 100), a tapped row is returned to the caller as a SupplierBean. A further test checks that the
 * form rejects incomplete input field by field and the mobile number last, without saving
 * anything. Results are checked both on screen and in server.store. Helpers for typing, tapping,
 * following a started screen and passing a result back come from AddAccessories2ActivityTest.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import static com.dalmefen.gjnk.mvp.view.activity.main.store.AddAccessories2ActivityTest.answer;
import static com.dalmefen.gjnk.mvp.view.activity.main.store.AddAccessories2ActivityTest.tap;
import static com.dalmefen.gjnk.mvp.view.activity.main.store.AddAccessories2ActivityTest.follow;
import static com.dalmefen.gjnk.mvp.view.activity.main.store.AddAccessories2ActivityTest.text;
import static com.dalmefen.gjnk.mvp.view.activity.main.store.AddAccessories2ActivityTest.type;
import static com.dalmefen.gjnk.mvp.view.activity.main.store.SearchStockActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.SupplierBean;
import com.dalmefen.gjnk.mvp.view.activity.comment.AddressActivity;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

/** Manage suppliers — list, search, add, edit with area and settlement type. */
public class SupplierListActivityTest extends ShopTest {

    /**
     * A bare activity that launch starts from, so the intent it starts can be read off it.
     */
    private Activity caller;

    /** The list as the main menu (type 0, request 0) or the part-supply screen (type 1, request 100) opens it. */
    private SupplierListActivity openList(int type, int requestCode) {
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        // launch itself builds the intent, so the test exercises the same extras the real callers
        // get.
        SupplierListActivity.launch(caller, type, requestCode);
        return Robolectric.buildActivity(SupplierListActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private static ListView list(SupplierListActivity a) {
        // Rows sit in the ListView inside the pull-to-refresh wrapper, behind its header.
        return ((PullToRefreshListView) a.findViewById(R.id.pl_listview)).getRefreshableView();
    }

    private static SupplierInfoActivity openInfo(Intent intent) {
        // The class is checked before building, so a wrong target fails here rather than inside
        // Robolectric.
        assertEquals(SupplierInfoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SupplierInfoActivity.class, intent).setup().get();
    }

    /** Taps 所在地区 and picks province, city and county in the area picker (AddressActivity). */
    private static void pickArea(Activity form, String... names) {
        click(form, R.id.et_area);
        Intent next = shadowOf(form).getNextStartedActivity();
        // Each level is a new AddressActivity started by the previous pick, so the loop follows
        // the chain of screens: province, then city, then county. After the last pick, next holds
        // whatever the county screen started, and it is not used.
        for (String name : names) {
            assertEquals(AddressActivity.class.getName(), next.getComponent().getClassName());
            AddressActivity level = Robolectric.buildActivity(AddressActivity.class, next).setup().get();
            ListView areas = level.findViewById(R.id.listview);
            // Each level loads its names before one can be tapped.
            waitUntil(() -> rows(areas, R.id.tv_name).contains(name));
            int i = rows(areas, R.id.tv_name).indexOf(name);
            // This plain list has no pull header, so the position and the id are both the data
            // index.
            areas.performItemClick(null, i, i);
            next = shadowOf(level).getNextStartedActivity();
        }
    }

    @Test
    public void listsSearchesAndAddsASupplier() {
        loginAs(MANAGER);
        SupplierListActivity suppliers = openList(0, 0);
        assertEquals("供应商管理", text(suppliers, R.id.tv_title));
        waitUntil(() -> rows(list(suppliers), R.id.tv_title).size() == 3);
        // tv_title holds a row's company name and tv_name its contact.
        assertEquals("[刘建国, 张晓东, 黄志强]", rows(list(suppliers), R.id.tv_name).toString());

        // Only the text is typed; the list filters without a search button.
        type(suppliers, R.id.et_search, "途安");
        waitUntil(() -> rows(list(suppliers), R.id.tv_title).size() == 1);
        assertEquals("[上海途安汽车配件有限公司]", rows(list(suppliers), R.id.tv_title).toString());
        // btn_delete clears the filter, and all three suppliers come back.
        click(suppliers, R.id.btn_delete);
        waitUntil(() -> rows(list(suppliers), R.id.tv_title).size() == 3);

        // 添加 → the form, for result 100
        click(suppliers, R.id.tv_exit);
        SupplierInfoActivity form = follow(suppliers, SupplierInfoActivity.class);
        assertEquals("新增供应商", text(form, R.id.tv_title));
        type(form, R.id.et_company_sumary, "鹏程汽配");
        type(form, R.id.et_company, "深圳鹏程汽车配件有限公司");
        type(form, R.id.et_contact, "陈鹏");
        type(form, R.id.et_moble_phone, "13911110009");
        type(form, R.id.et_address_detail, "南山区科技园南路8号");
        pickArea(form, "广东省", "深圳市", "南山区");
        // The area shows the three names joined by spaces; trim drops any padding around them.
        waitUntil(() -> text(form, R.id.et_area).trim().equals("广东省 深圳市 南山区"));
        click(form, R.id.ll_pay);
        // rb_two shows 月结 and is stored as settlement 1; the edit test shows rb_one stored as 0.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rb_two));
        assertEquals("月结", text(form, R.id.et_pay_way));
        click(form, R.id.tv_exit);
        waitUntil(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        Map<String, Object> saved = server.store.find("suppliers", "fname", "深圳鹏程汽车配件有限公司");
        assertEquals("鹏程汽配", saved.get("fabbreviation"));
        assertEquals("13911110009", saved.get("telPhone"));
        assertEquals(440305L, Store.l(saved.get("county")));
        // The picked area is stored as a county number, not as the names shown.
        assertEquals(1L, Store.l(saved.get("settlement")));

        // The list reloads only once the form's result is handed back to it, which is what brings
        // the row count to 4.
        answer(suppliers, form);
        waitUntil(() -> rows(list(suppliers), R.id.tv_title).size() == 4);
        assertTrue(rows(list(suppliers), R.id.tv_title).contains("深圳鹏程汽车配件有限公司"));
    }

    @Test
    public void aTappedSupplierOpensItsRecordWhenManagingAndIsTheAnswerWhenPicking() {
        loginAs(MANAGER);
        SupplierListActivity suppliers = openList(0, 0);
        waitUntil(() -> rows(list(suppliers), R.id.tv_title).size() == 3);
        // Position 2 is the second data row behind the header; it is the supplier stored under id
        // 2, which the edit below changes.
        list(suppliers).performItemClick(null, 2, 2);
        SupplierInfoActivity form = openInfo(shadowOf(suppliers).getNextStartedActivity());
        assertEquals("供应商详情", text(form, R.id.tv_title));
        waitUntil(() -> text(form, R.id.et_company).equals("上海途安汽车配件有限公司"));
        assertEquals("上海市 上海市 浦东新区", text(form, R.id.et_area).trim());
        assertEquals("月结", text(form, R.id.et_pay_way));

        // edit: another contact, area and settlement; the rest stays as loaded
        type(form, R.id.et_contact, "王磊");
        pickArea(form, "上海市", "上海市", "徐汇区");
        waitUntil(() -> text(form, R.id.et_area).trim().equals("上海市 上海市 徐汇区"));
        // Tapping the pay-way field itself opens the same settlement dialog as ll_pay.
        click(form, R.id.et_pay_way);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rb_one));
        click(form, R.id.tv_exit);
        waitUntil(form::isFinishing);
        Map<String, Object> tuan = server.store.get("suppliers", 2);
        assertEquals("王磊", tuan.get("contactUser"));
        // The phone was not touched, so it keeps its loaded value.
        assertEquals("13911110002", tuan.get("telPhone"));
        assertEquals(310104L, Store.l(tuan.get("county")));
        assertEquals(0L, Store.l(tuan.get("settlement")));
        // The count is still 3, so saving a loaded record updates it rather than adding one.
        assertEquals(3, server.store.list("suppliers").size());

        // picking (part-supply screen): the tapped supplier goes back to the caller
        SupplierListActivity picker = openList(1, 100);
        waitUntil(() -> rows(list(picker), R.id.tv_title).size() == 3);
        // Position 3 is the third data row, the supplier with id 3.
        list(picker).performItemClick(null, 3, 3);
        // In picking mode a tap finishes the list at once and opens no record.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // supplierId travels as a string.
        SupplierBean picked = (SupplierBean) shadowOf(picker).getResultIntent().getSerializableExtra("p_msg");
        assertEquals("广州捷通制动系统贸易公司", picked.getFname());
        assertEquals("3", picked.getSupplierId());
    }

    @Test
    public void aFormWithAFieldMissingOrABadMobileIsNotSaved() {
        loginAs(MANAGER);
        SupplierListActivity suppliers = openList(0, 0);
        click(suppliers, R.id.tv_exit);
        SupplierInfoActivity form = follow(suppliers, SupplierInfoActivity.class);
        click(form, R.id.tv_exit);
        // Empty fields are reported one at a time, in form order, each time save is tapped.
        assertEquals("请输入公司简称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_company_sumary, "鹏程汽配");
        type(form, R.id.et_company, "深圳鹏程汽车配件有限公司");
        type(form, R.id.et_contact, "陈鹏");
        click(form, R.id.tv_exit);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // The short number passes the empty-field check; its format is reported only after every
        // other field is filled.
        type(form, R.id.et_moble_phone, "1391111");
        pickArea(form, "广东省", "深圳市", "南山区");
        waitUntil(() -> !text(form, R.id.et_area).isEmpty());
        click(form, R.id.tv_exit);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_address_detail, "南山区科技园南路8号");
        click(form, R.id.tv_exit);
        assertEquals("请输入结算方式", ShadowToast.getTextOfLatestToast());
        click(form, R.id.ll_pay);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rb_one));
        click(form, R.id.tv_exit);
        // This message is awaited rather than read at once, and the form stays open with no
        // supplier added.
        waitUntil(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals(3, server.store.list("suppliers").size());
    }
}

/*
 * Tests the memo list screen against the test server, with a reception login set before each test.
 * open builds the screen for an order id or, with byCar, a car id. The list inside the
 * pull-to-refresh view is read through data, row and texts, which unwrap the header adapter so
 * that positions count memo rows only. The tests cover the order view with its write button and
 * handoff to AddMemorandomActivity, and handling or deleting memos through a confirm dialog,
 * checked on the server store. They also cover the car view, which shows two open memos and hides
 * the write button.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.MemonrandomTitleBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shopserver.Store;

/** Read the memos of an order or a car and handle them; the way to writing one. */
public class MemorandomListActivityTest extends ShopTest {

    @Before
    public void login() {
        loginAs(RECEPTION);
    }

    /** As WaitCheckDetailActivity / RepairDetailActivity (order id) or the member list (car id) open it. */
    static MemorandomListActivity open(String id, boolean byCar) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemorandomListActivity.class)
                .putExtra("orderId", id).putExtra("hasQuestion", byCar);
        return Robolectric.buildActivity(MemorandomListActivity.class, intent).setup().get();
    }

    @Test
    public void orderMemosAreListedAndLeadToWritingOne() {
        MemorandomListActivity memos = open("4", false);
        ListView list = memos.lvOrderRecord.getRefreshableView();
        // Rows arrive asynchronously from the server; waiting on the unwrapped count keeps the
        // header and footer out of the count.
        waitUntil(() -> data(list).getCount() == 2);

        assertEquals("车牌号：京A12345", memos.tvCarNum.getText().toString());
        assertEquals("手机号：13912345678", memos.tvCarFrameNum.getText().toString());
        assertEquals("[左前轮胎偏磨严重，建议下次进店更换并做四轮定位, 右后视镜外壳有划痕（接车前已有）]", texts(list, R.id.tv_content).toString());
        assertEquals("[待处理, 待处理]", texts(list, R.id.btn_handle).toString());
        assertEquals(View.GONE, memos.tvEmpty.getVisibility());

        memos.tvExit.performClick(); // 写备忘
        Intent write = shadowOf(memos).getNextStartedActivity();
        assertEquals(AddMemorandomActivity.class.getName(), write.getComponent().getClassName());
        // The write screen gets the order id as orderNoId, together with the title info carrying
        // the plate shown on this screen.
        assertEquals("4", write.getStringExtra("orderNoId"));
        assertEquals("京A12345", ((MemonrandomTitleBean) write.getSerializableExtra("info")).getFCARNO());
    }

    @Test
    public void memosAreMarkedHandledOrDeletedAfterConfirming() {
        MemorandomListActivity memos = open("4", false);
        ListView list = memos.lvOrderRecord.getRefreshableView();
        waitUntil(() -> data(list).getCount() == 2);

        // Confirming on row 0 is expected to set memo 2's status to 2 on the server and relabel
        // that row, while the second row stays pending.
        row(list, 0).findViewById(R.id.btn_handle).performClick();
        assertEquals("确认此问题已处理？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> Store.l(server.store.get("memos", 2).get("status")) == 2);
        waitUntil(() -> texts(list, R.id.btn_handle).toString().equals("[已处理, 待处理]"));

        // The delete prompt is opened by tapping tv_time; confirming removes memo 5 from the store
        // and the list shrinks to one row.
        row(list, 1).findViewById(R.id.tv_time).performClick();
        assertEquals("确认删除此问题？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> server.store.get("memos", 5) == null);
        waitUntil(() -> data(list).getCount() == 1);
    }

    @Test
    public void carMemosShowOnlyOpenOnesAndCannotBeWritten() {
        MemorandomListActivity memos = open("1", true); // car 京A12345: memos 2, 5 open, 3 handled
        ListView list = memos.lvOrderRecord.getRefreshableView();
        waitUntil(() -> data(list).getCount() == 2);
        assertEquals("[左前轮胎偏磨严重，建议下次进店更换并做四轮定位, 右后视镜外壳有划痕（接车前已有）]", texts(list, R.id.tv_content).toString());
        assertEquals(View.GONE, memos.tvExit.getVisibility());
        // With the write button hidden, nothing was started while the screen was set up and
        // loaded.
        assertNull(shadowOf(memos).getNextStartedActivity());
    }

    /** The memo rows, without the pull-to-refresh header and footer. */
    private static ListAdapter data(ListView list) {
        // The cast holds only while the ListView wraps its adapter, which it does once header or
        // footer views are added.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static View row(ListView list, int position) {
        // Each call builds a fresh row view with no recycled view, so a click on it runs whatever
        // listeners getView attached.
        return data(list).getView(position, null, list);
    }

    private static List<String> texts(ListView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < data(list).getCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return out;
    }
}

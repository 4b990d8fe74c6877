package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import shopserver.Store;

/** Helpers of the work-order project screen tests. */
public abstract class ProjectScreenTest extends ShopTest {

    /** ProjectInfoActivity as WaitCheckDetailActivity opens it for this order. */
    static ActivityController<ProjectInfoActivity> projectInfo(int orderNoId) {
        ApiWaitCheckOrdersBean order = new ApiWaitCheckOrdersBean();
        order.setOrderNoId(orderNoId);
        Intent intent = new Intent().putExtra("checkOrdersBean", order).putExtra("list", new ArrayList<>());
        return Robolectric.buildActivity(ProjectInfoActivity.class, intent).setup();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent the activity started last, which must be of the given screen. */
    static Intent started(Activity from, Class<?> to) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(to.getName()));
        return intent;
    }

    /** Taps the view and lets the main looper run (where the binding's click debounce is re-armed). */
    static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the data row at index (a pull-to-refresh list has its refresh row ahead of the data). */
    static void clickRow(ListView list, int index) {
        int position = index + list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Adapter data(ListView list) {
        Adapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** The texts of each data row, joined by single spaces. */
    static List<String> rows(ListView list) {
        Adapter adapter = data(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(texts(adapter.getView(i, null, list)).trim());
        }
        return rows;
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString().replaceAll(" +", " ");
    }

    static void waitRows(ListView list, int count) {
        waitUntil(() -> data(list) != null && data(list).getCount() == count);
    }

    /** The view showing exactly this text under root, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The project lines the stand-in holds for this order. */
    List<Map<String, Object>> linesOf(long orderNoId) {
        return Store.rows(server.store.get("orders", orderNoId).get("projects"));
    }
}

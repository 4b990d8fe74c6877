/*
 * Tests the parts-stock screen's full list and its search, and defines rows, a row-reading helper
 * that the other store tests import. rows asks the list's adapter for a fresh view of each data
 * position and collects the text of one view per row, so assertions see what the adapter would
 * draw. The test expects all 8 parts first, then the results of two searches in turn.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Search the parts stock. */
public class SearchStockActivityTest extends ShopTest {

    /** The text of one view in every data row the list shows (the pull header skipped). */
    public static List<String> rows(AdapterView<?> list, int id) {
        List<String> out = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        // For a ListView with headers or footers, the adapter positions include those views, so
        // both counts are skipped at the ends. For example, with one pull header and 8 parts the
        // count is 9 and the loop reads positions 1 to 8. Other AdapterViews are taken to have
        // none.
        int header = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
        int footer = list instanceof ListView ? ((ListView) list).getFooterViewsCount() : 0;
        for (int i = header; i < adapter.getCount() - footer; i++) {
            // With a null convertView each call builds a new row view, so the helper never reuses
            // or disturbs the rows on screen.
            View row = adapter.getView(i, null, list);
            // The id must name a TextView inside the row; otherwise the cast or the lookup fails.
            out.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return out;
    }

    @Test
    public void listsTheStockAndSearchesItByCodeOrName() {
        loginAs(STORE);
        SearchStockActivity activity = Robolectric.buildActivity(SearchStockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchStockActivity.class)).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pl_listview)).getRefreshableView();
        waitUntil(() -> rows(list, R.id.tv_name).size() == 8);
        assertTrue(rows(list, R.id.tv_name).contains("博世前刹车片"));

        ((TextView) activity.findViewById(R.id.et_search)).setText("曼牌");
        // Typing alone does not search here; the results change only after the search button is
        // tapped.
        activity.findViewById(R.id.tv_search).performClick();
        waitUntil(() -> rows(list, R.id.tv_name).size() == 2);
        assertEquals("[曼牌机油滤清器, 曼牌空气滤清器]", rows(list, R.id.tv_name).toString());
        // The counts come back in the same order as the names.
        assertEquals("[30, 12]", rows(list, R.id.tv_num).toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());

        ((TextView) activity.findViewById(R.id.et_search)).setText("XDC");
        activity.findViewById(R.id.tv_search).performClick();
        // The single hit is not one of the two previous results, so each search runs over the
        // whole stock and not over the last result.
        waitUntil(() -> rows(list, R.id.tv_name).size() == 1);
        assertEquals("瓦尔塔蓄电池 60Ah", rows(list, R.id.tv_name).get(0));
    }
}

/*
 * Walks the car picker chain, where each screen is built from the intent the one before it
 * started. It runs from brands in SelectCarInfoActivity through CarSeriesAcitivity to
 * CarTypeAcitivity, and the chosen model is sent back in a cartype broadcast before all three
 * screens finish. A second test covers the pinyin search over brands and the hot-brand grid. The
 * brand list is a RecyclerView, so names and clickRow first lay it out at a fixed 480 by 4000 size
 * to get view holders. The series and model lists are ListViews, read by building row views
 * straight from their adapters.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Choose the car brand, series and model; the model goes back by the cartype broadcast. */
public class SelectCarInfoActivityTest extends ShopTest {

    @Before
    public void login() {
        loginAs(RECEPTION);
    }

    @Test
    public void brandSeriesModelAreSentBackByBroadcast() {
        // KeyboardActivity opens the picker with a fresh order
        SelectCarInfoActivity brands = Robolectric.buildActivity(SelectCarInfoActivity.class,
                new Intent().putExtra("localBean", new OrderBean())).setup().get();
        RecyclerView list = brands.contactList;
        // Brands load asynchronously, and the hot row counts as an item too.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // hot row, then letter headers and brands in pinyin order
        assertEquals("[热门, A, 奥迪, B, 宝马, 本田, D, 大众, F, 丰田]", names(list).toString());

        // Position 5 counts the hot row and the letter headers, as the expected list above shows.
        clickRow(list, 5); // 本田
        Intent toSeries = shadowOf(brands).getNextStartedActivity();
        assertEquals(CarSeriesAcitivity.class.getName(), toSeries.getComponent().getClassName());
        OrderBean brand = (OrderBean) toSeries.getSerializableExtra("localBean");
        // The series screen receives an OrderBean holding only the brand so far, brand 3 here.
        assertEquals(3, brand.getBrandId());

        CarSeriesAcitivity series = Robolectric.buildActivity(CarSeriesAcitivity.class, toSeries).setup().get();
        waitUntil(() -> series.listview.getAdapter() != null);
        assertEquals("本田", series.tvBrand.getText().toString());
        assertEquals("[雅阁, 思域]", rows(series.listview).toString());
        // Series row 1 is the second series shown.
        click(series.listview, 1);
        Intent toModel = shadowOf(series).getNextStartedActivity();
        assertEquals(CarTypeAcitivity.class.getName(), toModel.getComponent().getClassName());

        CarTypeAcitivity models = Robolectric.buildActivity(CarTypeAcitivity.class, toModel).setup().get();
        waitUntil(() -> models.listview.getAdapter() != null);
        assertEquals("思域", models.tvBrand.getText().toString());
        assertEquals("[2019款 220TURBO CVT 劲擎版, 2021款 180TURBO CVT 燃擎版]", rows(models.listview).toString());
        click(models.listview, 1);

        // The final choice is reported by broadcast, and lastBroadcast takes the newest one with
        // that action.
        Intent sent = lastBroadcast("www.dalmefen.cartype");
        OrderBean car = (OrderBean) sent.getSerializableExtra("localBean");
        assertEquals(3, car.getBrandId());
        assertEquals("本田", car.getFname());
        assertEquals("32", car.getXid());
        assertEquals("思域", car.getXname());
        assertEquals("322", car.getCid());
        assertEquals("2021款 180TURBO CVT 燃擎版", car.getCfname());
        // The bean arrives with brand, series and model ids and names all filled, and
        // isFromCarType set.
        assertTrue(car.isFromCarType());
        // the pickers close once the model is chosen
        assertTrue(models.isFinishing());
        assertTrue(series.isFinishing());
        assertTrue(brands.isFinishing());
    }

    @Test
    public void searchFiltersByPinyinAndHotBrandsOpenTheirSeries() {
        SelectCarInfoActivity brands = Robolectric.buildActivity(SelectCarInfoActivity.class,
                new Intent().putExtra("localBean", new OrderBean())).setup().get();
        RecyclerView list = brands.contactList;
        waitUntil(() -> list.getAdapter().getItemCount() > 0);

        // As the comment's pinyin shows, ao matches inside a spelling and not only at its start;
        // letter headers and the hot row drop out while a filter is set.
        brands.etSearch.setText("ao"); // aodi, baoma
        assertEquals("[奥迪, 宝马]", names(list).toString());
        brands.etSearch.setText("本");
        assertEquals("[本田]", names(list).toString());
        brands.etSearch.setText("xyz");
        // With no match the list is empty, with no hot row or headers left.
        assertEquals(0, list.getAdapter().getItemCount());
        brands.etSearch.setText("");
        // Clearing the search restores all ten items, hot row and headers included.
        assertEquals(10, list.getAdapter().getItemCount());

        // the hot row is a grid of the hot brands; a tap opens that brand's series
        layout(list);
        GridView hot = list.getChildAt(0).findViewById(R.id.gridview);
        assertEquals(3, hot.getAdapter().getCount());
        hot.performItemClick(null, 1, 1); // 丰田
        OrderBean brand = (OrderBean) shadowOf(brands).getNextStartedActivity().getSerializableExtra("localBean");
        // Grid position 1 is brand id 2, so the hot grid order differs from the alphabetical list,
        // where that brand comes last.
        assertEquals(2, brand.getBrandId());
        assertEquals("丰田", brand.getFname());
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        layout(list);
        // Holders exist only for laid-out positions, which the tall layout from layout() is used
        // to cover.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder.itemView.findViewById(R.id.gridview) != null) {
                out.add("热门");
                continue;
            }
            TextView name = holder.itemView.findViewById(R.id.contact_name);
            TextView letter = holder.itemView.findViewById(R.id.tv_character);
            // Brand rows have contact_name and header rows have tv_character; each row is read
            // from whichever of the two it has.
            out.add((name != null ? name : letter).getText().toString());
        }
        return out;
    }

    private static void layout(RecyclerView list) {
        // Exact measure specs give the list a full measure and layout without a window, which
        // creates view holders for the positions that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    private static void clickRow(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            out.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    static void click(ListView list, int position) {
        // Unlike the null view used in the other tests, a built row view is passed, so a listener
        // that reads the clicked view gets one.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static Intent lastBroadcast(String action) {
        // Searching from the end makes the most recent broadcast with the action win; if none
        // matches, the test fails.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (action.equals(sent.get(i).getAction())) {
                return sent.get(i);
            }
        }
        throw new AssertionError("no broadcast " + action);
    }
}

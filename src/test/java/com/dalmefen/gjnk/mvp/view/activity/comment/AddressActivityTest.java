/*
 * Walks AddressActivity through its province, city and county levels. Each level is a new activity
 * started with p_type for the level and p_id for the parent region. Rows are read as name/mark
 * pairs built from each adapter. One test picks down all three levels and checks that the final
 * pick is broadcast as an AddressBean and that every level finishes. The other passes an earlier
 * address, checks that it heads the province list as selected, and checks that choosing another
 * province resets city and county.
 */
package com.dalmefen.gjnk.mvp.view.activity.comment;

import static com.dalmefen.gjnk.mvp.view.activity.comment.AllTechnologyActivityTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Picking an address: province, city and county levels of AddressActivity. */
public class AddressActivityTest extends ShopTest {


    /** Starts the level the intent asks for and waits for its rows ("name/mark"). */
    private static AddressActivity level(Intent intent, int rows) {
        // Rows load after setup returns, so the wait uses the expected row count.
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        waitUntil(() -> list(activity).getAdapter().getCount() == rows);
        return activity;
    }

    private static List<String> rows(Activity activity) {
        List<String> rows = new ArrayList<>();
        ListView lv = list(activity);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Each row is built through the adapter directly, so the read does not depend on the
            // ListView having laid out children.
            android.view.View row = lv.getAdapter().getView(i, null, lv);
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText() + "/" + ((TextView) row.findViewById(R.id.tv_select)).getText());
        }
        return rows;
    }

    /** Taps a row and returns the next level the tap starts. */
    private static Intent tap(Activity activity, int position) {
        list(activity).performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void provinceCityCountyAnswerByBroadcastAndCloseEveryLevel() {
        loginAs(STORE);
        Activity supplier = Robolectric.buildActivity(Activity.class).setup().get();
        // launch only starts the province level from the caller. Robolectric records that intent
        // without starting it, so it is taken from the caller's shadow and built by hand.
        AddressActivity.launch(supplier, 0, 1, null);
        AddressActivity provinces = level(shadowOf(supplier).getNextStartedActivity(), 3);
        assertEquals("选择省份", ((TextView) provinces.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(List.of("北京市/", "上海市/", "广东省/"), rows(provinces));

        Intent next = tap(provinces, 2);
        assertEquals(1, next.getIntExtra("p_type", -1));
        // Tapping row 2 starts the city level with p_type 1 and that province's code as p_id.
        assertEquals(440000, next.getIntExtra("p_id", -1));
        AddressActivity cities = level(next, 2);
        assertEquals(List.of("广州市/", "深圳市/"), rows(cities));
        AddressActivity counties = level(tap(cities, 1), 2);
        assertEquals(List.of("南山区/", "福田区/"), rows(counties));

        list(counties).performItemClick(null, 0, 0);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The county tap answers by broadcast, and only the latest broadcast is examined.
        Intent answer = sent.get(sent.size() - 1);
        assertEquals("addressActivity_action_select_ok", answer.getAction());
        AddressBean address = (AddressBean) answer.getSerializableExtra("address");
        assertEquals("广东省 深圳市 南山区", address.getProvinceName() + " " + address.getCityName() + " " + address.getCountyName());
        assertEquals(440305, address.getCounty());
        waitUntil(() -> true);
        // All three levels must be closing, not just the county screen.
        assertTrue(provinces.isFinishing() && cities.isFinishing() && counties.isFinishing());
    }

    @Test
    public void earlierChoiceHeadsTheList_anotherProvinceClearsCityAndCounty() {
        loginAs(STORE);
        AddressBean earlier = new AddressBean();
        earlier.setProvince(110000);
        earlier.setProvinceName("北京市");
        earlier.setCity(110100);
        earlier.setCityName("北京市");
        earlier.setCounty(110105);
        earlier.setCountyName("朝阳区");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)
                .putExtra("p_type", 0).putExtra("p_id", 1).putExtra("p_address", earlier);
        // The earlier address adds a fourth row at the top, ahead of the three provinces, marked
        // as the selected area.
        AddressActivity provinces = level(intent, 4);
        assertEquals("北京市/已选地区", rows(provinces).get(0));

        // Position 2 now holds the second province because the earlier choice sits at 0. The next
        // level's p_address carries the new province code, with city reset to 0 and county name to
        // empty, and the top row now shows the new choice.
        AddressBean chosen = (AddressBean) tap(provinces, 2).getSerializableExtra("p_address");
        assertEquals(310000, chosen.getProvince());
        assertEquals(0, chosen.getCity());
        assertEquals("", chosen.getCountyName());
        assertEquals("上海市/已选地区", rows(provinces).get(0));
    }
}

/*
 * Tests SearchHistoryActivity against history stored through SpfUtil under HISTORY_ACCESSORIES,
 * with each entry ending in a semicolon. Each test seeds that value, starts the screen for a
 * result from a plain activity and reads the tag views in the flow layout. A search returns its
 * text as p_msg and moves it to the front of the history. Blank input is refused and long input is
 * cut to twenty characters. Delete mode removes tapped tags but writes the history only when
 * finish is tapped.
 */
package com.dalmefen.gjnk.mvp.view.activity.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.util.SpfUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Picking a search-history entry: SearchHistoryActivity as the parts screen opens it. */
public class SearchHistoryActivityTest extends ShopTest {

    private SearchHistoryActivity open(String history) {
        // History is written before the activity is built, because the tags come from it.
        SpfUtil.getInstance().put(Constant.HISTORY_ACCESSORIES, history);
        Activity parts = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 100 starts it for a result, and the captured intent is then used to build
        // the activity by hand.
        SearchHistoryActivity.launch(parts, 0, 100);
        return Robolectric.buildActivity(SearchHistoryActivity.class,
                shadowOf(parts).getNextStartedActivityForResult().intent).setup().get();
    }

    private static ViewGroup tags(Activity activity) {
        return activity.findViewById(R.id.flowlayout);
    }

    private static List<String> tagTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tags(activity).getChildCount(); i++) {
            texts.add(((TextView) tags(activity).getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return texts;
    }

    private static void search(Activity activity, String text) {
        ((TextView) activity.findViewById(R.id.et_search)).setText(text);
        click(activity, R.id.tv_search);
    }

    @Test
    public void tagFillsTheBoxAndSearchHandsItBackFirstInHistory() {
        // Two seeded entries give two tags in stored order.
        SearchHistoryActivity activity = open("机油;刹车片;");
        assertEquals(List.of("机油", "刹车片"), tagTexts(activity));

        tags(activity).getChildAt(1).performClick();
        assertEquals("刹车片", ((TextView) activity.findViewById(R.id.et_search)).getText().toString());
        click(activity, R.id.tv_search);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("刹车片", shadowOf(activity).getResultIntent().getStringExtra("p_msg"));
        // The chosen entry moves ahead of the other one, and every entry keeps its trailing
        // separator.
        assertEquals("刹车片;机油;", SpfUtil.getInstance().get(Constant.HISTORY_ACCESSORIES));
    }

    @Test
    public void emptySearchIsRefused_longSearchIsCutToTwenty() {
        SearchHistoryActivity activity = open("");
        search(activity, "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Twenty-four characters go in; the first twenty come back and are saved as the only
        // entry.
        search(activity, "0123456789abcdefghijKLMN");
        assertEquals("0123456789abcdefghij", shadowOf(activity).getResultIntent().getStringExtra("p_msg"));
        assertEquals("0123456789abcdefghij;", SpfUtil.getInstance().get(Constant.HISTORY_ACCESSORIES));
    }

    @Test
    public void deleteModeRemovesTappedTagsAndSavesOnFinish() {
        SearchHistoryActivity activity = open("机油;刹车片;雨刮;");
        click(activity, R.id.iv_delete);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_finish).getVisibility());
        assertEquals(View.VISIBLE, tags(activity).getChildAt(0).findViewById(R.id.iv_del).getVisibility());

        // In delete mode a tap removes the tag from the screen, but stored history is unchanged
        // until finish.
        tags(activity).getChildAt(0).performClick();
        assertEquals(List.of("刹车片", "雨刮"), tagTexts(activity));
        assertEquals("机油;刹车片;雨刮;", SpfUtil.getInstance().get(Constant.HISTORY_ACCESSORIES));
        click(activity, R.id.tv_finish);
        assertEquals("刹车片;雨刮;", SpfUtil.getInstance().get(Constant.HISTORY_ACCESSORIES));
        assertEquals(View.GONE, tags(activity).getChildAt(0).findViewById(R.id.iv_del).getVisibility());

        // Delete all followed by finish leaves no tags and an empty stored string.
        click(activity, R.id.iv_delete);
        click(activity, R.id.tv_delete_all);
        click(activity, R.id.tv_finish);
        assertEquals(0, tags(activity).getChildCount());
        assertEquals("", SpfUtil.getInstance().get(Constant.HISTORY_ACCESSORIES));
    }
}

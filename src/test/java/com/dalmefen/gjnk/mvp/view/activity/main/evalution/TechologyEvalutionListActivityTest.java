/*
 * Checks the technician ranking: three technicians with medal icons for places one to three,
 * re-sorted by the average and good-rate arrows. A row opens EvalutionPersonListActivity with the
 * technician's tecId, which shows his header and evaluations, and an evaluation row opens its
 * repair. tv_exit opens every evaluation.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.evalution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.mvp.view.activity.main.member.ScreenTest;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Built on the shared screen helpers: login roles, rows() and waitUntil.
 */
public class TechologyEvalutionListActivityTest extends ScreenTest {

    /** Technicians ranked by average score, re-sorted by the arrows; a row opens his evaluations. */
    @Test
    public void rankTechniciansAndReadOne() {
        loginAs(MANAGER);
        Activity ranking = Robolectric.buildActivity(TechologyEvalutionListActivity.class, new Intent()).setup().get();
        ListView list = ranking.findViewById(R.id.listview);
        waitUntil(() -> rows(list).size() == 3);
        // In the first order 吴磊 is first and 李强 is last.
        assertTrue(rows(list).toString(), rows(list).get(0).contains("吴磊") && rows(list).get(2).contains("李强"));
        int[] medals = {R.mipmap.icon_no1, R.mipmap.icon_no2, R.mipmap.icon_no3};
        for (int place = 0; place < 3; place++) {
            ImageView icon = list.getAdapter().getView(place, null, list).findViewById(R.id.iv_icon_sort);
            // The medal is checked through the resource id the drawable was created from.
            assertEquals(medals[place], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        // After this arrow 李强 is first, with a 4.5 average and a 100.0% evaluation rate; 周杰 is
        // second with 0.0%.
        click(ranking.findViewById(R.id.iv_average_down));
        waitUntil(() -> rows(list).get(0).contains("李强"));
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.get(0).contains("4.5") && rows.get(0).contains("评价率100.0%"));
        assertTrue(rows.toString(), rows.get(1).contains("周杰") && rows.get(1).contains("评价率0.0%"));

        // This list has no header, so position 0 is 李强, sent as tecId 1.
        list.performItemClick(null, 0, 0);
        Intent started = shadowOf(ranking).getNextStartedActivity();
        assertEquals(EvalutionPersonListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("tecId", 0));

        Activity person = Robolectric.buildActivity(EvalutionPersonListActivity.class, started).setup().get();
        // The person screen uses the same lv_evalution list, so the evaluation list helper
        // applies.
        ListView evaluations = AllEvalutionListActivityTest.list(person);
        waitUntil(() -> rows(evaluations).size() == 2);
        assertEquals("李强", ((TextView) person.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("高级技师", ((TextView) person.findViewById(R.id.tv_job)).getText().toString());
        assertTrue(rows(evaluations).toString(), rows(evaluations).toString().contains("技师讲解很专业"));
        // The order of his two evaluations is not fixed, so the wanted row is located first.
        int at = rows(evaluations).get(0).contains("技师讲解很专业") ? 0 : 1;
        // Here the list has a header, so the position is one past the data index; that row opens
        // repair "20".
        evaluations.performItemClick(null, at + 1, at);
        assertEquals("20", shadowOf(person).getNextStartedActivity().getStringExtra("repair"));
    }

    /** Rules: the good-rate arrows sort by good-rate; 全部评价 opens every evaluation. */
    @Test
    public void sortByGoodRateAndOpenAllEvaluations() {
        loginAs(MANAGER);
        Activity ranking = Robolectric.buildActivity(TechologyEvalutionListActivity.class, new Intent()).setup().get();
        ListView list = ranking.findViewById(R.id.listview);
        waitUntil(() -> rows(list).size() == 3);
        // Sorted by good rate with 0% first, 李强's 100% comes last.
        click(ranking.findViewById(R.id.iv_evalution_up));
        // good-rates: 李强 100%, 周杰 and 吴磊 0%
        waitUntil(() -> rows(list).get(0).contains("周杰"));
        assertTrue(rows(list).get(2).contains("李强"));
        // The active arrow is fully opaque and the others are dimmed to 0.3.
        assertEquals(1f, ranking.findViewById(R.id.iv_evalution_up).getAlpha(), 0f);
        assertEquals(0.3f, ranking.findViewById(R.id.iv_average_up).getAlpha(), 0.001f);

        click(ranking.findViewById(R.id.tv_exit));
        assertEquals(AllEvalutionListActivity.class.getName(),
                shadowOf(ranking).getNextStartedActivity().getComponent().getClassName());
    }
}

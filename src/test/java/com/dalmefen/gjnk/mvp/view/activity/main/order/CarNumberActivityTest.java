/*
 * Tests CarNumberActivity, opened with an OrderBean under "localBean", whose plate is split into
 * the area character and the rest. A too-short plate is refused with a toast. A valid one, with
 * the area chosen in a dialog, is broadcast under carNum and the screen finishes.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import static com.dalmefen.gjnk.Screens.pickInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.OrderBean;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The car plate screen: a wrong plate is refused, a right one goes back by broadcast. */
public class CarNumberActivityTest extends ShopTest {

    @Test
    public void refusesAWrongPlateAndSendsARightOneUpperCased() {
        OrderBean bean = new OrderBean();
        bean.setCarNum("沪C66888");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarNumberActivity.class).putExtra("localBean", bean);
        CarNumberActivity activity = Robolectric.buildActivity(CarNumberActivity.class, intent).setup().get();
        assertEquals("沪", activity.tvCarArea.getText().toString());
        assertEquals("C66888", activity.etCarNum.getText().toString());

        // "C6" is too short, so it is refused.
        activity.etCarNum.setText("C6");
        activity.btnOk.performClick();
        assertEquals("您输入的车牌号码不对", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.tvCarArea.performClick();
        pickInDialog("苏");
        // The lowercase input comes back upper-cased behind the chosen area, as 苏E6T2W8.
        activity.etCarNum.setText("e6t2w8");
        activity.btnOk.performClick();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The answer is the latest broadcast sent by the application.
        Intent answer = sent.get(sent.size() - 1);
        assertEquals("www.dalmefen.carnumber", answer.getAction());
        assertEquals("苏E6T2W8", answer.getStringExtra("carNum"));
        assertTrue(activity.isFinishing());
    }
}

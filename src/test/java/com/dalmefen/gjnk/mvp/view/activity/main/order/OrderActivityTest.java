/*
 * Tests the lookup screen with a reception login. open builds it and lays it out, pickType
 * switches the lookup type through the spinner, and opened reads the detail bean from the
 * OrderDetaiActivity intent the screen started. A phone linked to two cars brings up a choice
 * dialog before the chosen car's order opens. A plate with one pending appointment opens that
 * appointment directly, and a malformed phone or plate only shows a toast.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import static com.dalmefen.gjnk.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.Screens;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.OrderDetailBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The one-field appointment lookup by phone or plate; nothing in the app starts it. */
public class OrderActivityTest extends ShopTest {
    private OrderActivity activity;

    private void open() {
        loginAs(RECEPTION);
        activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        Screens.layout(activity);
    }

    /** Picks the lookup type as a tap on the spinner does (the real selection, laid out). */
    private void pickType(int position) {
        // The property is set only for this selection and cleared in finally, so it does not carry
        // over into later tests.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            activity.spinner.setSelection(position);
            Screens.layout(activity);
            // Idling the main looper delivers the queued selection callback before the test types
            // into the field.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    private OrderDetailBean opened() {
        return (OrderDetailBean) started(activity, OrderDetaiActivity.class).getSerializableExtra("detailBean");
    }

    @Test
    public void aPhoneWithTwoCarsAsksWhichCarThenOpensItsOrder() {
        open();
        activity.etUserphone.setText("13912345678");
        click(activity, R.id.btn_ok);
        // The choice dialog appears only after the server answers, hence the wait on the dialog's
        // type.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, choice.getListView().getAdapter().getCount());
        assertTrue(choice.getListView().getAdapter().getItem(1).toString().endsWith("-京B8K2M6"));
        // Item 1 is the entry ending in the second plate; selecting it and then pressing the
        // positive button opens that car's order.
        choice.getListView().performItemClick(null, 1, 1);
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        OrderDetailBean bean = opened();
        assertEquals("京B8K2M6|13912345678", bean.getCarNum() + "|" + bean.getPhone());
    }

    @Test
    public void aPlateWithOnePendingAppointmentOpensIt() {
        open();
        pickType(1);
        // The plate is typed in lower case and still finds order 2.
        activity.etUserphone.setText("粤b5t8r2");
        click(activity, R.id.btn_ok);
        OrderDetailBean bean = opened();
        assertEquals("2|13655556666", bean.getOrderId() + "|" + bean.getPhone());
    }

    @Test
    public void refusesAnInvalidPhoneOrPlate() {
        open();
        // Seven digits are refused as a phone; later, with type 1, a plate without its leading
        // province character is refused too.
        activity.etUserphone.setText("1391234");
        click(activity, R.id.btn_ok);
        assertEquals("该手机号无效，请重新输入！", ShadowToast.getTextOfLatestToast());
        pickType(1);
        activity.etUserphone.setText("A12345");
        click(activity, R.id.btn_ok);
        assertEquals("输入的车牌号有误！", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

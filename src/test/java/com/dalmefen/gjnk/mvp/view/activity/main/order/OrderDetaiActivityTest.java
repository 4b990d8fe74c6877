/*
 * Tests the appointment form with a reception login. open builds the form from a detailBean and
 * waits until the type and service network fields show text. saveAndGoOn presses the next button,
 * asserts the check-in screen was started with p_type 0 and returns its p_id. The tests cover
 * editing a pending appointment and turning a walk-in for a known car into a new order. They also
 * cover refusing an empty phone or a malformed plate, and taking the car model and plate from the
 * cartype and carnumber broadcasts, each result checked against the server store.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import static com.dalmefen.gjnk.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.bean.OrderDetailBean;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The appointment / walk-in form: load, edit, save, and on to the check-in. */
public class OrderDetaiActivityTest extends ShopTest {
    private OrderDetaiActivity activity;

    private void open(OrderDetailBean bean) {
        loginAs(RECEPTION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetaiActivity.class).putExtra("detailBean", bean);
        activity = Robolectric.buildActivity(OrderDetaiActivity.class, intent).setup().get();
        // Both fields are filled from asynchronous loads, and the tests start only once both show
        // text.
        waitUntil(() -> activity.tvType.length() > 0 && activity.tvServiceNetwork.length() > 0);
    }

    /** The bean the appointment list hands over for a pending row. */
    private static OrderDetailBean appointment(int orderId) {
        // Only the order id is set; the first test shows the form filling phone, contact and plate
        // by itself.
        OrderDetailBean bean = new OrderDetailBean();
        bean.setOrderId(orderId);
        return bean;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Saves with 下一步 and returns the check-in it opens (CheckCarInfoActivity type 0). */
    private String saveAndGoOn() {
        click(activity, R.id.tv_exit);
        Intent next = started(activity, CheckCarInfoActivity.class);
        assertEquals(0, next.getIntExtra("p_type", -1));
        // The returned p_id is the order id as a string, so callers can compare it with the saved
        // order.
        return next.getStringExtra("p_id");
    }

    @Test
    public void editsAPendingAppointmentAndGoesOnToTheCheckIn() {
        open(appointment(1));
        // The plate is split into the province character field and the rest of the plate.
        assertEquals("13887654321|李娜|沪|C66888", text(activity.etUserphone) + "|" + text(activity.etLinkman) + "|"
                + text(activity.tvCarNumOne) + "|" + text(activity.tvCarNum));
        activity.etLinkman.setText("李娜娜");
        activity.etRemark.setText("换机油");
        assertEquals("1", saveAndGoOn());
        Map<String, Object> order = server.store.get("orders", 1);
        // Saving writes the edited contact and remark as contacts and orderMessage on order 1 in
        // the store.
        assertEquals("李娜娜|换机油", order.get("contacts") + "|" + order.get("orderMessage"));
    }

    @Test
    public void aWalkInForAKnownCarBecomesANewAppointment() {
        // what the member list hands over when the car has no pending appointment
        OrderDetailBean walkIn = new OrderDetailBean();
        // Unlike appointment(), no order id is set here and the phone-order flag is on.
        walkIn.setPhoneOrder(true);
        walkIn.setPhone("13700001111");
        walkIn.setContacts("刘洋");
        walkIn.setCarNum("京N9X7Y5");
        walkIn.setCarType("宝马 3系");
        // The count taken before opening serves as the index of the order the save creates, so the
        // new order is expected at the end of the list.
        int before = server.store.list("orders").size();
        open(walkIn);
        String id = saveAndGoOn();
        Map<String, Object> created = server.store.list("orders").get(before);
        assertEquals(String.valueOf(created.get("id")), id);
        // The created order carries the bean's plate and a statusId of 0.
        assertEquals("京N9X7Y5|0", created.get("carNum") + "|" + created.get("statusId"));
    }

    @Test
    public void refusesAnEmptyPhoneOrABadPlate() {
        open(appointment(2));
        activity.etUserphone.setText("");
        click(activity, R.id.tv_exit);
        assertEquals("手机号码不能为空！", ShadowToast.getTextOfLatestToast());
        activity.etUserphone.setText("13655556666");
        // Once the phone is valid again, a two-character plate fails the plate check.
        activity.tvCarNum.setText("12");
        click(activity, R.id.tv_exit);
        assertEquals("请输入正确的车牌号！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void takesTheCarModelAndThePlatePickedInOtherScreens() {
        open(appointment(2));
        assertAppOnly(OrderDetaiActivity.FINISH);
        OrderBean car = new OrderBean();
        car.setBrandId(1);
        car.setFname("大众");
        car.setXid("12");
        car.setXname("朗逸");
        car.setCid("121");
        car.setCfname("1.5L");
        // The model arrives in a cartype broadcast and the plate in a carnumber broadcast, in the
        // form the pickers send them.
        activity.sendBroadcast(new Intent("www.dalmefen.cartype").putExtra("localBean", car));
        activity.sendBroadcast(new Intent("www.dalmefen.carnumber").putExtra("carNum", "苏E6T2W8"));
        // The car field joins the brand, series and model names with two spaces between them.
        waitUntil(() -> text(activity.tvCar).equals("大众  朗逸  1.5L"));
        assertEquals("苏|E6T2W8", text(activity.tvCarNumOne) + "|" + text(activity.tvCarNum));
        saveAndGoOn();
        Map<String, Object> order = server.store.get("orders", 2);
        // Saving stores the combined plate, and the model's cid as modelId.
        assertEquals("苏E6T2W8|121", order.get("carNum") + "|" + order.get("modelId"));
    }
}

/*
 * Covers the new-customer form, which opens with the member list's search text. The first test
 * sets a name, adds a car through the plate keyboard screen, and feeds the keyboard's result back.
 * Saving then creates a customer with the search text as phone, and a car linked to that customer
 * with model 322. The second test walks the form's checks in turn (bad phone, bad plate, no car)
 * and shows nothing is saved.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import static com.dalmefen.gjnk.Screens.rows;
import static com.dalmefen.gjnk.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.widget.Button;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.mvp.view.activity.main.KeyboardActivity;

import java.lang.reflect.Method;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 新增客户: phone and name, a new car typed on the plate keyboard with its model, save. */
public class AddMemberActivityTest extends ShopTest {
    /**
     * Set by open, so each test must call open before touching it.
     */
    private AddMemberActivity activity;

    /**
     * In the first test the search text becomes the phone, since the phone is never typed yet the
     * saved customer has it. In the second test the text is an incomplete plate.
     */
    private void open(String searchText) {
        loginAs(RECEPTION);
        // as MemberListPresenter.add starts it: the member list's search text under "p_msg"
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMemberActivity.class).putExtra("p_msg", searchText);
        activity = Robolectric.buildActivity(AddMemberActivity.class, intent).setup().get();
    }

    /** Types on the plate keyboard as its keys do: press, key, release (which moves on a box). */
    private static void type(KeyboardActivity keyboard, String plate) throws Exception {
        // getOnKeyboardActionListener is protected on KeyboardView, so it is reached by reflection
        // with setAccessible.
        Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        listener.setAccessible(true);
        KeyboardView.OnKeyboardActionListener keys =
                (KeyboardView.OnKeyboardActionListener) listener.invoke(keyboard.findViewById(R.id.keyboard_view));
        // The char itself is passed as the key code, so the keyboard's key codes must equal the
        // characters' code points for the plate to come out unchanged.
        for (char c : plate.toCharArray()) {
            keys.onPress(c);
            keys.onKey(c, null);
            keys.onRelease(c);
        }
    }

    @Test
    public void addsANewMemberWithACarTypedOnThePlateKeyboard() throws Exception {
        open("13900001234");
        activity.tvName.setText("赵敏");
        click(activity, R.id.btn_add_new_car);
        Intent toKeyboard = started(activity, KeyboardActivity.class);

        KeyboardActivity keyboard = Robolectric.buildActivity(KeyboardActivity.class, toKeyboard).setup().get();
        type(keyboard, "浙B12345");
        Button ok = keyboard.findViewById(R.id.btn_ok);
        assertFalse(ok.isEnabled()); // no car model yet
        OrderBean model = new OrderBean(); // what the car model picker broadcasts
        model.setBrandId(3);
        model.setXid("32");
        model.setCid("322");
        model.setCfname("2.0L");
        keyboard.sendBroadcast(new Intent("www.dalmefen.cartype").putExtra("localBean", model));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ok.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(keyboard).getResultCode());
        Intent car = shadowOf(keyboard).getResultIntent();
        assertEquals("浙B12345", ((OrderBean) car.getSerializableExtra("carInfo")).getCarNum());

        // Hands the keyboard's result back with the same request intent, as onActivityResult
        // would. This puts the car row into the form's list.
        shadowOf(activity).receiveResult(toKeyboard, Activity.RESULT_OK, car);
        assertTrue(rows(activity.plListview.getRefreshableView()).get(0).contains("浙B12345"));
        click(activity, R.id.btn_ok);
        waitUntil(() -> shadowOf(activity).getResultCode() == Activity.RESULT_OK);
        assertEquals("13900001234", shadowOf(activity).getResultIntent().getStringExtra("p_msg"));
        Map<String, Object> member = server.store.find("customers", "phone", "13900001234");
        assertEquals("赵敏", member.get("name"));
        Map<String, Object> saved = server.store.find("cars", "carNum", "浙B12345");
        // Both fields are joined into one string, so one assertion checks the customer link and
        // the model id. Here 322 is the cid set on the bean.
        assertEquals(member.get("id") + "|322", saved.get("customerId") + "|" + saved.get("modelId"));
    }

    @Test
    public void refusesABadPhoneOrPlateOrNoCar() {
        open("京Q");
        activity.tvName.setText("赵敏");
        activity.tvPhone.setText("1390000");
        // Each click stops at the first bad field, so the fields are fixed one at a time. This
        // shows the checks run phone first (1390000 is only seven digits), then plate, then car.
        click(activity, R.id.btn_ok);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        activity.tvPhone.setText("13900001234");
        click(activity, R.id.btn_ok);
        assertEquals("请输入正确车牌号", ShadowToast.getTextOfLatestToast());
        activity.etCar.setText("京Q12345");
        click(activity, R.id.btn_ok);
        assertEquals("请选择车辆信息", ShadowToast.getTextOfLatestToast());
        // The null lookup proves that failed checks send nothing to the server.
        assertNull(server.store.find("customers", "phone", "13900001234"));
    }
}

/*
 * Robolectric tests drive the settings screen and the password, phone and verify-code screens it
 * leads to. Each test logs in as the manager through the inherited loginAs, builds an activity,
 * acts on its views, then checks the result on the screen (the started activity, toasts,
 * broadcasts) and in the records of server.store. Small helpers read the next started activity,
 * type into fields, tap a dialog button by its label and read a presenter flag by reflection.
 * waitUntil is used wherever the app only reacts after a server reply arrives.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.LocalBean;
import com.dalmefen.gjnk.mvp.view.activity.comment.Html5Activity;
import com.dalmefen.gjnk.mvp.view.activity.login.LoginActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.NewMainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the settings screen: version, log out, cancel the account, password, phone, pages. */
public class SettingActivityTest extends ShopTest {

    /**
     * Logs in before the screen is built, so the screen has an account when it is created, then
     * returns the activity after its full setup cycle.
     */
    private SettingActivity open() {
        loginAs(MANAGER);
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Polls first, because some screens start their next activity only after a reply. peek leaves
     * the queue as it is, and get then takes that intent off the queue, so a second call sees the
     * next start.
     */
    private static String started(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Sets the field text directly, which runs any text watchers the screen has attached.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the button with this text in the latest dialog. */
    private static void answer(String text) {
        // A breadth-first walk over the dialog's view tree. The list grows while it is read, so
        // index i reaches every descendant in level order, and the first TextView whose whole
        // label matches is clicked.
        List<View> views = new ArrayList<>();
        views.add(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return;
            }
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) views.add(((ViewGroup) v).getChildAt(c));
            }
        }
        // A missing label fails the test at once instead of waiting for a later assertion.
        throw new AssertionError("no button " + text);
    }

    /** The verify screen goes on only once the app has read the stand-in's answer to the code request. */
    private static boolean codeSent(VerifyCodeActivity verify) {
        // Reads the private presenter field declared on BaseMvpActivity, then that presenter's own
        // isVerifyCode field. A null value counts as false through Boolean.TRUE.equals, and any
        // reflection failure becomes a test failure.
        try {
            java.lang.reflect.Field presenter = com.dalmefen.gjnk.base.BaseMvpActivity.class.getDeclaredField("presenter");
            presenter.setAccessible(true);
            Object p = presenter.get(verify);
            java.lang.reflect.Field sent = p.getClass().getDeclaredField("isVerifyCode");
            sent.setAccessible(true);
            return Boolean.TRUE.equals(sent.get(p));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void logoutClearsTheAccountAndClosesTheMenu() {
        SettingActivity setting = open();
        click(setting, R.id.btn_exit);
        assertNull(BaseApplication.getInstance().getAccount());
        assertEquals(LoginActivity.class.getName(), started(setting));
        assertTrue(setting.isFinishing());
        // Only the newest broadcast is checked, so MAIN_FINISH has to be the last one logout
        // sends.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(NewMainActivity.MAIN_FINISH, sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void cancellingTheAccountIsStoredAndEndsTheSession() {
        SettingActivity setting = open();
        // This button only opens a confirmation dialog. The cancel request goes out once its "是"
        // button is tapped, after which the user's server record must hold cancelled=true.
        click(setting, R.id.btn_unregist);
        answer("是");
        assertEquals(LoginActivity.class.getName(), started(setting));
        assertEquals(true, server.store.find("users", "jobNo", jobNo(MANAGER)).get("cancelled"));
        assertNull(BaseApplication.getInstance().getAccount());
    }

    @Test
    public void versionCheckAndWebPages() {
        SettingActivity setting = open();
        // The version check answers asynchronously, so the label is polled until it shows the
        // up-to-date text.
        click(setting, R.id.btn_version_refresh);
        waitUntil(() -> "已是最新版本".equals(((TextView) setting.findViewById(R.id.tv_version)).getText().toString()));

        // buttons and titles are parallel arrays: button i must open Html5Activity with titles[i]
        // as its title extra, and each start is taken off the queue in turn.
        int[] buttons = {R.id.btn_help, R.id.btn_about, R.id.btn_ys_link};
        String[] titles = {"帮助反馈", "关于我们", "隐私协议"};
        for (int i = 0; i < buttons.length; i++) {
            click(setting, buttons[i]);
            Intent page = shadowOf(setting).getNextStartedActivity();
            assertEquals(Html5Activity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
        }
    }

    @Test
    public void passwordIsResetWithTheSmsCode() {
        open();
        // open() is called only for its login; the password screen is built on its own.
        ModifyPwdActivity pwd = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        click(pwd, R.id.btn_yzm);
        String phone = jobNo(MANAGER);
        // The code the server generated for the manager's number is read back from the store and
        // typed in, as a user would copy it from the SMS.
        waitUntil(() -> server.store.smsCode(phone) != null);
        type(pwd, R.id.et_yzm, server.store.smsCode(phone));
        type(pwd, R.id.et_new_pwd, "abcdef");
        // The confirmation differs in its last letter, so the screen must refuse with the mismatch
        // toast.
        type(pwd, R.id.et_pwd_sure, "abcdeg");
        click(pwd, R.id.btn_sure);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        type(pwd, R.id.et_pwd_sure, "abcdef");
        click(pwd, R.id.btn_sure);
        // Once both entries match, the new password reaches the user record asynchronously, so the
        // test waits for it there.
        waitUntil(() -> "abcdef".equals(server.store.find("users", "jobNo", phone).get("pwd")));
    }

    @Test
    public void phoneIsChangedThroughTheVerifyCode() {
        SettingActivity setting = open();
        click(setting, R.id.btn_modify_phone);
        assertEquals(ModifyPhoneActivity.class.getName(), started(setting));

        ModifyPhoneActivity modify = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        click(modify, R.id.btn_modify_phone);
        // Building the next screen from the intent the modify screen started carries over whatever
        // extras that screen put on it.
        NewPhoneActivity newPhone = Robolectric.buildActivity(NewPhoneActivity.class, shadowOf(modify).getNextStartedActivity()).setup().get();
        // A seven-digit number is refused with a toast. The eleven-digit one is accepted and
        // passed on inside a LocalBean extra.
        type(newPhone, R.id.et_new_phone, "1391234");
        click(newPhone, R.id.btn_modify_phone);
        assertEquals("您输入的手机号不对！", ShadowToast.getTextOfLatestToast());
        type(newPhone, R.id.et_new_phone, "13912345678");
        click(newPhone, R.id.btn_modify_phone);
        Intent next = shadowOf(newPhone).getNextStartedActivity();
        assertEquals("13912345678", ((LocalBean) next.getSerializableExtra("localBean")).getPhone());

        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, next).setup().get();
        click(verify, R.id.btn_verify_code);
        // Polls the presenter flag before reading the SMS code from the store.
        waitUntil(() -> codeSent(verify));
        type(verify, R.id.et_verfy_code, server.store.smsCode("13912345678"));
        click(verify, R.id.btn_modify_phone);
        // Confirming returns to settings, and the new number must be in both the server record and
        // the cached account.
        assertEquals(SettingActivity.class.getName(), started(verify));
        assertEquals("13912345678", server.store.find("users", "jobNo", jobNo(MANAGER)).get("phone"));
        assertEquals("13912345678", BaseApplication.getInstance().getAccount().getPhone());
    }
}

/*
 * Drives LoginActivity through Robolectric against the test server and checks which activity each
 * login starts and which account BaseApplication then holds. Each test builds a fresh screen with
 * open, fills fields with type and taps with click. The tests that log in read the started intent
 * through nextStarted. The version test edits the server's version config before the screen is
 * built, so the check the screen makes while opening sees the changed values.
 */
package com.dalmefen.gjnk.mvp.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.mvp.view.activity.main.NewMainActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

/** Logging in with job number and password or with an SMS code, and the version check. */
public class LoginActivityTest extends ShopTest {

    /**
     * setup() runs create, start and resume, so whatever the screen requests on opening is already
     * under way when the caller gets it.
     */
    private static LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * The cast to TextView also covers the EditText fields; an id missing from the layout gives
     * null and a NullPointerException.
     */
    private static void type(LoginActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Peeking leaves the intent queued while waiting; getNextStartedActivity then removes it, so a
     * later call returns the following start.
     */
    private static Intent nextStarted(LoginActivity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void passwordLoginOpensTheMenuAndIsRememberedOnTheNextStart() {
        LoginActivity login = open();
        type(login, R.id.et_username, jobNo(STORE));
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);

        // The login answer comes back asynchronously, so the started intent is awaited rather than
        // read at once.
        assertEquals(NewMainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(STORE, BaseApplication.getInstance().getAccount().getJobId());

        // A second screen built in the same test already shows the credentials, so the successful
        // login must have stored them.
        LoginActivity again = open();
        assertEquals(jobNo(STORE), again.getUsername());
        assertEquals(PASSWORD, again.getPassword());
    }

    @Test
    public void wrongOrMissingPasswordIsRefused() {
        LoginActivity login = open();
        // With both fields empty the refusal toast appears without a server call, so it is
        // asserted without waiting.
        click(login, R.id.btn_login);
        assertEquals("用户名或者密码不能为空", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_username, jobNo(STORE));
        type(login, R.id.et_password, "654321");
        click(login, R.id.btn_login);
        // The wrong password is refused only once the server answers, hence the wait; after it no
        // activity was started and no account was stored.
        waitUntil(() -> "工号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(BaseApplication.getInstance().getAccount());
    }

    @Test
    public void smsCodeLoginOpensTheMenu() {
        LoginActivity login = open();
        // tv_change switches to SMS mode, and its label then offers the way back to password
        // login.
        click(login, R.id.tv_change);
        assertEquals("密码登录", ((TextView) login.findViewById(R.id.tv_change)).getText().toString());
        String phone = jobNo(QUALITY);
        type(login, R.id.et_username, phone);
        click(login, R.id.tv_yzm);
        // tv_yzm asks the server for a code; the test reads that code from the server's store and
        // types it into the password field.
        waitUntil(() -> server.store.smsCode(phone) != null);

        type(login, R.id.et_password, server.store.smsCode(phone));
        click(login, R.id.btn_login);
        assertEquals(NewMainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals(QUALITY, BaseApplication.getInstance().getAccount().getJobId());
    }

    @Test
    public void aNewerVersionOffersItsUpdate() {
        // Setting versionCode to 2 before open makes the server report a newer version; the
        // popup's title then carries the versionName "1.1".
        Map<String, Object> version = Store.cast(server.store.config.get("version"));
        version.put("versionCode", 2);
        version.put("versionName", "1.1");
        open();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("发现新版本 1.1", ((TextView) dialog.getContentView().findViewById(R.id.tv_title)).getText().toString());
    }
}

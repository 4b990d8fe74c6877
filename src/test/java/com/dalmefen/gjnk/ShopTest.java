package com.dalmefen.gjnk;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.dalmefen.gjnk.account.Account;
import com.dalmefen.gjnk.account.AccountManager;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.comment.CommentModel;
import com.dalmefen.gjnk.mvp.model.login.UserModel;
import com.dalmefen.gjnk.util.SpfUtil;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import shopserver.ShopServer;

/**
 * Base of the screen tests: a fresh shop stand-in per test on 127.0.0.1, the app pointed at it,
 * and a staff member of the given job id logged in through the app's own login call.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    public static final int RECEPTION = 0, TECHNICIAN = 1, QUALITY = 2, STORE = 3, MANAGER = 5;
    public static final String PASSWORD = "123456";

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        // the app keeps these singletons in statics; each test has a new Application
        reset(SpfUtil.class, "sInstance");
        reset(AccountManager.class, "mInstance");
        // a singleton model keeps the Retrofit client of the stand-in it was made with
        reset(CommentModel.class, "commentModel");
        // butterknife re-arms its shared click debounce on the main looper; a test may end first
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        server = ShopServer.start(0);
        System.setProperty("api.server.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.server.url");
    }

    private static void reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** The seeded job number (and phone) of the staff member with this job id. */
    public static String jobNo(int jobId) {
        return "1380000000" + (jobId == MANAGER ? 5 : jobId + 1);
    }

    /** Logs in as the seeded staff member of this job id, as the login screen does. */
    protected Account loginAs(int jobId) {
        Map<String, String> params = new HashMap<>();
        params.put("userName", jobNo(jobId));
        params.put("passWord", PASSWORD);
        AtomicReference<Account> account = new AtomicReference<>();
        new UserModel().login(params, new CallBack<Account>() {
            @Override
            public void onSuccess(Account data, boolean success, String msg) {
                assertTrue(msg, success);
                account.set(data);
            }

            @Override
            public void onFailure(String msg) {
                fail(msg);
            }
        });
        waitUntil(() -> account.get() != null);
        AccountManager.getInstance().login(account.get());
        return account.get();
    }

    /** Taps a view and lets the main looper run (the binding's click debounce is re-armed there). */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fails unless the action has a receiver and each one takes it from this app alone. */
    public static void assertAppOnly(String action) {
        int receivers = 0;
        for (ShadowApplication.Wrapper registered : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (registered.intentFilter.hasAction(action)) {
                receivers++;
                assertTrue(action, (registered.flags & Context.RECEIVER_NOT_EXPORTED) != 0);
            }
        }
        assertTrue(action, receivers > 0);
    }

    /** Runs the main looper until the condition holds (the stand-in answers on another thread). */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}

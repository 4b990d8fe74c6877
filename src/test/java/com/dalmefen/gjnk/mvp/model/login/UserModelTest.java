/*
 * Drives UserModel.login end to end against a JDK HttpServer on a loopback port, and points the
 * app at it through the api.server.url system property. The server sends a success body only when
 * the query string carries passWord=right, and a refusal body otherwise. The login helper records
 * whichever callback fires into a Result. It then pumps the Robolectric main looper until that
 * Result appears, so each test can check the data, the message and the calling thread.
 */
package com.dalmefen.gjnk.mvp.model.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalmefen.gjnk.account.Account;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** UserModel.login through the real BaseModel / SubscriberCallBack chain against a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class UserModelTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from getAddress when the
        // URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/open/api/user/login", exchange -> {
            // Only the query string is inspected, so the success body is served only if the
            // password reaches the server as a URL parameter.
            boolean ok = exchange.getRequestURI().getQuery().contains("passWord=right");
            String body = ok
                    ? "{\"code\":1000,\"msg\":\"ok\",\"data\":{\"token\":\"tk\",\"userId\":7,\"jobId\":1}}"
                    : "{\"code\":1001,\"msg\":\"wrong password\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // This is set after start so the URL carries the real bound port, and stopServer clears it
        // again.
        System.setProperty("api.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("api.server.url");
    }

    /**
     * account, success and thread are set only by onSuccess, while onFailure fills in msg alone.
     */
    private static class Result {
        Account account;
        Boolean success;
        String msg;
        Thread thread;
    }

    private Result login(String password) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("userName", "1001");
        params.put("passWord", password);
        AtomicReference<Result> result = new AtomicReference<>();
        new UserModel().login(params, new CallBack<Account>() {
            @Override
            public void onSuccess(Account data, boolean isFirstPage, String msg) {
                Result r = new Result();
                r.account = data;
                // The callback's isFirstPage flag is recorded as success: the tests expect true
                // for the accepted login and false for the refused one.
                r.success = isFirstPage;
                r.msg = msg;
                r.thread = Thread.currentThread();
                result.set(r);
            }

            @Override
            public void onFailure(String msg) {
                Result r = new Result();
                r.msg = msg;
                result.set(r);
            }
        });
        // Polls for up to ten seconds. Each pass sleeps 20 ms so the network thread can run, then
        // idles the main looper so callbacks posted to it are delivered. On timeout the result is
        // null.
        long deadline = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void loginHandsTheAccountToTheCallbackOnTheMainThread() throws Exception {
        Result r = login("right");
        assertTrue(r.success);
        assertEquals("tk", r.account.getToken());
        assertEquals(7, r.account.getUserId());
        // The callback has to run on the main looper's thread rather than on the thread that made
        // the HTTP call.
        assertSame(Looper.getMainLooper().getThread(), r.thread);
    }

    @Test
    public void aRefusedLoginReportsNoSuccessWithTheServersMessage() throws Exception {
        Result r = login("wrong");
        assertFalse(r.success);
        assertNull(r.account);
        assertEquals("wrong password", r.msg);
    }
}

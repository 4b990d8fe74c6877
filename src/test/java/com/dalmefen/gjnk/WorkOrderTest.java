package com.dalmefen.gjnk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * Base of the work-order cycle tests. They follow one order, the seeded appointment 1 (沪C66888),
 * through the stand-in: {@link #bring} moves it on with the calls the app's screens make
 * (check-in, technician, package, sign-off, repair, quality check, settlement), so each test
 * starts where the previous job left that order and checks its own job through the real screens.
 */
public abstract class WorkOrderTest extends ShopTest {
    public static final int ORDER = 1;
    public static final int CHECKED_IN = 1, PLANNED = 2, SIGNED = 3, REPAIRED = 4, PASSED = 5, SETTLED = 6;

    private String token;
    private int at;

    protected void login(int jobId) {
        token = loginAs(jobId).getToken();
    }

    /** Moves order 1 from where it is up to the given stage, step by step. */
    protected void bring(int stage) {
        String id = String.valueOf(ORDER);
        for (int step = at + 1; step <= stage; step++) {
            if (step == CHECKED_IN) {
                call("wxapi/open/api/reception/checkComplete", "orderId", id);
            } else if (step == PLANNED) {
                call("open/api/repair/changeTechnician", "orderNoId", id, "tecId", "1");
                call("open/api/comm/addPackage", "orderNoId", id, "addPackageId", "[4]");
            } else if (step == SIGNED) {
                call("open/api/waitcheck/waitOrderCheckComplete", "orderNoId", id, "estimatedDeliveryTime", "2030-01-02 17:00");
            } else if (step == REPAIRED) {
                for (Map<String, Object> p : lines("projects")) {
                    call("open/api/repair/operateProject", "repairOrderId", "" + p.get("id"));
                    call("open/api/repair/operateProject", "repairOrderId", "" + p.get("id"));
                }
                call("open/api/repair/reparCompleted", "orderNoId", id);
            } else if (step == PASSED) {
                StringBuilder items = new StringBuilder();
                for (Map<String, Object> p : lines("projects")) {
                    items.append(items.length() > 0 ? "," : "").append("{\"projectId\":").append(p.get("id")).append(",\"isCheckOK\":true}");
                }
                String info = "{\"orderNoId\":" + id + ",\"type\":1,\"qualityProjectList\":[" + items + "]}";
                call("open/api/waitqualitycheck/qualityOperate", "qualityInfo",
                        Base64.getEncoder().encodeToString(info.getBytes(StandardCharsets.UTF_8)));
            } else if (step == SETTLED) {
                call("wxapi/open/api/settlementdelivery/saveSettlement", "orderNoId", id, "payWayId", "1");
            }
        }
        at = Math.max(at, stage);
    }

    /** Signs order 1 off with a part that the store has got ready to be picked. */
    protected void signWithAPart() {
        bring(PLANNED);
        call("wxapi/open/api/waitcheck/addAccessorToOrder", "orderNoId", "" + ORDER, "accessorId", "3", "amount", "1");
        bring(SIGNED);
        call("open/api/accessoriesdemand/prepareMaterial", "purchaseId", "" + lines("parts").get(0).get("id"));
    }

    /** One request to the stand-in as the logged-in user; it must be accepted. */
    protected void call(String path, String... kv) {
        try {
            StringBuilder q = new StringBuilder("token=" + URLEncoder.encode(token, "UTF-8"));
            for (int i = 0; i < kv.length; i += 2) {
                q.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            try (InputStream in = new URL(server.url() + path + "?" + q).openStream()) {
                String answer = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                assertTrue(path + ": " + answer, answer.contains("\"code\":" + ShopServer.OK));
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Order 1 as the stand-in holds it. */
    protected Map<String, Object> order() {
        return server.store.get("orders", ORDER);
    }

    protected long status() {
        return num(order(), "orderStatusId");
    }

    @SuppressWarnings("unchecked")
    protected List<Map<String, Object>> lines(String kind) {
        Object v = order().get(kind);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    protected static long num(Map<String, Object> row, String key) {
        return ((Number) row.get(key)).longValue();
    }

    // ---- screens ----

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Every text shown under the view, in order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The texts of each data row of a list, as its adapter draws them. */
    protected static List<List<String>> rows(AdapterView<?> list) {
        List<List<String>> out = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItemViewType(i) >= 0) {
                out.add(texts(adapter.getView(i, null, list)));
            }
        }
        return out;
    }

    /** The view of the showing dialog with this text, or null. */
    protected static View inDialog(String label) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
    }

    private static View find(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            return v;
        }
        View found = null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = find(((ViewGroup) v).getChildAt(i), label);
        }
        return found;
    }

    protected static void clickInDialog(String label) {
        View v = inDialog(label);
        assertNotNull("no '" + label + "' in the dialog", v);
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A small picture file, as the camera or the gallery would hand it over. */
    protected static String photo(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f.getPath();
    }

    protected static Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The next screen the activity starts (waiting for it), which must be of this class. */
    protected static Intent started(Activity a, Class<?> type) {
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = nextStarted(a);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits until no request of the app to the stand-in is under way. */
    protected static void settle() {
        try {
            Field f = com.dalmefen.gjnk.base.BaseModel.class.getDeclaredField("retrofit");
            f.setAccessible(true);
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) f.get(null)).callFactory()).dispatcher();
            waitUntil(() -> calls.runningCallsCount() == 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static String lastBroadcast() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        return sent.get(sent.size() - 1).getAction();
    }
}

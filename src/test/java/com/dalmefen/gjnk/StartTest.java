/*
 * Launches the app the way a home screen would and checks that it shows the login screen. It asks
 * the package manager for this package's single MAIN/LAUNCHER activity, builds it through its
 * lifecycle and lets the main looper run. It then walks the visible view tree collecting texts,
 * with hints in brackets for empty fields, asserts that "登录" is among them, and renders the window
 * into a PNG file.
 */
package com.dalmefen.gjnk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmefen.gjnk.base.BaseApplication;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the app in its host, Robolectric, against the shop stand-in on 127.0.0.1.
 * Launches the manifest's LAUNCHER activity, prints the texts it shows and writes target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest extends ShopTest {

    @Test
    public void launcherShowsTheLoginScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        // setPackage limits the query to this app, so a count of exactly one means the manifest
        // declares a single launcher activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        // A condition that is already true still idles the main looper once, because waitUntil
        // idles before it checks, so work posted during setup runs before the texts are read.
        waitUntil(() -> true);

        View screen = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(screen, texts);
        System.out.println("Screen " + launcher.getSimpleName() + " shows: " + texts);
        assertTrue(texts.toString(), texts.contains("登录"));

        // At xhdpi (2 px per dp), the configured 360x640 dp screen gives a 720x1280 px bitmap if
        // the window fills it; the draw renders the laid-out window into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/start.png");
    }

    /**
     * Walks depth-first in child order. A view that is not VISIBLE hides its whole subtree. A
     * TextView with empty text contributes its hint in brackets, and one with neither text nor
     * hint adds nothing.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null) {
                texts.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

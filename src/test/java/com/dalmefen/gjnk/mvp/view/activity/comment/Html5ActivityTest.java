/*
 * Calls Html5Activity.luanch from a plain activity and takes the intent it started. It then opens
 * Html5Activity with that intent and checks that the given title shows in tv_title and that the
 * WebView last loaded the given URL.
 */
package com.dalmefen.gjnk.mvp.view.activity.comment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Html5Activity.luanch, as the settings screen calls it, shows the page under its title. */
@RunWith(RobolectricTestRunner.class)
public class Html5ActivityTest {

    @Test
    public void luanchShowsTheTitledPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Html5Activity.luanch(caller, "关于我们", "http://www.vendor.example/App/aboutus/aboutus.html");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), intent.getComponent().getClassName());

        Html5Activity page = Robolectric.buildActivity(Html5Activity.class, intent).setup().get();
        assertEquals("关于我们", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = page.findViewById(R.id.webview);
        // getLastLoadedUrl comes from Robolectric's WebView shadow, which records the requested
        // URL.
        assertEquals("http://www.vendor.example/App/aboutus/aboutus.html", shadowOf(web).getLastLoadedUrl());
    }
}

/*
 * Tests AddMemorandomActivity opened from the memo list of order 4, logged in as reception before
 * each test. openFromList waits for the memo list to load, taps its tvExit, and builds the add
 * screen from the intent that list started. One test adds a picture through GalleryPickActivity,
 * posts a memo and checks the stored memo. The other checks that blank text is refused. picture
 * writes a small PNG to the cache dir to serve as the picked file.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

import com.dalmefen.gjnk.ShopTest;
import com.yancy.gallerypick.activity.GalleryPickActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

/** Write a memo with a photo for an order, from the memo list's "写备忘". */
public class AddMemorandomActivityTest extends ShopTest {

    @Before
    public void login() {
        loginAs(RECEPTION);
    }

    /** The intent MemorandomListPresenter.addMemorandom builds, once the list has loaded. */
    private AddMemorandomActivity openFromList() {
        MemorandomListActivity memos = MemorandomListActivityTest.open("4", false);
        ListView list = memos.lvOrderRecord.getRefreshableView();
        // The tap on tvExit is made only after the list holds more than two adapter items, so it
        // happens after loading.
        waitUntil(() -> list.getAdapter().getCount() > 2);
        memos.tvExit.performClick();
        Intent write = shadowOf(memos).getNextStartedActivity();
        return Robolectric.buildActivity(AddMemorandomActivity.class, write).setup().get();
    }

    @Test
    public void memoWithPhotoIsStoredForTheOrder() throws Exception {
        AddMemorandomActivity add = openFromList();
        assertEquals("车牌号：京A12345", add.tvCarNum.getText().toString());
        // Before any pick, the grid holds only the add tile.
        assertEquals(1, add.gridview.getAdapter().getCount()); // the add tile

        // the add tile opens the picker; the picker hands back one picture
        add.gridview.performItemClick(null, 0, 0);
        Intent pickIntent = shadowOf(add).getNextStartedActivity();
        assertEquals(GalleryPickActivity.class.getName(), pickIntent.getComponent().getClassName());
        GalleryPickActivity pick = Robolectric.buildActivity(GalleryPickActivity.class, pickIntent).setup().get();
        // GalleryPickActivity starts an activity of its own; the test answers that request with
        // the PNG's file Uri, and the grid then holds the photo plus the add tile.
        shadowOf(pick).receiveResult(shadowOf(pick).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture())));
        assertEquals(2, add.gridview.getAdapter().getCount());

        // The surrounding spaces are dropped before storing, as the stored words show.
        add.etContent.setText("  车内有贵重物品，已交客户保管  ");
        add.tvExit.performClick(); // 发表
        waitUntil(add::isFinishing);

        List<Map<String, Object>> memos = server.store.list("memos");
        // The new memo is the last entry in the memos list.
        Map<String, Object> memo = memos.get(memos.size() - 1);
        assertEquals("车内有贵重物品，已交客户保管", memo.get("words"));
        // Store.l reads orderNoId as a long whatever numeric type it was stored as.
        assertEquals(4L, Store.l(memo.get("orderNoId")));
        assertEquals(1, Store.listOf(memo, "pictures").size());
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyMemoIsRefused() {
        AddMemorandomActivity add = openFromList();
        int before = server.store.list("memos").size();
        // Text of spaces alone counts as empty, so no memo is stored and the screen stays open.
        add.etContent.setText("   ");
        add.tvExit.performClick();
        assertEquals("请输入备忘信息！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store.list("memos").size());
        assertFalse(add.isFinishing());
    }

    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "memo.png");
        // An 8×8 ARGB bitmap is enough for a valid image; PNG is lossless, so the quality of 100
        // has no effect.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

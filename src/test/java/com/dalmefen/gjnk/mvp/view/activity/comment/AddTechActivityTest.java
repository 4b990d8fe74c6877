/*
 * Exercises AddTechActivity in its add and edit modes against the store behind ShopTest's server,
 * after logging in as the manager. Helpers open the form from an intent, read and type into text
 * views, and pick entries from the dialogs that the choice fields open. The tests fill in or
 * change a technician, save, and compare the stored mechanics record. They also check that save
 * refuses empty fields in a fixed order and that the working-years counter stays within its
 * limits.
 */
package com.dalmefen.gjnk.mvp.view.activity.comment;

import static com.dalmefen.gjnk.mvp.view.activity.comment.AllTechnologyActivityTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.yancy.gallerypick.config.GalleryPick;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

/** Adding and editing a technician's profile in AddTechActivity. */
public class AddTechActivityTest extends ShopTest {


    /**
     * setup drives the activity through create, start and resume, so its views exist when it
     * returns.
     */
    private static AddTechActivity open(Intent intent) {
        return Robolectric.buildActivity(AddTechActivity.class, intent).setup().get();
    }

    /**
     * mechanicId selects the mode. A stored id loads that technician for editing; 0 gives an empty
     * form, which is also what the list screen's add button sends.
     */
    private static Intent edit(int mechanicId) {
        return new Intent(RuntimeEnvironment.getApplication(), AddTechActivity.class).putExtra("mechanicId", mechanicId);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }


    /** Taps a choice field and the dialog row at position, once the dialog's list is there. */
    private static void choose(Activity activity, int field, int position) {
        // The dialog shown before the tap is remembered so that the wait accepts only a newly
        // opened dialog whose list already holds more than position rows. Without this, an earlier
        // choice's dialog could be clicked.
        Dialog before = ShadowDialog.getLatestDialog();
        click(activity, field);
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            ListView rows = dialog == null || dialog == before ? null : dialog.findViewById(R.id.listview);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getCount() > position;
        });
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).performItemClick(null, position, position);
        waitUntil(() -> true);
    }

    @Test
    public void addedTechnicianIsStoredAndListed() {
        loginAs(MANAGER);
        AllTechnologyActivity list = Robolectric.buildActivity(AllTechnologyActivity.class,
                new Intent().putExtra("isOnlyTech", true)).setup().get();
        waitUntil(() -> list.findViewById(R.id.listview) != null && names(list).size() == 3);
        click(list, R.id.tv_exit);
        // The list screen starts the form for a result. That same intent opens the form here and
        // later carries the result back to the list.
        Intent form = shadowOf(list).getNextStartedActivityForResult().intent;

        AddTechActivity activity = open(form);
        assertEquals("添加技师", text(activity, R.id.tv_title));
        type(activity, R.id.et_name, "赵敏");
        type(activity, R.id.et_phone, "13912345678");
        choose(activity, R.id.tv_sex, 1);
        choose(activity, R.id.tv_repair_type, 1);
        choose(activity, R.id.tv_job, 2);
        // Two taps on plus take the working years from the starting value of 1 to 3, matching the
        // text check and the stored workingYears below.
        click(activity, R.id.iv_add);
        click(activity, R.id.iv_add);
        type(activity, R.id.et_remark, "新能源");
        assertEquals("女", text(activity, R.id.tv_sex));
        assertEquals("钣金", text(activity, R.id.tv_repair_type));
        assertEquals("技术总监", text(activity, R.id.tv_job));
        assertEquals("3", text(activity, R.id.tv_year));
        click(activity, R.id.btn_save);
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // The saved record is found by name. Dialog rows map to ids one higher than their
        // position: repair type row 1 is stored as repaircategoryId 2, and job row 2 as
        // tecpositionId 3.
        Map<String, Object> tech = server.store.find("mechanics", "name", "赵敏");
        assertEquals("13912345678", tech.get("tel"));
        assertEquals("女", tech.get("sex"));
        assertEquals(2L, Store.l(tech.get("repaircategoryId")));
        assertEquals(3L, Store.l(tech.get("tecpositionId")));
        assertEquals(3L, Store.l(tech.get("workingYears")));
        assertEquals("新能源", tech.get("remark"));

        // Handing RESULT_OK back to the list makes it load again, after which the new name shows
        // as a fourth row.
        shadowOf(list).receiveResult(form, Activity.RESULT_OK, null);
        waitUntil(() -> names(list).size() == 4);
        assertTrue(names(list).contains("赵敏"));
    }

    @Test
    public void editShowsTheProfileAndSavesChangesWithPhoto() throws Exception {
        loginAs(MANAGER);
        // The seeded picture value is kept so the test can show that saving replaced it.
        Object seedPicture = server.store.get("mechanics", 2).get("picture");
        AddTechActivity activity = open(edit(2));
        waitUntil(() -> "周杰".equals(text(activity, R.id.et_name)));
        assertEquals("编辑技师", text(activity, R.id.tv_title));
        assertEquals("13900000012", text(activity, R.id.et_phone));
        assertEquals("钣金", text(activity, R.id.tv_repair_type));
        assertEquals("中级技师", text(activity, R.id.tv_job));
        assertEquals("5", text(activity, R.id.tv_year));

        // Tapping the photo sets up GalleryPick. A 300x300 PNG is then written into the cache
        // directory, and its path is passed to the configured handler callback as the picked
        // image.
        click(activity, R.id.iv_photo);
        File photo = new File(activity.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GalleryPick.getInstance().getGalleryConfig().getIHandlerCallBack().onSuccess(Collections.singletonList(photo.getPath()));
        File compressed = new File(activity.getCacheDir(), "luban");
        // Waits until exactly one file exists in the cache's luban folder before changing fields
        // and saving.
        waitUntil(() -> compressed.list() != null && compressed.list().length == 1);
        choose(activity, R.id.tv_job, 1);
        type(activity, R.id.et_phone, "13800001111");
        click(activity, R.id.btn_save);
        waitUntil(activity::isFinishing);

        Map<String, Object> tech = server.store.get("mechanics", 2);
        assertEquals("周杰", tech.get("name"));
        assertEquals("13800001111", tech.get("tel"));
        // Job row 1 becomes tecpositionId 2, while the seeded repair category 2 is kept.
        assertEquals(2L, Store.l(tech.get("tecpositionId")));
        assertEquals(2L, Store.l(tech.get("repaircategoryId")));
        assertNotEquals(seedPicture, tech.get("picture"));
        // The edit updates record 2 in place, so the count stays at the three seeded mechanics.
        assertEquals(3, server.store.list("mechanics").size());
    }

    @Test
    public void emptyFieldsAreRefusedInOrder() {
        loginAs(MANAGER);
        // Id 0 gives a blank form. Each save tap shows the toast for the first field still
        // missing: name, then sex, then phone.
        AddTechActivity activity = open(edit(0));
        click(activity, R.id.btn_save);
        assertEquals("请输入技师姓名", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_name, "赵敏");
        click(activity, R.id.btn_save);
        assertEquals("请选择技师性别", ShadowToast.getTextOfLatestToast());
        choose(activity, R.id.tv_sex, 0);
        click(activity, R.id.btn_save);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Since validation failed, the form stays open and no mechanic is added.
        assertFalse(activity.isFinishing());
        assertEquals(3, server.store.list("mechanics").size());
    }

    @Test
    public void workingYearsStayWithinOneToSixty() {
        loginAs(MANAGER);
        AddTechActivity activity = open(edit(0));
        // The minus button from the start leaves the value at 1. Seventy plus taps stop at 60, and
        // one minus from that cap gives 59.
        click(activity, R.id.iv_reduce);
        assertEquals("1", text(activity, R.id.tv_year));
        for (int i = 0; i < 70; i++) {
            click(activity, R.id.iv_add);
        }
        assertEquals("60", text(activity, R.id.tv_year));
        click(activity, R.id.iv_reduce);
        assertEquals("59", text(activity, R.id.tv_year));
    }
}

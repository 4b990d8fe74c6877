/*
 * Tests of the catalogue part form in add and edit mode, and of the classification, brand-list and
 * add-brand screens it leads to. The form is started through its own launch method from a bare
 * host. The screens it starts for a result are built with follow and their answers passed back
 * with answer, so a result moves from screen to screen as it would on a device. A real PNG goes
 * through the gallery picker and the compressor into the upload. Saved values are checked in
 * server.store, and the validation rules are checked through toasts.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import static com.dalmefen.gjnk.mvp.view.activity.main.store.SearchStockActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.yancy.gallerypick.activity.GalleryPickActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

/** Add or edit a catalogue part (class, brand — adding one —, photo, prices). */
public class AddAccessories2ActivityTest extends ShopTest {

    /** Taps a view of a dialog and lets the main looper run. */
    static void tap(View v) {
        // Runs the main looper after the click, so the work the dialog posts has finished before
        // the test goes on.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The form as the catalogue's 添加 (part 0) or 编辑 (part id) opens it. */
    private AddAccessories2Activity open(int partId) {
        // Request code 101 is the one the catalogue's own launch passes.
        Activity catalogue = Robolectric.buildActivity(Activity.class).setup().get();
        AddAccessories2Activity.launch(catalogue, partId, 101);
        return Robolectric.buildActivity(AddAccessories2Activity.class,
                shadowOf(catalogue).getNextStartedActivity()).setup().get();
    }

    /** Starts the activity the screen asked for last and returns it. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes the newest for-result start off the queue, so each call must match one request the
        // screen made.
        Intent next = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    static void answer(Activity from, Activity finished) {
        // Gives the starting screen the finished screen's original intent, result code and result
        // data, as the system does after a finish.
        assertTrue(finished.isFinishing());
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    @Test
    public void addsANewPartWithClassNewBrandAndPhoto() throws Exception {
        loginAs(MANAGER);
        AddAccessories2Activity form = open(0);
        assertEquals("新增配件", text(form, R.id.tv_title));

        // 配件分类: 制动系统 > 刹车盘
        click(form, R.id.classify);
        // The classification screen shows classes on the left and the sub-classes of the selected
        // class on the right.
        AccessoriesClassfyActivity classes = follow(form, AccessoriesClassfyActivity.class);
        ListView left = classes.findViewById(R.id.listview);
        GridView right = classes.findViewById(R.id.gridview);
        waitUntil(() -> rows(left, R.id.tv_name).size() == 3);
        // Before any tap, the grid already holds the first class's sub-classes.
        assertEquals("[机油, 滤清器]", rows(right, R.id.tv_name).toString());
        left.performItemClick(null, 1, 1);
        assertEquals("[刹车片, 刹车盘]", rows(right, R.id.tv_name).toString());
        right.performItemClick(null, 1, 1);
        // Choosing a sub-class finishes the screen, and the form shows the path as class >
        // sub-class.
        answer(form, classes);
        assertEquals("制动系统 > 刹车盘", text(form, R.id.classify));

        // 品牌: the class has 布雷博 only; add ATE and pick it
        click(form, R.id.brand);
        BrandListActivity brands = follow(form, BrandListActivity.class);
        ListView brandList = ((PullToRefreshListView) brands.findViewById(R.id.pl_listview)).getRefreshableView();
        // The brand list is filtered by the chosen class and holds one brand until ATE is added.
        waitUntil(() -> rows(brandList, R.id.tv_name).size() == 1);
        click(brands, R.id.tv_exit);
        AddBrandActivity addBrand = follow(brands, AddBrandActivity.class);
        assertEquals("制动系统 > 刹车盘", text(addBrand, R.id.tv_classify));
        type(addBrand, R.id.et_brand, "ATE");
        click(addBrand, R.id.tv_exit);
        waitUntil(addBrand::isFinishing);
        // Adding a brand finishes with a result that makes the brand list reload, giving 2 rows.
        answer(brands, addBrand);
        waitUntil(() -> rows(brandList, R.id.tv_name).size() == 2);
        assertEquals("[布雷博, ATE]", rows(brandList, R.id.tv_name).toString());
        // Position 2 is the second brand, one past the first adapter position, which is not a
        // brand row.
        brandList.getAdapter().getView(2, null, brandList).performClick();
        answer(form, brands);
        assertEquals("ATE", text(form, R.id.brand));

        // photo: the picker hands back a picture, which is compressed before the upload
        File png = new File(form.getCacheDir(), "disc.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        click(form, R.id.iv_photo);
        GalleryPickActivity pick = Robolectric.buildActivity(GalleryPickActivity.class).setup().get();
        // The picker's pending request is answered with the file's URI, as a chosen gallery image
        // would be.
        shadowOf(pick).receiveResult(shadowOf(pick).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        type(form, R.id.et_accessories_num, "SP002");
        type(form, R.id.et_accessories_name, "ATE刹车盘（后）");
        type(form, R.id.et_accessories_type, "24.0110-0328");
        type(form, R.id.et_accessories_price, "300");
        type(form, R.id.et_accessories_price2, "280");
        // the compressed file is written, then the form is told (its loading dialog closes)
        waitUntil(() -> luban(form));
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(form, R.id.tv_exit);
        waitUntil(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        Map<String, Object> part = server.store.find("parts", "code", "SP002");
        assertEquals("ATE刹车盘（后）", part.get("name"));
        // Class and brand are stored as ids, so the brand is looked up in partBrands to check its
        // name.
        assertEquals(22L, Store.l(part.get("sortId")));
        assertEquals("ATE", server.store.get("partBrands", Store.l(part.get("brandId"))).get("name"));
        assertEquals(300.0, Store.d(part.get("marketPrice")), 0);
        assertEquals(280.0, Store.d(part.get("price")), 0);
        String picture = String.valueOf(part.get("picture"));
        // The picture is stored as a URL ending in .jpg; taking off the server address gives the
        // key under which the uploaded file must be kept.
        assertTrue(picture, picture.endsWith(".jpg")
                && server.store.files.containsKey(picture.substring(server.url().length())));
    }

    @Test
    public void editsAPartFromTheCatalogue() {
        loginAs(MANAGER);
        AccessoriesManageActivity catalogue = AccessoriesManageActivityTest.openCatalogue(1, "");
        ListView list = AccessoriesManageActivityTest.parts(catalogue);
        waitUntil(() -> rows(list, R.id.tv_content).size() == 8);
        int filter = rows(list, R.id.tv_content).indexOf("曼牌机油滤清器");
        list.performItemClick(null, filter + 1, filter);
        // The part's dialog offers editing, which starts the form for a result with that part's
        // id.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_modify));

        AddAccessories2Activity form = follow(catalogue, AddAccessories2Activity.class);
        assertEquals("编辑配件", text(form, R.id.tv_title));
        // The edit form fills its fields from a request, so the part code shows when loading is
        // done.
        waitUntil(() -> text(form, R.id.et_accessories_num).equals("LQ001"));
        assertEquals("保养件 > 滤清器", text(form, R.id.classify));
        assertEquals("曼牌", text(form, R.id.brand));
        assertEquals("W712/75", text(form, R.id.et_accessories_type));
        assertEquals("70", text(form, R.id.et_accessories_price));
        assertEquals("60", text(form, R.id.et_accessories_price2));

        type(form, R.id.et_accessories_price2, "55");
        click(form, R.id.tv_exit);
        waitUntil(form::isFinishing);
        assertEquals(55.0, Store.d(server.store.get("parts", 3).get("price")), 0);
        // Editing changes part 3 in place; the catalogue still holds 8 parts.
        assertEquals(8, server.store.list("parts").size());
        answer(catalogue, form);
        // Passing the form's result back makes the catalogue reload, so the same row shows the new
        // price.
        waitUntil(() -> rows(list, R.id.tv_price).get(filter).equals("¥55"));
    }

    @Test
    public void theFormAsksForClassBrandAndSanePricesBeforeSaving() {
        loginAs(MANAGER);
        AddAccessories2Activity blank = open(0);
        click(blank, R.id.tv_exit);
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        click(blank, R.id.brand);
        assertEquals("请先选择分类", ShadowToast.getTextOfLatestToast());
        // Without a class the brand button only toasts and starts no screen.
        assertNull(shadowOf(blank).getNextStartedActivity());

        AddAccessories2Activity form = open(5);
        waitUntil(() -> text(form, R.id.et_accessories_num).equals("SC001"));
        type(form, R.id.et_accessories_name, "");
        click(form, R.id.tv_exit);
        assertEquals("请填写配件名称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_accessories_name, "博世前刹车片");
        // A market price with a leading zero is cleared at once with a toast while it is typed,
        // whereas 0.5 is kept.
        type(form, R.id.et_accessories_price, "05");
        assertEquals("市场价要大于0", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(form, R.id.et_accessories_price));
        type(form, R.id.et_accessories_price, "0.5");
        assertEquals("0.5", text(form, R.id.et_accessories_price));
        type(form, R.id.et_accessories_price, "400");
        type(form, R.id.et_accessories_price2, "450");
        // A market price of 400 under a discount price of 450 is refused, and the stored 420 and
        // 480 stay as they were.
        click(form, R.id.tv_exit);
        assertEquals("市场价不能小于优惠价", ShadowToast.getTextOfLatestToast());
        assertEquals(420.0, Store.d(server.store.get("parts", 5).get("price")), 0);
        assertEquals(480.0, Store.d(server.store.get("parts", 5).get("marketPrice")), 0);
    }

    /** True once the compressed picture is in the cache (Luban's output folder). */
    private static boolean luban(Activity a) {
        // listFiles gives null while the folder does not exist, and the wait ends once exactly one
        // file is there.
        File[] out = new File(a.getCacheDir(), "luban").listFiles();
        return out != null && out.length == 1;
    }
}

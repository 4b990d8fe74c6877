package com.dalmefen.gjnk.mvp.view.activity.main.store;

import static com.dalmefen.gjnk.mvp.view.activity.main.store.SearchStockActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import shopserver.Store;

/** J41: add or edit a catalogue part (class, brand — adding one —, photo, prices). */
public class AddAccessories2ActivityTest extends ShopTest {

    /** Clicks and lets the click's debounce and any posted work run. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The form as the catalogue's 添加 (part 0) or 编辑 (part id) opens it. */
    private AddAccessories2Activity open(int partId) {
        Activity catalogue = Robolectric.buildActivity(Activity.class).setup().get();
        AddAccessories2Activity.launch(catalogue, partId, 101);
        return Robolectric.buildActivity(AddAccessories2Activity.class,
                shadowOf(catalogue).getNextStartedActivity()).setup().get();
    }

    /** Starts the activity the form asked for and returns it. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    private static void answer(Activity from, Activity finished) {
        assertTrue(finished.isFinishing());
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(asked, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    @Test
    public void addsANewPartWithClassNewBrandAndPhoto() throws Exception {
        loginAs(MANAGER);
        AddAccessories2Activity form = open(0);
        assertEquals("新增配件", text(form, R.id.tv_title));

        // 配件分类: 制动系统 > 刹车盘
        click(form.findViewById(R.id.classify));
        AccessoriesClassfyActivity classes = follow(form, AccessoriesClassfyActivity.class);
        ListView left = classes.findViewById(R.id.listview);
        GridView right = classes.findViewById(R.id.gridview);
        waitUntil(() -> rows(left, R.id.tv_name).size() == 3);
        assertEquals("[机油, 滤清器]", rows(right, R.id.tv_name).toString());
        left.performItemClick(null, 1, 1);
        assertEquals("[刹车片, 刹车盘]", rows(right, R.id.tv_name).toString());
        right.performItemClick(null, 1, 1);
        answer(form, classes);
        assertEquals("制动系统 > 刹车盘", text(form, R.id.classify));

        // 品牌: the class has 布雷博 only; add ATE and pick it
        click(form.findViewById(R.id.brand));
        BrandListActivity brands = follow(form, BrandListActivity.class);
        ListView brandList = ((PullToRefreshListView) brands.findViewById(R.id.pl_listview)).getRefreshableView();
        waitUntil(() -> rows(brandList, R.id.tv_name).size() == 1);
        click(brands.findViewById(R.id.tv_exit));
        AddBrandActivity addBrand = follow(brands, AddBrandActivity.class);
        assertEquals("制动系统 > 刹车盘", text(addBrand, R.id.tv_classify));
        type(addBrand, R.id.et_brand, "ATE");
        click(addBrand.findViewById(R.id.tv_exit));
        waitUntil(addBrand::isFinishing);
        answer(brands, addBrand);
        waitUntil(() -> rows(brandList, R.id.tv_name).size() == 2);
        assertEquals("[布雷博, ATE]", rows(brandList, R.id.tv_name).toString());
        brandList.getAdapter().getView(2, null, brandList).performClick();
        answer(form, brands);
        assertEquals("ATE", text(form, R.id.brand));

        // photo: the picker hands back a picture, which is compressed before the upload
        File png = new File(form.getCacheDir(), "disc.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        click(form.findViewById(R.id.iv_photo));
        GalleryPickActivity pick = Robolectric.buildActivity(GalleryPickActivity.class).setup().get();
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
        click(form.findViewById(R.id.tv_exit));
        waitUntil(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        Map<String, Object> part = server.store.find("parts", "code", "SP002");
        assertEquals("ATE刹车盘（后）", part.get("name"));
        assertEquals(22L, Store.l(part.get("sortId")));
        assertEquals("ATE", server.store.get("partBrands", Store.l(part.get("brandId"))).get("name"));
        assertEquals(300.0, Store.d(part.get("marketPrice")), 0);
        assertEquals(280.0, Store.d(part.get("price")), 0);
        String picture = String.valueOf(part.get("picture"));
        assertTrue(picture, picture.endsWith(".jpg")
                && server.store.files.containsKey(picture.substring(server.url().length())));
    }

    /** True once the compressed picture is in the cache (Luban's output folder). */
    private static boolean luban(Activity a) {
        File[] out = new File(a.getCacheDir(), "luban").listFiles();
        return out != null && out.length == 1;
    }
}

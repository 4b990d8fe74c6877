/*
 * Drives CheckOutsideActivity through Robolectric against the in-process test server that
 * WorkOrderTest exposes as server. The first test opens the screen as a step of the check-in. It
 * feeds three photos through the gallery picker's callback, removes one, then finishes and checks
 * the order status, the next screen and the last broadcast. The second test opens an existing
 * photo group without the check-in flag and removes one photo. Both tests read the photo grid
 * through its adapter and use waitUntil for changes that land asynchronously.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.WorkOrderTest;
import com.dalmefen.gjnk.bean.CheckCarBean;
import com.dalmefen.gjnk.bean.WaitCheckListBean;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.WaitCheckDetailActivity;
import com.yancy.gallerypick.activity.GalleryPickActivity;
import com.yancy.gallerypick.config.GalleryPick;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Exterior check photos of appointment 1 (one taken back), and the check-in completed from 检测拍照. */
public class CheckOutsideActivityTest extends WorkOrderTest {

    @Test
    public void takesACheckPhotoAndCompletesTheCheckIn() {
        login(RECEPTION);
        CheckCarBean bean = new CheckCarBean();
        bean.setOrderId(ORDER);
        bean.setOrderNoId(ORDER);
        // Unlike the second test, this one sets the check-in flag and passes type 1; the second
        // test sets neither and expects tv_exit to be hidden.
        bean.setFromeCheckCarInfo(true);
        CheckOutsideActivity a = start(CheckOutsideActivity.class,
                intent(CheckOutsideActivity.class).putExtra("checkCarBean", bean).putExtra("type", 1));
        GridView grid = a.findViewById(R.id.gv_photo);
        // Before any photo is added the grid has a single cell, and tapping position 0 is what
        // starts GalleryPickActivity.
        assertEquals(1, grid.getAdapter().getCount());
        // Storage permission is granted before the tap, and the test then expects the picker
        // screen to have been started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        grid.performItemClick(null, 0, 0);
        started(a, GalleryPickActivity.class);
        // Rather than driving the picker screen, the test calls the success callback the activity
        // registered in the GalleryPick config, handing it three picked files.
        GalleryPick.getInstance().getGalleryConfig().getIHandlerCallBack()
                .onSuccess(List.of(photo("front.png"), photo("side.png"), photo("back.png")));
        // The one extra cell plus three photos gives 4 cells; the count changes only after the
        // activity has handled the picks, hence the wait.
        waitUntil(() -> grid.getAdapter().getCount() == 4);
        // Deleting the photo at cell 1 leaves 3 cells, and the server's photo group, found through
        // the order's picId, then keeps 2 pictures.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.iv_delete).performClick();
        waitUntil(() -> grid.getAdapter().getCount() == 3);
        assertEquals(2, ((List<?>) server.store.get("photoGroups", num(order(), "picId")).get("pics")).size());

        click(a, R.id.tv_exit);
        waitUntil(a::isFinishing);
        assertEquals(0, status());
        Intent next = started(a, WaitCheckDetailActivity.class);
        // The next screen receives a WaitCheckListBean that carries the same ORDER id.
        assertEquals(ORDER, ((WaitCheckListBean) next.getSerializableExtra("localBean")).getOrderNoId());
        assertEquals("www.dalmefen.orderdetailactivity.finish", lastBroadcast());
    }

    @Test
    public void opensReadOnlyFromAnOrderAndDeletesAPhoto() {
        login(RECEPTION);
        CheckCarBean bean = new CheckCarBean();
        bean.setId(1);
        bean.setOrderNoId(4);
        CheckOutsideActivity a = start(CheckOutsideActivity.class, intent(CheckOutsideActivity.class).putExtra("checkCarBean", bean));
        GridView grid = a.findViewById(R.id.gv_photo);
        waitUntil(() -> grid.getAdapter().getCount() == 3);
        assertEquals(View.GONE, a.findViewById(R.id.tv_exit).getVisibility());
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.iv_delete).performClick();
        waitUntil(() -> grid.getAdapter().getCount() == 2);
        assertEquals(List.of("files/seed/check-photo-2.png"), server.store.get("photoGroups", 1).get("pics"));
    }
}

/*
 * Opens the completed-appointment preview with the order data it receives, then checks its fields
 * and its two photo grids. open calls OrderListModel.orderDetail with the login token and waits
 * for the callback to place the OrderBean in an AtomicReference. It then builds the activity from
 * an intent carrying the bean as localBean. A failed request fails the test from inside the
 * callback. A tap on either grid starts PhotoPreviewActivity with that grid's photo list and the
 * tapped index.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalmefen.gjnk.ShopTest;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.order.OrderListModel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import me.iwf.photopicker.PhotoPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** A completed appointment, opened as OrderListPresenter opens it, with its photos. */
public class OrderDetailPreviewActivityTest extends ShopTest {

    @Before
    public void login() {
        loginAs(RECEPTION);
    }

    @Test
    public void completedAppointmentShowsItsDataAndPhotos() {
        OrderDetailPreviewActivity preview = open(4);
        // The check-photo adapter is set asynchronously, so all field checks wait for it.
        waitUntil(() -> preview.gvPreview.getAdapter() != null);

        assertEquals("京A12345", preview.tvCarNum.getText().toString());
        assertEquals("13912345678", preview.etUserphone.getText().toString());
        assertEquals("张伟", preview.etLinkman.getText().toString());
        assertEquals("LSVAU2180N2123456", preview.tvCarFrameNum.getText().toString());
        assertEquals("EA888123456", preview.tvMotorNum.getText().toString());
        // Mileage is shown as a double's string, hence the trailing .0.
        assertEquals("45200.0", preview.tvMileage.getText().toString());
        assertEquals("2019-05-10", preview.tvDate.getText().toString());
        assertEquals("保养，左前轮胎偏磨", preview.tvRemark.getText().toString());
        assertEquals(1, preview.gridview.getAdapter().getCount()); // driving licence
        assertEquals(2, preview.gvPreview.getAdapter().getCount()); // check photos of group 1

        // a tap on the second check photo previews the full pictures from there
        preview.gvPreview.performItemClick(null, 1, 1);
        Intent shown = shadowOf(preview).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), shown.getComponent().getClassName());
        // current_item is the tapped position, and photos holds the whole group, so the preview
        // starts at the second picture.
        assertEquals(1, shown.getIntExtra("current_item", -1));
        assertEquals(2, shown.getStringArrayListExtra("photos").size());
        assertEquals(true, shown.getStringArrayListExtra("photos").get(1).endsWith("check-photo-2.png"));

        preview.gridview.performItemClick(null, 0, 0);
        Intent licence = shadowOf(preview).getNextStartedActivity();
        // The licence grid opens the same preview with its single photo.
        assertEquals(true, licence.getStringArrayListExtra("photos").get(0).endsWith("license-1.png"));
    }

    /** OrderListPresenter.getOrderComplete: fetch the whole order, then open the preview with it. */
    private OrderDetailPreviewActivity open(int orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("orderId", orderId + "");
        // AtomicReference lets the callback, whenever it runs, hand the bean to the polling
        // waitUntil.
        AtomicReference<OrderBean> order = new AtomicReference<>();
        new OrderListModel().orderDetail(map, new CallBack() {
            @Override
            public void onSuccess(Object result, boolean success, String msg) {
                order.set((OrderBean) result);
            }

            @Override
            public void onFailure(String msg) {
                fail(msg);
            }
        });
        waitUntil(() -> order.get() != null);
        Intent intent = new Intent().putExtra("localBean", order.get());
        return Robolectric.buildActivity(OrderDetailPreviewActivity.class, intent).setup().get();
    }
}

/*
 * Tests CheckCarInfoActivity in type 0 for ORDER, using the WorkOrderTest helpers. open logs in,
 * waits for the loaded plate part C66888 and fills in the mileage 38200. The first test adds a
 * frame number and a licence photo, then saves. It checks the next screen, the cars row 3 and the
 * refresh broadcast. The second test checks the plate and licence rules.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.WorkOrderTest;
import com.dalmefen.gjnk.bean.CheckCarBean;
import com.yancy.gallerypick.activity.GalleryPickActivity;
import com.yancy.gallerypick.config.GalleryPick;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The check-in data of appointment 1, saved from 车辆档案 (CheckCarInfoActivity, type 0). */
public class CheckCarInfoActivityTest extends WorkOrderTest {

    private CheckCarInfoActivity open() {
        login(RECEPTION);
        Intent intent = intent(CheckCarInfoActivity.class).putExtra("p_type", 0).putExtra("p_id", "" + ORDER);
        CheckCarInfoActivity a = start(CheckCarInfoActivity.class, intent);
        waitUntil(() -> "C66888".equals(text(a, R.id.tv_car_num)));
        ((EditText) a.findViewById(R.id.tv_mileage)).setText("38200");
        return a;
    }

    @Test
    public void savesTheCheckInDataWithALicencePhotoAndGoesOnToTheCheckPhotos() {
        CheckCarInfoActivity a = open();
        ((EditText) a.findViewById(R.id.tv_car_frame_num)).setText("LHGCV1658L8000001");
        // The storage permission is granted so that tapping the grid starts the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView grid = a.findViewById(R.id.gridview);
        grid.performItemClick(null, 0, 0);
        started(a, GalleryPickActivity.class);
        // The photo is delivered through the picker's configured IHandlerCallBack.onSuccess rather
        // than an activity result; the grid then holds the photo and the add tile.
        GalleryPick.getInstance().getGalleryConfig().getIHandlerCallBack().onSuccess(List.of(photo("licence.png")));
        waitUntil(() -> grid.getAdapter().getCount() == 2);

        click(a, R.id.tv_exit);
        // Saving opens CheckOutsideActivity with the CheckCarBean and type 1.
        Intent next = started(a, CheckOutsideActivity.class);
        CheckCarBean bean = (CheckCarBean) next.getSerializableExtra("checkCarBean");
        assertEquals(ORDER, bean.getOrderId());
        assertTrue(bean.isFromeCheckCarInfo());
        assertEquals(1, next.getIntExtra("type", 0));
        Map<String, Object> car = server.store.get("cars", 3);
        assertEquals("LHGCV1658L8000001", car.get("chassisNo"));
        // The mileage typed as text is stored as the number 38200.
        assertEquals(38200, num(car, "mileage"));
        assertEquals(1, ((List<?>) car.get("driverPics")).size());
        assertEquals("www.dalmefen.orderdetailactivity.refresh", lastBroadcast());
    }

    @Test
    public void refusesABadPlateAndAMissingLicence() {
        CheckCarInfoActivity a = open();
        ((EditText) a.findViewById(R.id.tv_car_num)).setText("C668");
        click(a, R.id.tv_exit);
        assertEquals("请输入正确的车牌号！", toast());
        ((EditText) a.findViewById(R.id.tv_car_num)).setText("C66888");
        click(a, R.id.tv_exit);
        assertEquals("请上传行驶证！", toast());
        // Neither refused save started any activity.
        assertNull(shadowOf(a).peekNextStartedActivity());
    }
}

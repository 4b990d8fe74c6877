/*
 * Opens PackageDetailsActivity with a RequestWaitCheckBean for package and order and checks what
 * it lists. For a known package it lists the projects and parts with the package's name and price.
 * For an unknown id it shows the server's message and lists nothing.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalmefen.gjnk.bean.RequestWaitCheckBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** One package's projects and parts, as the wait-check detail opens it. */
public class PackageDetailsActivityTest extends ProjectScreenTest {

    private static PackageDetailsActivity open(int packageId, int orderNoId) {
        RequestWaitCheckBean request = new RequestWaitCheckBean();
        request.setPackageId(packageId);
        request.setOrderNoId(orderNoId);
        return start(PackageDetailsActivity.class, new Intent().putExtra("request", request));
    }

    @Test
    public void showsThePackagesProjectsAndParts() {
        loginAs(RECEPTION);
        PackageDetailsActivity detail = open(2, 4);
        // Waiting for the three part rows also gives the project list and header time to load.
        waitRows(detail.lvAccessories, 3);
        assertEquals("大保养套餐", detail.tvPackageName.getText().toString());
        assertEquals("699", detail.tvPackageMoney.getText().toString());
        // Each line inside the package shows ¥0.0; the package price of 699 covers them.
        assertEquals(asList("更换机油机滤 ×1 ¥0.0", "更换空气滤芯 ×1 ¥0.0"), rows(detail.lvProject));
        assertEquals(asList("美孚1号全合成机油 5W-30 4L ×1 ¥0.0", "曼牌机油滤清器 ×1 ¥0.0", "曼牌空气滤清器 ×1 ¥0.0"),
                rows(detail.lvAccessories));
    }

    @Test
    public void anUnknownPackageShowsTheServersMessage() {
        loginAs(RECEPTION);
        PackageDetailsActivity detail = open(99, 4);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast repeats the server's message, including the requested id 99.
        assertEquals("套餐不存在（packageId=99）", ShadowToast.getTextOfLatestToast());
        assertEquals(0, data(detail.lvProject).getCount());
    }
}

/*
 * Checks the round trip of a camera permission request: PermissionsChecker, given a caller
 * activity, starts PermissionsActivity for a result with the caller's request code, and that
 * activity asks for the permissions it was handed and finishes with PERMISSIONS_DENIED or
 * RESULT_OK depending on the answer. askFrom drives the first half, and the test feeds back each
 * answer. Once the application holds the permission, the checker starts nothing.
 */
package com.dalmefen.gjnk.Perrmissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** PermissionsChecker opens PermissionsActivity for missing permissions; it asks and answers. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    /**
     * Request code 7 must come back unchanged on the started intent. Setup then runs the new
     * activity through its lifecycle, after which it must have asked for exactly the camera
     * permission it was given.
     */
    private static PermissionsActivity askFrom(Activity caller) {
        PermissionsChecker.isCheckPermission(caller, CAMERA, 7);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class, started.intent).setup().get();
        assertArrayEquals(CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        return activity;
    }

    @Test
    public void answersGrantedOrDenied() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionsActivity denied = askFrom(caller);
        denied.onRequestPermissionsResult(0, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(denied.isFinishing());
        assertEquals(PermissionsActivity.PERMISSIONS_DENIED, shadowOf(denied).getResultCode());

        PermissionsActivity granted = askFrom(caller);
        granted.onRequestPermissionsResult(0, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Activity.RESULT_OK, shadowOf(granted).getResultCode());

        // nothing missing: the checker opens nothing (the system's permission requests are drained first)
        while (shadowOf(caller).getNextStartedActivityForResult() != null) {
            continue;
        }
        // Granting on the application's shadow means no permission is missing, so the checker must
        // start no screen at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        PermissionsChecker.isCheckPermission(caller, CAMERA, 7);
        assertNull(shadowOf(caller).getNextStartedActivityForResult());
    }
}

/*
 * Runs a one-shot permission request for a calling activity. startActivityForResult packs the
 * permission names into the intent, and onCreate reads them back and either asks the system or
 * finishes at once. onRequestPermissionsResult folds the per-permission answers into one result
 * code before finishing.
 */
package com.dalmefen.gjnk.Perrmissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * Asks for the permissions PermissionsChecker found missing and returns RESULT_OK
 * ({@link #PERMISSIONS_GRANTED}) when all are granted, else {@link #PERMISSIONS_DENIED}.
 */
public class PermissionsActivity extends AppCompatActivity {
    /**
     * RESULT_OK is -1 in Android, so callers compare the result against this constant; the denial
     * code 1 differs from it and from RESULT_CANCELED (0).
     */
    public static final int PERMISSIONS_GRANTED = RESULT_OK;
    public static final int PERMISSIONS_DENIED = 1;
    private static final String EXTRA_PERMISSIONS = "com.dalmefen.gjnk.permission.extra_permission";
    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * requestCode belongs to the caller and comes back to its onActivityResult. It is separate
     * from PERMISSION_REQUEST_CODE, which only tags the system dialog raised inside this activity.
     */
    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // the request is still open; its answer comes to onRequestPermissionsResult
        }
        String[] permissions = getPermissions();
        // When nothing is missing, no dialog is shown and the activity answers at once.
        if (new PermissionsChecker(this).lacksPermissions(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        } else {
            allPermissionsGranted();
        }
    }

    private String[] getPermissions() {
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // A missing extra becomes an empty array, so the checker and requestPermissions are never
        // handed null.
        return permissions == null ? new String[0] : permissions;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers to other request codes are left to the superclass alone.
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // an interrupted request comes back with no results: nothing was granted
        boolean granted = grantResults.length > 0;
        // Worked case: grantResults {GRANTED, DENIED} gives true, then true, then false, so one
        // refusal denies the whole set.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            allPermissionsGranted();
        } else {
            setResult(PERMISSIONS_DENIED);
            finish();
        }
    }

    private void allPermissionsGranted() {
        setResult(PERMISSIONS_GRANTED);
        finish();
    }
}

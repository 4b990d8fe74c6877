/*
 * Tests runtime permissions against the application context. If any permission in a set is denied,
 * it opens PermissionsActivity for a result with the whole set. When all are granted nothing is
 * started, so the caller's result handler never runs.
 */
package com.dalmefen.gjnk.Perrmissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionsChecker {

    private final Context mContext;

    public PermissionsChecker(Context context) {
        // Keeps the application context, so the checker holds no reference to a passed-in
        // Activity.
        mContext = context.getApplicationContext();
    }

    // 判断权限集合
    public boolean lacksPermissions(String... permissions) {
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        // An empty array also reaches this line, and it counts as nothing missing.
        return false;
    }

    // 判断是否缺少权限
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * 判断权限集合
     **/
    public static void isCheckPermission(Activity context, String[] PERMISSIONS, int PERMISSION_REQUEST_CODE) {
        // 缺少权限时, 进入权限配置页面
        if (new PermissionsChecker(context).lacksPermissions(PERMISSIONS)) {
            PermissionsActivity.startActivityForResult(context, PERMISSION_REQUEST_CODE, PERMISSIONS);
        }
    }


}

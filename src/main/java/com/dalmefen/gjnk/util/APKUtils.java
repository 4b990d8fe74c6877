package com.dalmefen.gjnk.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public class APKUtils {
    private final Context context;

    private APKUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static APKUtils getInstance(Context context) {
        return new APKUtils(context);
    }

    /**
     * The versionCode of the installed app, 0 when it can't be read.
     */
    public int getApkVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}

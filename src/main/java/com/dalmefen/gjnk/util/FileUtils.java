/*
 * Gives the download folder and creates it when absent; closeCloseable closes a stream and prints
 * an IOException instead of throwing it.
 */
package com.dalmefen.gjnk.util;

import android.os.Environment;

import com.dalmefen.gjnk.base.BaseApplication;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * Files of the app: where downloads go, and quiet closing.
 */
public class FileUtils {

    public static String getDownloadPath() {
        File dir = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir gives null when shared storage is unavailable, so a "download"
        // folder under internal files is used instead.
        if (dir == null) {
            dir = new File(BaseApplication.getInstance().getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static void closeCloseable(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

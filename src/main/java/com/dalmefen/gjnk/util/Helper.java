package com.dalmefen.gjnk.util;

import android.widget.Toast;

import com.bumptech.glide.request.RequestOptions;
import com.dalmefen.gjnk.base.BaseApplication;

/**
 * Small helpers the screens share: toasts and Glide's placeholder options.
 */
public class Helper {

    public static void showToast(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Glide options that show the given image while loading and when the load fails.
     */
    public static RequestOptions getOption(int resId) {
        return new RequestOptions().placeholder(resId).error(resId);
    }
}

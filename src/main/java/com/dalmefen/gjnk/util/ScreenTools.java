/*
 * Reads the display height, in pixels, from the context's resources.
 */
package com.dalmefen.gjnk.util;

import android.content.Context;

/**
 * Screen measures.
 */
public class ScreenTools {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

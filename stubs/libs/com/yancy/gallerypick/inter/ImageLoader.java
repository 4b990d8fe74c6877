/*
 * Stand-in for the GalleryPick library (com.yancy.gallerypick): the image loader the app
 * supplies. Written from the app's implementations; only what they declare.
 */
package com.yancy.gallerypick.inter;

import android.app.Activity;
import android.content.Context;

import com.yancy.gallerypick.widget.GalleryImageView;

/**
 * Loads a picture into a gallery thumbnail. The stand-in's picker shows no thumbnails of its
 * own (it hands the pick to the system), so it keeps the loader only as part of the config.
 */
public interface ImageLoader {

    void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView,
                      int width, int height);

    void clearMemoryCache();
}

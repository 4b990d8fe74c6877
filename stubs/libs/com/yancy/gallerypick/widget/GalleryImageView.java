/*
 * Stand-in for the GalleryPick library (com.yancy.gallerypick): the thumbnail view handed to
 * the app's ImageLoader. Written from the app's callers; only what they use.
 */
package com.yancy.gallerypick.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain ImageView, so that image loaders such as Glide can load into it.
 */
public class GalleryImageView extends ImageView {

    public GalleryImageView(Context context) {
        super(context);
    }

    public GalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

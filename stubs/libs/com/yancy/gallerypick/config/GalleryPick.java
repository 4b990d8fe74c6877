/*
 * Stand-in for the GalleryPick library (com.yancy.gallerypick): the entry point of a pick.
 * Written from the app's callers; only what they use.
 */
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.content.Intent;

import com.yancy.gallerypick.activity.GalleryPickActivity;

/**
 * {@code GalleryPick.getInstance().setGalleryConfig(config).open(activity)} opens
 * {@link GalleryPickActivity}, which lets the user pick pictures and hands their paths to the
 * config's IHandlerCallBack.
 */
public class GalleryPick {
    private static final GalleryPick INSTANCE = new GalleryPick();

    private GalleryConfig galleryConfig;

    private GalleryPick() {
    }

    public static GalleryPick getInstance() {
        return INSTANCE;
    }

    public GalleryPick setGalleryConfig(GalleryConfig galleryConfig) {
        this.galleryConfig = galleryConfig;
        return this;
    }

    public GalleryConfig getGalleryConfig() {
        return galleryConfig;
    }

    public void open(Activity activity) {
        if (galleryConfig == null) {
            return;
        }
        if (galleryConfig.getIHandlerCallBack() != null) {
            galleryConfig.getIHandlerCallBack().onStart();
        }
        activity.startActivity(new Intent(activity, GalleryPickActivity.class));
    }
}

/*
 * Stand-in for the GalleryPick library (com.yancy.gallerypick): the options of a pick.
 * Written from the app's callers; only what they use.
 */
package com.yancy.gallerypick.config;

import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;

/**
 * Options of one pick, made with {@link Builder}.
 */
public class GalleryConfig {
    private ImageLoader imageLoader;
    private IHandlerCallBack iHandlerCallBack;
    private String provider;
    private boolean multiSelect;
    private int maxSize = 1;
    private boolean crop;
    private float aspectX = 1;
    private float aspectY = 1;
    private int outputX;
    private int outputY;
    private boolean showCamera;
    private String filePath = "/Gallery/Pictures";

    private GalleryConfig() {
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public IHandlerCallBack getIHandlerCallBack() {
        return iHandlerCallBack;
    }

    /** The FileProvider authority the camera's output file is shared through. */
    public String getProvider() {
        return provider;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    /** How many pictures one pick may return (1 unless multiSelect). */
    public int getMaxSize() {
        return multiSelect ? Math.max(1, maxSize) : 1;
    }

    public boolean isCrop() {
        return crop;
    }

    public float getAspectX() {
        return aspectX;
    }

    public float getAspectY() {
        return aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    /** The folder (below the app's files dir) that camera pictures are saved in. */
    public String getFilePath() {
        return filePath;
    }

    public static class Builder {
        private final GalleryConfig config = new GalleryConfig();

        public Builder imageLoader(ImageLoader imageLoader) {
            config.imageLoader = imageLoader;
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack iHandlerCallBack) {
            config.iHandlerCallBack = iHandlerCallBack;
            return this;
        }

        public Builder provider(String provider) {
            config.provider = provider;
            return this;
        }

        public Builder multiSelect(boolean multiSelect, int maxSize) {
            config.multiSelect = multiSelect;
            config.maxSize = maxSize;
            return this;
        }

        public Builder crop(boolean crop) {
            config.crop = crop;
            return this;
        }

        /** Crop to the aspect ratio aspectX:aspectY and scale to outputX x outputY pixels. */
        public Builder crop(boolean crop, float aspectX, float aspectY, int outputX, int outputY) {
            config.crop = crop;
            config.aspectX = aspectX;
            config.aspectY = aspectY;
            config.outputX = outputX;
            config.outputY = outputY;
            return this;
        }

        public Builder isShowCamera(boolean showCamera) {
            config.showCamera = showCamera;
            return this;
        }

        public Builder filePath(String filePath) {
            config.filePath = filePath;
            return this;
        }

        public GalleryConfig build() {
            return config;
        }
    }
}

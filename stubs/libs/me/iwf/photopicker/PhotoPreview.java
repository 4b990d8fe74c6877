/*
 * Stand-in for the PhotoPicker library (me.iwf.photopicker): the preview entry point.
 * Written from the app's callers; only what they use.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * {@code PhotoPreview.builder().setPhotos(list).setCurrentItem(i).start(activity)} opens
 * {@link PhotoPreviewActivity} on photo i of list (URLs or file paths).
 */
public class PhotoPreview {

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        private ArrayList<String> photos = new ArrayList<>();
        private int currentItem;

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photos) {
            this.photos = photos == null ? new ArrayList<String>() : photos;
            return this;
        }

        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPreviewActivity.class);
            intent.putStringArrayListExtra(PhotoPreviewActivity.EXTRA_PHOTOS, photos);
            intent.putExtra(PhotoPreviewActivity.EXTRA_CURRENT_ITEM, currentItem);
            activity.startActivity(intent);
        }
    }
}

/*
 * Stand-in for the GalleryPick library (com.yancy.gallerypick): the picker screen. It shows no
 * views of its own; it asks the system's picker (and camera) for pictures.
 * Written from the app's callers; only what they use.
 */
package com.yancy.gallerypick.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opened by {@link GalleryPick#open}. Starts ACTION_GET_CONTENT for images (several when the
 * config allows more than one; the camera is offered beside it when the config shows the
 * camera), turns the returned URIs into file paths (a content URI without a readable file is
 * copied to the cache dir), crops a single picture when the config asks for it, and hands the
 * paths to the config's IHandlerCallBack. Needs an {@code <activity>} entry in the manifest,
 * best with a translucent theme.
 */
public class GalleryPickActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    private static final String KEY_CAMERA_FILE = "gallery_pick_camera_file";

    /** Where the camera writes its picture, if the camera was offered. */
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated while the picker was open: its result still comes to onActivityResult.
            String path = savedInstanceState.getString(KEY_CAMERA_FILE);
            cameraFile = path == null ? null : new File(path);
            return;
        }
        GalleryConfig config = GalleryPick.getInstance().getGalleryConfig();
        if (config == null) {
            finish();
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (config.getMaxSize() > 1 && Build.VERSION.SDK_INT >= 18) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent chooser = Intent.createChooser(pick, null);
        Intent camera = config.isShowCamera() ? cameraIntent(config) : null;
        if (camera != null) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        try {
            startActivityForResult(chooser, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            deliver(config, null, true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(KEY_CAMERA_FILE, cameraFile.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        GalleryConfig config = GalleryPick.getInstance().getGalleryConfig();
        if (resultCode != RESULT_OK || config == null) {
            deliver(config, null, false);
            return;
        }
        try {
            List<String> paths = new ArrayList<>();
            ClipData clip = data == null ? null : data.getClipData();
            if (clip != null && clip.getItemCount() > 0) {
                for (int i = 0; i < clip.getItemCount() && paths.size() < config.getMaxSize(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        paths.add(toPath(clip.getItemAt(i).getUri(), i));
                    }
                }
            } else if (data != null && data.getData() != null) {
                paths.add(toPath(data.getData(), 0));
            } else if (cameraFile != null && cameraFile.length() > 0) {
                paths.add(cameraFile.getPath());
            }
            if (config.isCrop() && config.getMaxSize() == 1 && paths.size() == 1) {
                paths.set(0, crop(paths.get(0), config));
            }
            deliver(config, paths, false);
        } catch (IOException | RuntimeException e) {
            deliver(config, null, true);
        }
    }

    /** Calls the callback (success with paths, cancel when there are none, or error) and closes. */
    private void deliver(GalleryConfig config, List<String> paths, boolean error) {
        IHandlerCallBack callBack = config == null ? null : config.getIHandlerCallBack();
        if (callBack != null) {
            if (error) {
                callBack.onError();
            } else if (paths == null || paths.isEmpty()) {
                callBack.onCancel();
            } else {
                callBack.onSuccess(paths);
            }
            callBack.onFinish();
        }
        finish();
    }

    /** A camera intent that writes to a new file below the files dir, or null if it cannot be shared. */
    private Intent cameraIntent(GalleryConfig config) {
        File base = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
        File dir = new File(base, config.getFilePath() == null ? "" : config.getFilePath());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri;
        try {
            uri = config.getProvider() != null
                    ? FileProvider.getUriForFile(this, config.getProvider(), file)
                    : Uri.fromFile(file);
        } catch (RuntimeException e) {
            // The provider is missing or does not share this folder: pick without the camera.
            return null;
        }
        cameraFile = file;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /** The file behind uri; a content URI without a readable file is copied to the cache dir. */
    private String toPath(Uri uri, int index) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = queryPath(uri);
        if (path != null && new File(path).canRead()) {
            return path;
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot read " + uri);
        }
        File out = new File(cacheDir(), "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try {
            OutputStream os = new FileOutputStream(out);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            } finally {
                os.close();
            }
        } finally {
            in.close();
        }
        return out.getPath();
    }

    private String queryPath(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                return column < 0 ? null : cursor.getString(column);
            }
        } catch (RuntimeException e) {
            // The provider has no file path column.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Cuts the middle of the picture to aspectX:aspectY and scales it to outputX x outputY (when
     * given); the result is a JPEG in the cache dir.
     */
    private String crop(String path, GalleryConfig config) throws IOException {
        float aspect = config.getAspectX() > 0 && config.getAspectY() > 0
                ? config.getAspectX() / config.getAspectY() : 1f;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int wanted = Math.max(Math.max(config.getOutputX(), config.getOutputY()), 1);
        int sample = 1;
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= wanted) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap source = decode(path, options);
        if (source == null) {
            throw new IOException("cannot decode " + path);
        }
        int width = source.getWidth();
        int height = Math.round(width / aspect);
        if (height > source.getHeight()) {
            height = source.getHeight();
            width = Math.round(height * aspect);
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        Bitmap result = config.getOutputX() > 0 && config.getOutputY() > 0
                ? Bitmap.createScaledBitmap(cropped, config.getOutputX(), config.getOutputY(), true)
                : cropped;
        File out = new File(cacheDir(), "CROP_" + System.currentTimeMillis() + ".jpg");
        OutputStream os = new FileOutputStream(out);
        try {
            if (!result.compress(Bitmap.CompressFormat.JPEG, 90, os)) {
                throw new IOException("cannot write " + out);
            }
        } finally {
            os.close();
        }
        return out.getPath();
    }

    private File cacheDir() throws IOException {
        File dir = new File(getCacheDir(), "gallery_pick");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return dir;
    }

    /**
     * Reads a picture like BitmapFactory.decodeFile does (which under Robolectric on a recent JDK
     * fails on reflection into java.io).
     */
    private static Bitmap decode(String path, BitmapFactory.Options options) throws IOException {
        InputStream in = new BufferedInputStream(new FileInputStream(path));
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}

/*
 * Stand-in for the Luban image compression library (top.zibin.luban).
 * Written from the app's callers; only what they use.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compresses images to JPEG files in the app's cache dir:
 * {@code Luban.with(ctx).load(file).setCompressListener(l).launch()}.
 * The work runs on a background thread, one file after the other; the listener is called on the
 * main thread.
 */
public class Luban {
    /** A large picture is halved (and halved again) as long as its longer side keeps this many pixels. */
    private static final int MIN_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private int ignoreKb;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        paths.add(file.getAbsolutePath());
        return this;
    }

    public Luban load(List<String> list) {
        paths.addAll(list);
        return this;
    }

    /** Files of at most kb kilobytes are handed back as they are, not compressed. */
    public Luban ignoreBy(int kb) {
        ignoreKb = kb;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts compressing every loaded file. */
    public void launch() {
        final List<String> todo = new ArrayList<>(paths);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String path : todo) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onStart();
                            }
                        }
                    });
                    File result = null;
                    Throwable error = null;
                    try {
                        result = compress(new File(path));
                    } catch (Throwable e) {
                        error = e;
                    }
                    final File out = result;
                    final Throwable failure = error;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener == null) {
                                return;
                            }
                            if (failure != null) {
                                listener.onError(failure);
                            } else {
                                listener.onSuccess(out);
                            }
                        }
                    });
                }
            }
        }, "luban").start();
    }

    private File compress(File src) throws IOException {
        if (!src.isFile()) {
            throw new FileNotFoundException(src.getPath());
        }
        if (ignoreKb > 0 && src.length() <= ignoreKb * 1024L) {
            return src;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(src.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + src);
        }
        // Halve the size while the longer side stays at least MIN_SIDE.
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (longSide / (sample * 2) >= MIN_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decode(src.getPath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + src);
        }
        bitmap = rotate(bitmap, src);

        // each result in a folder of its own, under the source's name, which an upload then carries
        File dir = new File(context.getCacheDir(), "luban/" + System.currentTimeMillis() + "_" + COUNTER.incrementAndGet());
        if (!dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, src.getName().replaceFirst("\\.[^.]*$", "") + ".jpg");
        OutputStream stream = new FileOutputStream(out);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                throw new IOException("cannot write " + out);
            }
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return out;
    }

    /** Turns the picture upright when its EXIF data says the camera was held rotated. */
    private static Bitmap rotate(Bitmap bitmap, File src) {
        int degrees;
        try {
            int orientation = new ExifInterface(src.getPath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    return bitmap;
            }
        } catch (IOException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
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

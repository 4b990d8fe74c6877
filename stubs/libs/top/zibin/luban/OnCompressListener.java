/*
 * Stand-in for the Luban image compression library (top.zibin.luban): the result listener.
 * Written from the app's callers; only what they use.
 */
package top.zibin.luban;

import java.io.File;

/**
 * Called on the main thread, for every input file: onStart, then onSuccess or onError.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

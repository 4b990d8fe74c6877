/*
 * Stand-in for the GalleryPick library (com.yancy.gallerypick): the result callback of a pick.
 * Written from the app's callers; only what they use.
 */
package com.yancy.gallerypick.inter;

import java.util.List;

/**
 * Called on the main thread: onStart when the picker opens; then onSuccess (the picked files'
 * absolute paths), onCancel or onError; then onFinish.
 */
public interface IHandlerCallBack {

    void onStart();

    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();
}

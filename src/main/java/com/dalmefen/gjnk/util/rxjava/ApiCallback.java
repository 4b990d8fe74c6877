/*
 * A callback for an API call: success with a model, failure with a code and message, then
 * completion.
 */
package com.dalmefen.gjnk.util.rxjava;

public interface ApiCallback<T> {
    void onSuccess(T model);

    void onFailure(int code, String msg);

    void onCompleted();
}

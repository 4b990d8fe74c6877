package com.dalmefen.gjnk.util.rxjava;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Hands an answer, a failure (with the HTTP code, or 0 without one) and the completion to its
 * ApiCallback; BaseModel delivers them on the main thread.
 */
public class SubscriberCallBack<T> extends Subscriber<T> {
    private ApiCallback<T> apiCallback;

    public SubscriberCallBack(ApiCallback<T> apiCallback) {
        this.apiCallback = apiCallback;
    }

    @Override
    public void onCompleted() {
        apiCallback.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            apiCallback.onFailure(httpException.code(), httpException.getMessage());
        } else {
            apiCallback.onFailure(0, e.getMessage());
        }
    }

    @Override
    public void onNext(T t) {
        apiCallback.onSuccess(t);
    }
}

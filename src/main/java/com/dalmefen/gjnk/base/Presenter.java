/*
 * BaseMvpActivity calls attachView on each resume and detachView on destroy.
 */
package com.dalmefen.gjnk.base;

public interface Presenter<V extends BaseMvpView> {
    void attachView(V view);

    void detachView();
}

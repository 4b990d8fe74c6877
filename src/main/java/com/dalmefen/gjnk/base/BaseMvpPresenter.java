/*
 * Keeps one view reference per presenter: attachView stores it, detachView sets it back to null,
 * and checkViewAttach throws before subclasses touch mvpView while no view is attached.
 */
package com.dalmefen.gjnk.base;

/**
 * Holds the attached view; presenters talk to mvpView after checkViewAttach().
 */
public class BaseMvpPresenter<V extends BaseMvpView> implements Presenter<V> {

    public V mvpView;

    @Override
    public void attachView(V view) {
        mvpView = view;
    }

    @Override
    public void detachView() {
        mvpView = null;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public void checkViewAttach() {
        if (!isViewAttached()) {
            // Unchecked exception, so callers declare nothing; its message asks the caller to call
            // attachView first.
            throw new MvpViewNotAttachedException();
        }
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("请求数据前请先调用 attachView(MvpView) 方法与View建立连接");
        }
    }
}

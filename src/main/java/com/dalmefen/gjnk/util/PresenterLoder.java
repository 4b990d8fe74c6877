/*
 * Loader that builds one presenter through the factory and delivers the same instance on each
 * start, so it outlives a configuration change; a reset detaches its view and drops it, so the
 * next start builds a new one.
 */
package com.dalmefen.gjnk.util;

import android.content.Context;
import android.support.v4.content.Loader;

import com.dalmefen.gjnk.base.Presenter;

/**
 * Creates its presenter once through the factory and delivers it, so the presenter outlives a
 * configuration change.
 */
public class PresenterLoder<P extends Presenter> extends Loader<P> {
    private final PresenterFactory<P> factory;
    private P presenter;

    public PresenterLoder(Context context, PresenterFactory<P> factory) {
        super(context);
        this.factory = factory;
    }

    @Override
    protected void onStartLoading() {
        // A presenter that already exists is delivered again rather than rebuilt.
        if (presenter != null) {
            deliverResult(presenter);
            return;
        }
        forceLoad();
    }

    @Override
    protected void onForceLoad() {
        presenter = factory.create();
        deliverResult(presenter);
    }

    @Override
    protected void onReset() {
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = null;
    }
}

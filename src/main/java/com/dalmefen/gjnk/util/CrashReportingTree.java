package com.dalmefen.gjnk.util;

import android.util.Log;

import timber.log.Timber;

/**
 * Timber tree of the application: drops verbose and debug lines and writes warnings and errors
 * (with their exception) to the system log.
 */
public class CrashReportingTree extends Timber.Tree {

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= Log.INFO;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Log.println(priority, tag == null ? "gjnk" : tag, message);
    }
}

/*
 * Single-method callback that hands a Class to whichever object implements it.
 */
package com.dalmefen.gjnk.adapter;

public interface StartIntent {
    void startIntent(Class<?> clz);
}

/*
 * A generic factory whose single method builds a Presenter subtype.
 */
package com.dalmefen.gjnk.util;

import com.dalmefen.gjnk.base.Presenter;

public interface PresenterFactory<P extends Presenter> {
    P create();
}

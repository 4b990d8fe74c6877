/*
 * Screen callbacks for presenters; BaseMvpActivity implements all but gotoActivity and initTitle.
 */
package com.dalmefen.gjnk.base;

public interface BaseMvpView {
    void showLoading(String display);

    void hideLoading();

    void showErr(String msg);

    void gotoActivity(final Class<?> clazz, boolean needFinish);

    void initTitle();

    void killMyselfe();
}

/*
 * Presenter contract for a quality check detail screen, exposing only initData.
 */
package com.dalmefen.gjnk.mvp.presenter.main.waitquality;

public interface IQualityCheckDetailPresenter {
    void initData();
}

/*
 * CheckReportListPresenter's refresh() reruns initData(), and its check() launches at position 0.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

public interface ICheckReportListPresenter {
    void initData();

    void refresh();

    void check();
}

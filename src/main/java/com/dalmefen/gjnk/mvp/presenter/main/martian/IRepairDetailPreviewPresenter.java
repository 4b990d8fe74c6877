/*
 * Actions that a repair detail preview screen hands to its presenter, including photo preview by
 * position.
 */
package com.dalmefen.gjnk.mvp.presenter.main.martian;

public interface IRepairDetailPreviewPresenter {
    void initData();
    void getData();
    void priviewPhoto(int position);
    void checkCarInfo();
    void deliveryCar();
    void submit();
    void goBack();
}

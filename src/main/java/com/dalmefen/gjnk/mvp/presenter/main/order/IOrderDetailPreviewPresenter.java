/*
 * Declares four operations; the two preview methods take an index.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

public interface IOrderDetailPreviewPresenter {

    void getDate();

    void initDate();

    void priviewPhoto(int index);

    void previewDriving(int index);
}

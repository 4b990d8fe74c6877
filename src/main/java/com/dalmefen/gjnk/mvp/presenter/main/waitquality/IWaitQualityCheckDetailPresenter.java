/*
 * Presenter contract for a pending quality check detail: pass, fail, return-to-factory dialog,
 * preview and check-all.
 */
package com.dalmefen.gjnk.mvp.presenter.main.waitquality;

public interface IWaitQualityCheckDetailPresenter {
    void initData();
    void qualityOk();//品质合格
    void qualityDefeat();//品质不合格
    void showBackFactoryDailog();//显示返厂返修弹出框
    void preview();//预览
    void isCheckAll();
    void showCheckOkDialog();
}

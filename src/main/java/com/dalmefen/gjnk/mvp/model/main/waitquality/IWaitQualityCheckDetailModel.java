/*
 * Contract for loading an order's quality-check details and submitting a quality-check result,
 * each answered through a CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.waitquality;

import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IWaitQualityCheckDetailModel {
    /**
     * 获取质检详情
     */
    void getQualityDetails(long orderNoId, int type, CallBack callBack);

    /**
     * 质检操作
     */
    void qualityOperate(String qualityInfo, CallBack callBack);

}

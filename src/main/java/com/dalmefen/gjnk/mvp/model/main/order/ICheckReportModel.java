/*
 * Contract for reading and updating an order's check report, replying asynchronously through a
 * CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.order;

import com.dalmefen.gjnk.mvp.model.CallBack;

public interface ICheckReportModel {
    /**
     * 获取检查报告详情
     */
    void getCheckReportDetail(String orderNoId,CallBack callBack);

    void updateCheckReportProject(String orderNoId, String reportContext,CallBack callBack);
}

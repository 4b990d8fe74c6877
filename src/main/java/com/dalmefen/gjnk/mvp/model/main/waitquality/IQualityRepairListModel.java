/*
 * Contract for fetching a paged repair list by search text and status.
 */
package com.dalmefen.gjnk.mvp.model.main.waitquality;

import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IQualityRepairListModel {
    /**
     * 获取维修列表
     */
    void getRepairPreviewList(String searchOrder, String statusId, int pageSize, int pageNum, CallBack callBack);

}

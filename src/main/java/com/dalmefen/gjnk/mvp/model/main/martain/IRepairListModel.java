/*
 * Declares the repair list queries: a filtered, paged list of repair orders and the order counts
 * for each status.
 */
package com.dalmefen.gjnk.mvp.model.main.martain;

import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IRepairListModel {
    /**
     * 维修界面列表
     */
    void getRepairList(String searchOrder, String statusId, int pageSize, int pageNumber, CallBack callBack);
    /**
     * 获取各个状态维修工单数量
     */
    void getRepairListCount(CallBack callBack);
}

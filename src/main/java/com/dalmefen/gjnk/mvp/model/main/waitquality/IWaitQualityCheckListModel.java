/*
 * Contract for fetching a paged list that awaits quality check, answered through a CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.waitquality;

import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IWaitQualityCheckListModel {
    /**
     * 获取待质检列表
     */
    void getWaitQualityCheckList(String searchOrder, int pageSize, int pageNum, CallBack callBack);

}

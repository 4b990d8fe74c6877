/*
 * Contract for fetching a paged list by order search, answered through a CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.waitquality;

import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IQualityCheckListModel {
    /**
     * 获取质检通过列表
     */
    void getQualityOkList(String searchOrder, int pageSize, int pageNum, CallBack callBack);

}

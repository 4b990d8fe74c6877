/*
 * Contract for fetching paged repair-order lists, with results and errors returned asynchronously
 * through the given CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.my;

import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IMyRepairListModel {
     void getMyAllRepairLists(String userId, String searchParam, int searchDateType, String customerPhone, String carNum, String orderNo, int pageSize, int pageNum, CallBack callBack);
    void getMyRepairList(String searchParam, int pageSize, int pageNum, CallBack callBack);
}

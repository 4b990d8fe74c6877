/*
 * Contract for loading the paged settlement delivery list and the settlement counts, each reported
 * through a CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.account;

import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IAccountLIstModel {
    void getSettlementDeliveryList(String searchOrder,String status, int pageSize, int pageNum, CallBack callBack);

    void settlementCount(CallBack callBack);
}

/*
 * Contract for settling a work order: reading settlement info, submitting a settlement, computing
 * the paid amount, reading what has been paid, starting a payment and changing the discount, each
 * answered through a CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.account;

import com.dalmefen.gjnk.bean.RequestSettlementBean;
import com.dalmefen.gjnk.bean.RequestSettlementMoneyBean;
import com.dalmefen.gjnk.mvp.model.CallBack;

public interface ISettlementModel {
    void getSettlementInfo(String orderNoId, CallBack callBack);

    void settlement(RequestSettlementBean bean, CallBack callBack);

    void getPaidAmount(RequestSettlementMoneyBean bean,CallBack callBack);

    void getOrderPaid(String orderId,CallBack callBack);

    void workorderPay(String orderId,String money,int type,CallBack callBack);

    void updateWorkorderPrice(String orderNoId,String discountMoney,CallBack callBack);
}

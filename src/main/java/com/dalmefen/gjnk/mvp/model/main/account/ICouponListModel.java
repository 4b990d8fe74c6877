/*
 * Contract for fetching coupons for a customer's order, reported through a CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.account;

import com.dalmefen.gjnk.mvp.model.CallBack;

public interface ICouponListModel {
    void getCouponList(String customerId,String orderNoId,String cardIds, CallBack callBack);
}

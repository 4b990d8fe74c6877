/*
 * Declares the coupon-card operations that CouponModel implements. Each returns void and takes a
 * CallBack last, so results arrive only through that CallBack once the request finishes.
 */
package com.dalmefen.gjnk.mvp.model.main.member;

import com.dalmefen.gjnk.mvp.model.CallBack;

public interface ICouponModel {

    void list(int pageNum, int fstatus, CallBack callBack);

    void listCount(CallBack callBack);


    void save(String cardId, String name, String startDate, String endDate, String useDay, String disReceipt, String note, CallBack callBack);

    void getInfo(String cardId, CallBack callBack);

    void send(String cardId, String customerId, String cardNum, CallBack callBack);

    void storeCardDisburDetail(String id, int type, int pageNum, CallBack callBack);

    void count(String cardId, CallBack callBack);


}

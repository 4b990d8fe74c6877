/*
 * Contract for loading, submitting and saving order details plus two type lists, each reporting
 * through a CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.order;

import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.Map;

public interface IOrderDetailModel {
    void orderById(String orderId, CallBack callBack);

    void order(Map map, CallBack callBack);

    void getRepairType(CallBack callBack);


    void getResouseType(CallBack callBack);

    void saveDate(Map map, CallBack callBack);
}

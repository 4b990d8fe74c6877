/*
 * Contract for order list, order detail and cancel requests, each driven by a parameter map.
 */
package com.dalmefen.gjnk.mvp.model.main.order;

import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.Map;

public interface IOrderListModel {
    void orderList(Map map, CallBack callBack);

    void orderDetail(Map map, CallBack callBack);

    void cancelOrder(Map map, CallBack callBack);
}

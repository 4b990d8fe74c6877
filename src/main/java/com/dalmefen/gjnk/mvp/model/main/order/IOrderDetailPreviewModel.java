/*
 * Contract for loading one order by int id via a CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.order;

import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IOrderDetailPreviewModel {
    void order(int orderId, CallBack callBack);
}

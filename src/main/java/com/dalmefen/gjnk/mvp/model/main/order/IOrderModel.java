/*
 * Contract for submitting and searching orders, looking up orders by phone, and listing phones
 * matching a keyword.
 */
package com.dalmefen.gjnk.mvp.model.main.order;

import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.Map;

public interface IOrderModel {
    void order(Map map, CallBack callBack);

    void search(Map map, CallBack callBack);

    void orderByPhone(String phone, CallBack callBack);


    void getPhoneList(String keyword,CallBack callBack);
}

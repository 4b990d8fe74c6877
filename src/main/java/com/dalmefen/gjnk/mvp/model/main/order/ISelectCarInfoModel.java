/*
 * Contract for choosing a car and for the cxList and cxingList lookups, each answering through a
 * CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.order;

import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.Map;

public interface ISelectCarInfoModel {
    void chooseCar(Map map, CallBack callBack);

    void cxList(String id, CallBack callBack);

    void cxingList(String cxId, CallBack callBack);
}

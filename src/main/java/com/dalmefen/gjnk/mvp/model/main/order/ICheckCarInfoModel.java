/*
 * Contract for order and vehicle car-information requests; each method takes a CallBack that later
 * receives the response data or a failure message, as CheckCarInfoModel implements.
 */
package com.dalmefen.gjnk.mvp.model.main.order;

import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.Map;

public interface ICheckCarInfoModel {
    void order(Map map, CallBack callBack);

    void showCarInfo(String orderNoId,int resourceType,CallBack callBack);

    void getCarInfo(String orderNoId,CallBack callBack);

    void updateCarInfo(String orderNoId, String carInfo, CallBack callBack);

    void carType(CallBack callBack);

    void useType(CallBack callBack);

    void getCustomerCarMsg(String carId, CallBack callBack);

    void updateCustomerCarMsg(Map map, CallBack callBack);
}

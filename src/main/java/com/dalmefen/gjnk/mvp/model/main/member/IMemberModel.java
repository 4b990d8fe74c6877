/*
 * Declares the member-related operations of the model layer, from paged searches and single
 * lookups to saves and several lists. Every method returns void and takes a CallBack as its last
 * parameter, so results can reach the caller only through it.
 */
package com.dalmefen.gjnk.mvp.model.main.member;

import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.Map;

public interface IMemberModel {

    void list(String keyword, int pageNum, CallBack callBack);

    void info(String customerId, CallBack callBack);

    void modifyName(String storeCustId, String custName, CallBack callBack);

    void save(String customerName, String customerTel, String customerId, String carId, String brandId, String lineId, String modelId, String carNum, CallBack callBack);

    /**
     * Unlike save, which takes each field separately, this takes a prebuilt map, so the caller
     * chooses the keys.
     */
    void saveQuickorder(Map<String, Object> m, CallBack callBack);

    void order(String licenseNo, String phone, CallBack callBack);

    void getRepairList(CallBack callBack);

    void getServiceList(String categoryId, CallBack callBack);

    void getUserAndCarMessage(String telPhone, String carNum, int searchType, CallBack callBack);


    void relationList(String startNum, String endNum, int pageNum, CallBack callBack);

    void questionList(String searchParam, int pageNum, CallBack callBack);

    void getCountNum(CallBack callBack);

}

package com.dalmefen.gjnk.mvp.model.comment;

import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.Map;

/**
 * Technician list and reassignment. The list takes a raw Map, and changeTechnician takes every id
 * as a String.
 */
public interface IAllTechnologyModel {

    /**
     *  列表
     * @param params
     */
    void getAllTechnology(Map params, CallBack callBack);
    /**
     * 更换技师
     * @param repairOrderId
     * @param tecId
     * @param orderNoId
     */
    void  changeTechnician(String  repairOrderId,String  tecId,String orderNoId, CallBack  callBack);


}

package com.dalmefen.gjnk.mvp.model.main.store;

import com.dalmefen.gjnk.mvp.model.CallBack;

/**
 * <p>
 * Description: Model层 需求单详情
 * </p>
 *
 */
public interface IAccessoriesDemandDetailModel {
    /**
     * 获取需求单详情
     *
     * @param type
     * @param orderNoId
     * @param callBack
     */
    void getAccessoriesDemandDetails(int type, long orderNoId, CallBack callBack);

    /**
     * 领料
     *
     * @param repairOrderId
     * @param accessoriesNum
     * @param accessoriesStatusId
     * @param callBack
     */
    void pickMaterial(String repairOrderId, String accessoriesNum, String accessoriesStatusId,
                      CallBack callBack);

    /**
     * 备件领取
     * @param purchaseId
     * @param accessoriesNum
     * @param storeSortId
     * @param type
     * @param callBack
     */
    void prepareMaterial(String purchaseId, String accessoriesNum, String storeSortId,
                      String type, CallBack callBack);
}

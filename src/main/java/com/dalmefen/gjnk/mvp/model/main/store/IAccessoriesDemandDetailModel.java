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
     * @param status
     * @param demandId
     * @param callBack
     */
    void getAccessoriesDemandDetails(int status, long demandId, CallBack callBack);

    /**
     * 领料
     *
     * @param demandRegistId
     * @param quantity
     * @param supplierId
     * @param callBack
     */
    void pickMaterial(String demandRegistId, String quantity, String supplierId,
                      CallBack callBack);

    /**
     * 备件领取
     * @param demandRegistId
     * @param quantity
     * @param venueId
     * @param supplierId
     * @param callBack
     */
    void prepareMaterial(String demandRegistId, String quantity, String venueId,
                      String supplierId, CallBack callBack);
}

package com.dalmefen.gjnk.mvp.model.main.store;

import com.dalmefen.gjnk.mvp.model.CallBack;

/**
 * <p>
 * Description: 通用配件MODEL
 *
 */
public interface IGenearlAccessoriesModel {
    /**
     * 获取维修单通用配件列表
     *
     * @param orderNoId
     * @param callBack
     */
    void getGeneralAccessoriesList(String orderNoId, CallBack callBack);
}

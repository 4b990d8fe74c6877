package com.dalmefen.gjnk.mvp.model.main.store;

import com.dalmefen.gjnk.mvp.model.CallBack;

/**
 * <p>
 * Description: Model层 需求单列表
 * </p>
 *
 */
public interface IAccessoriesDemandListModel {
    /**
     * 获取需求单列表
     *
     * @param type
     * @param pageSize
     * @param pageNum
     * @param callBack
     */
    void getAccessoriesDemandList(int type, int pageSize, int pageNum, CallBack callBack);

}

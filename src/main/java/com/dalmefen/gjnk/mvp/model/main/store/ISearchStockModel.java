package com.dalmefen.gjnk.mvp.model.main.store;

import com.dalmefen.gjnk.mvp.model.CallBack;

/**
 * <p>
 * Description: Model层 查询库存
 * </p>
 *
 */
public interface ISearchStockModel {
    /**
     * 搜索库存
     *
     * @param keyWord
     * @param pageSize
     * @param pageNum
     * @param callBack
     */
    void searchStock(String keyWord, int pageSize, int pageNum, CallBack callBack);
}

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
     * @param venueId 仓库或区域Id
     * @param pageIndex
     * @param callBack
     */
    void searchStock(String keyWord, int venueId, int pageIndex, CallBack callBack);
}

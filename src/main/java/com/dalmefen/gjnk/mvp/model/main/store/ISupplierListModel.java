package com.dalmefen.gjnk.mvp.model.main.store;

import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.Map;

/**
 * <p>
 * Description: Model层  供应商Model
 * </p>
 *
 */
public interface ISupplierListModel {

    /**
     * 搜索供应商
     *
     * @param keyWord
     * @param pageIndex
     * @param callBack
     */
    void getSuppliersList(String keyWord, int pageIndex, CallBack callBack);

    /**
     * 保存
     *
     * @param map
     * @param action
     */
    void save(Map<String, Object> map, CallBack action);

    /**
     * 供应商详情
     *
     * @param id
     * @param action
     */
    void info(String id, CallBack action);
}

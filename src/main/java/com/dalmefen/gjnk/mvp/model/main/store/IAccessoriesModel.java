package com.dalmefen.gjnk.mvp.model.main.store;

import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * <p>
 * Description: Model层 配件管理
 * </p>
 *
 */
public interface IAccessoriesModel {
    /**
     * 配件搜索
     *
     * @param keyWord 关键词
     * @param callBack
     */
    void search(String keyWord, int larClassId,int smiClassId,int brId,int pageIndex, int type, int commUse, CallBack callBack);

    /**
     * 获取大分类
     *
     * @param callBack
     */
    void getLargeClassify(CallBack callBack);

    /**
     * 获取小分类
     * @param parentId
     * @param callBack
     */
    void getSmallClassify(int parentId, CallBack callBack);
    /**
     * 获取所有分类
     *
     * @param callBack
     */
    void getAllAccessoreList(CallBack callBack);
    /**
     * 查看常用配件所关联的品牌
     * @param larClassId
     * @param smaClassId
     * @param callBack
     */
    void getAccessorBrand(int larClassId, int smaClassId, CallBack callBack);


    /**
     * 修改配件常用状态
     * @param accessorId
     * @param commUse
     * @param callBack
     */
    void updateAccessorCommUse(int accessorId, int commUse, CallBack callBack);

    /**
     * 获取配件编辑信息
     * @param accessorId
     * @param callBack
     */
    void getAccessorEdit(int accessorId, CallBack callBack);

    /**
     *根据分类获取品牌列表
     * @param larId
     * @param smiId
     * @param callBack
     */
    void getBrandlist(int larId,int smiId, CallBack callBack);

    /**
     * 添加品牌
     * @param larId
     * @param smiId
     * @param brandName
     * @param callBack
     */
    void addBrand(int larId,int smiId,String brandName, CallBack callBack);

    /**
     * 添加配件
     * @param param
     * @param callBack
     */
    void addAccessories(List<MultipartBody.Part> param, CallBack callBack);

    /**
     * 添加配件到维修单
     * @param orderNoId
     * @param accessorId
     * @param supplierId
     * @param costPrice
     * @param price
     * @param amount
     * @param callBack
     */
    void addToOrder(String orderNoId, String accessorId, String supplierId, String costPrice, String price, int amount, CallBack callBack);
    /**
     * 修改维修单中的配件
     * @param orderNoId
     * @param accessorId
     * @param repairOrderId
     * @param supplierId
     * @param costPrice
     * @param price
     * @param amount
     * @param callBack
     */
    void editOrderProAccessor(String orderNoId, String accessorId, String repairOrderId, String supplierId,
                              String costPrice, String price, int amount, CallBack callBack);

    /**
     * 获取配件默认供应商
     * @param accessorId    配件id
     * @param repairOrderId   维修单中的配件id
     * @param back
     */
    void getAccessoriesSupply(String accessorId,String repairOrderId, CallBack back);

    /**
     * 根据配件id获取配件详细和默认供应商
     * @param accessorId
     * @param back
     */
    void getAccessorDetailById(String accessorId, CallBack back);

    /**
     * 根据维修单查询配件详细
     * @param repairOrderId
     * @param back
     */
    void getOrderAccessorDetail(String repairOrderId, CallBack back);
}

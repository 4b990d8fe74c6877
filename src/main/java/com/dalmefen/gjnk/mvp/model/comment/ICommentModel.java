package com.dalmefen.gjnk.mvp.model.comment;

import com.dalmefen.gjnk.mvp.model.CallBack;

import java.io.File;

/**
 * Results come only through callBack. In CommentModel, onSuccess is called only when the response
 * code is 1000.
 */
public interface ICommentModel {

    /*
     * 拍照上传
     */
    void upLoadImage(File file, int type, int id, int orderId, CallBack callBack);

    /**
     * 自动生成质检列表
     * @param carId
     * @param callBack
     */
    void getDLPhoto(int carId, CallBack callBack);

    /**
     * 获取质检照片列表
     * @param picId
     * @param callBack
     */
    void getCheckPhotos(int picId, CallBack callBack);

    /**
     * 删除质检照片列表
     * @param picId
     * @param picUrl
     * @param callBack
     */
    void delCheckPhoto(String picId,String picUrl, CallBack callBack);

    /**
     * 根据车牌获取订单
     * @param carNum
     * @param phone
     * @param callBack
     */
    void orderBycarNum(String carNum, String phone, CallBack callBack);

    /**
     * 维修详情
     */
    void getRepairDetails(String orderId, CallBack callBack);
    /**
     * 维修详情预览
     */
    void showOrderDetails(String orderId, CallBack callBack);

    /**
     * 根据订单Id查询质检状态
     * @param orderId
     * @param callBack
     */
    void  checkComplete(String  orderId,CallBack callBack);
    /**
     * 交车
     * @param orderNoId
     * @param callBack
     */
    void  delivery(String  orderNoId,CallBack callBack);
    /**
     * 获取地址城市
     * @param areaId
     * @param callBack
     */
    void getAreasById(int areaId, CallBack callBack);

    /**
     * Loads one technician by mechanicId. CommentModel sends the id as a number, not text.
     */
    void getMechanicInfo(int mechanicId, CallBack callBack);

    /**
     * 删除维修员
     * @param mechanicId
     * @param callBack
     */
    void delMechanic(int  mechanicId,CallBack  callBack);

    /**
     * Takes no input but the callback. CommentModel adds userId and dotId from the logged-in
     * account.
     */
    void getRepaircategory(CallBack callBack);

    /**
     * 查询技师职务
     * @param callBack
     */
    void getTecposition(CallBack callBack);
    /**
     * file may be null to send no photo. A null or empty mechanicId is not sent.
     */
    void editTechInfo(File file, String mechanicId, String mechanicName, String sex, String mechanicTel,
                          String repaircategoryId, String tecpositionId, String workingYears, String remark, CallBack callBack);
}

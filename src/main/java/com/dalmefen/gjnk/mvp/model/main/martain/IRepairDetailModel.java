/*
 * Declares the repair-order detail operations, each reporting through a CallBack: changing a
 * project's status, switching its function button state, picking materials for accessories, and
 * marking a repair complete.
 */
package com.dalmefen.gjnk.mvp.model.main.martain;

import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IRepairDetailModel {
    /**
     * 操作项目状态
     */
     void operateProject(String repairOrderId, String projectStatusId, CallBack callBack);
    /**
     * 项目功能按钮状态切换
     */
     void projectChange(String orderNoId, CallBack callBack);
    /**
     *（配件信息）取料
     */
     void pickMaterial(String repairOrderId, String accessoriesNum, String accessoriesStatusId, CallBack callBack);
    /**
     * 维修完工
     */
     void reparCompleted(String orderNoId, String orderStatusId, String qualityStatusId, CallBack callBack);
}

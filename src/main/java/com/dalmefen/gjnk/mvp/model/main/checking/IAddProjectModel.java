/*
 * Contract for project info, a repair order's project detail, adding a project and editing its
 * quantity and price, all answered through a CallBack; AddProjectModel implements it.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import com.dalmefen.gjnk.bean.ProjectIntentBean;
import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IAddProjectModel {
    void getProjectInfo(ProjectIntentBean model,CallBack callBack);
    void getProjectDetail(int repairOrderId,CallBack callBack);
    void addProject(ProjectIntentBean bean,CallBack callBack);
    void modifyProject(String repairOrderId,String orderId,String projectNum,String price,CallBack callBack);
}

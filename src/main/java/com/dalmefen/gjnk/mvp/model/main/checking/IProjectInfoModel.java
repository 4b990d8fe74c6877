/*
 * Contract for listing projects by an int id and deleting one described by a DeleteProjectBean,
 * with results through a CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import com.dalmefen.gjnk.bean.DeleteProjectBean;
import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IProjectInfoModel {
    void getProjectList(int id,CallBack callBack);
    void delProject(DeleteProjectBean bean,CallBack callBack);

}

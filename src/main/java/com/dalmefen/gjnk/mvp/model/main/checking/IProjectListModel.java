/*
 * Contract with one call that fetches all projects for a ProjectIntentBean, replying through a
 * CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import com.dalmefen.gjnk.bean.ProjectIntentBean;
import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IProjectListModel {
    void getAllProject(ProjectIntentBean model,CallBack callBack);
}

/*
 * Contract with one parameterless request for project types, answered through a CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IProjectTypeModel {
    void getProjectType(CallBack callBack);
}

/*
 * Declares two requests that each take a raw Map of parameters built by the caller and report
 * their result through CallBack.
 */
package com.dalmefen.gjnk.mvp.model.comment;

import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.Map;

public interface IAllPackageModel {

    /**
     * 获取工时
     * @param params
     */
    void getAllPackage(Map params, CallBack callBack);
    /**
     *  查询工时大类型
     * @param params
     */
    void getProjectType(Map params, CallBack callBack);
}

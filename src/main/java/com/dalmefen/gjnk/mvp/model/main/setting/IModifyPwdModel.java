package com.dalmefen.gjnk.mvp.model.main.setting;

import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.Map;

/**
 * Contract for changing the account password. The result arrives only through the CallBack.
 */
public interface IModifyPwdModel {

    /**
     * @param params 修改密码
     * @param callBack
     */
    void editPass(Map params, CallBack callBack);
}

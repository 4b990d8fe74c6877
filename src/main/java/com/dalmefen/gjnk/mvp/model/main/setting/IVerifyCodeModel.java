package com.dalmefen.gjnk.mvp.model.main.setting;

import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.Map;

public interface IVerifyCodeModel  {
    /**
     * @param params 获取验证码
     * @param callBack
     */
    void getVerifyCode(Map params, CallBack callBack);

    /**
     * @param params 更换手机号
     * @param callBack
     */
    void editPhone(Map params, CallBack callBack);

    /**
     * Unlike the two Map-based calls, this takes phone and code as separate arguments, so the
     * implementation builds the request itself.
     */
    void bindPhone(String phone,String verifyCode, CallBack callBack);

}

/*
 * Declares the user and account requests; each one reports its result asynchronously through the
 * given CallBack instead of returning a value.
 */
package com.dalmefen.gjnk.mvp.model.login;

import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.Map;

/***
 * 携带回掉接口：回执结果
 */
public interface IUserModel {

    void login(Map map, CallBack callBack); //登录

    void getToken(Map map, CallBack callBack);//获取token

    void getVersion(CallBack callBack); //获取版本号

    void getTextCode(Map map, CallBack callBack);//电话登录  获取验证码

    void textLogin(Map map, CallBack callBack);//电话登录

    void cancelAccount(CallBack callBack); //注销账号

}

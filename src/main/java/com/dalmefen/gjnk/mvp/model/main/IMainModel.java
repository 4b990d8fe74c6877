/*
 * Supplies menu entries chosen by job id, the stored user info, and a count request whose result
 * comes back through CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main;

import com.dalmefen.gjnk.bean.LoginBean;
import com.dalmefen.gjnk.bean.MainBean;
import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.List;
import java.util.Map;

public interface IMainModel {
     List<Map<String, Object>> getMainList(int jobId);
    List<MainBean> getCurrentList(int jobId);

    LoginBean getUserInfo();

    void getIndexCount(CallBack callBack);

}

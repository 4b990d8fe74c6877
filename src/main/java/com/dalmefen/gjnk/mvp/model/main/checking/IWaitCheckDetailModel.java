/*
 * Contract for loading wait-check details from a caller-built raw Map of parameters and marking an
 * order's check complete, each replying through a CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import com.dalmefen.gjnk.bean.RequestWaitOrderCheckCompleteBean;
import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.Map;

public interface IWaitCheckDetailModel {
    void getWaitCheckDetails(Map map, CallBack callBack);
    void waitOrderCheckComplete(RequestWaitOrderCheckCompleteBean bean,CallBack callBack);

}

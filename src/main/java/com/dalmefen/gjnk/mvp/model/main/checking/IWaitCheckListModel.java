/*
 * Contract for listing and searching wait-check entries; callers supply the raw parameter Map, and
 * results arrive through a CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.Map;

public interface IWaitCheckListModel {
    void getWaitCheckList(Map map, CallBack callBack);
    void searchWaitCheck(Map map, CallBack callBack);

}

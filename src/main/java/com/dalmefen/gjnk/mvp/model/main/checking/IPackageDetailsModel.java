/*
 * Contract for fetching one package's details from a RequestWaitCheckBean, answered through a
 * CallBack; PackageDetailsModel implements it.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import com.dalmefen.gjnk.bean.RequestWaitCheckBean;
import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IPackageDetailsModel {
    void getPackageDetails(RequestWaitCheckBean bean,CallBack callBack);
}

/*
 * Contract for listing packages by lineId and adding one to an order; PackagesAddListModel
 * implements it.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IPackagesAddListModel {
    void getAllPackage(int lineId,CallBack callBack);
    void addPackage(int orderNoId,String addPackageId,CallBack callBack);
}

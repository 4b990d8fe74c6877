/*
 * Contract for listing an order's packages and deleting one by id, both reporting through a
 * CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IPackagesInfoModel {
    void getPackageList(int orderNoId,CallBack callBack);
    void delPackage(int id,CallBack callBack);
}

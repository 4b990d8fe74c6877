/*
 * Contract for listing an order's accessories, deleting one by order and repair-order ids, and
 * submitting edits, each answering through a CallBack.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import com.dalmefen.gjnk.bean.DeleteAccessoriesBean;
import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IAccessoriesInfoModel {
    void getAccessoriesList(int orderNoId, CallBack callBack);
    void delAccessories(String orderNoId,String repairOrderId,CallBack callBack);
    void editAccessories(DeleteAccessoriesBean mDeleteAccessoriesBean,CallBack callBack);
}

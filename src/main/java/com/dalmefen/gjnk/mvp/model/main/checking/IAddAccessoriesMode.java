/*
 * Contract for searching accessories, adding one to an order and swapping it for a real accessory,
 * each reporting through a CallBack; AddAccessoriesMode implements it.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import com.dalmefen.gjnk.bean.SearchAccessoriesRequestBean;
import com.dalmefen.gjnk.mvp.model.CallBack;

public interface IAddAccessoriesMode {
    void searchAccessories(SearchAccessoriesRequestBean bean,CallBack callBack);
    void addAccessories(SearchAccessoriesRequestBean bean,CallBack callBack);
    void changeReaLAccessories(String accessoriesId,String realAccessoriesId,CallBack callBack);
}

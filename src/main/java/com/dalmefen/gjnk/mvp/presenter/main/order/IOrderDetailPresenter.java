/*
 * Declares seventeen void operations; several take a position or selection index, and others take
 * a string, an order id or an OrderBean.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

import com.dalmefen.gjnk.bean.OrderBean;

public interface IOrderDetailPresenter {
    void getData(String no);
    void getCarArea(int selectCar );
    void getTime(int selectTime);
    void getOderDetail();
    void showDate();
    void showCarType(OrderBean info);
    void showCarNumber(String carNum);
    void getDataOrderById(int id);
    void selectType(int position);
    void selectCar();
    void selectCarNum();
    void setCarArea(String area);
    /**
     * Unlike ICheckCarInfoPresenter.setDate, this method takes only year, month and day.
     */
    void setDate(int year, int month, int day);
    void saveData();
    void showType();
    void showtime();
    void setPhone();
}

/*
 * Declares eighteen void operations, most of which take no argument or a single string or
 * OrderBean.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

import com.dalmefen.gjnk.bean.OrderBean;

public interface ICheckCarInfoPresenter {
    void upLoadImage(String path);

    void getCarNum();

    void initData();

    void setCarArea(String area);

    /**
     * setDate takes a full date and time, while setTime takes only hour and minute and
     * setRegistDate only the date.
     */
    void setDate(int year, int month, int day, int hour, int min);

    void setTime(int hour, int min);

    void showDrivingLicense(String path);

    void showCarNumber(String carNum);

    void showPreviewPhoto();

    void showCarType(OrderBean info);

    void showDate(String date);

    void showDateDialog();

    void setRegistDate(int year, int month, int day);

    void showRegistDateDialog();

    void changeDrivingLicense();

    void showTimeDialog();

    void getCarInfo();

    void save();
}

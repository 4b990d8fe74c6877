/*
 * Contract for a simple order form: the caller reads price, name, count and the repair and service
 * types as strings, and fills in the car, technician and money fields.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.app.Activity;
import android.content.Context;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.MemberBean;

public interface ISimpleOrderView extends BaseMvpView {

    Activity getActivity();

    String getPrice();

    Context getContext();

    String getName();

    void setName(String name);

    /**
     * setNum takes an int but getNum returns a String, so callers parse the count themselves.
     */
    void setNum(int num);
    String getNum();


    String getRepareType();



    void setTechName(String name);

    void setCarInfo(String picture, String carNum, String brandLine, String model);

    void setServiceType(String text);

    void setServiceHour(String text);

    String getSercviceType();

    void setRepareType(String type);

    void setMoney(String money);

    MemberBean getInfo();

}

/*
 * Defines the order detail form. The presenter fills and reads each field through get and set
 * pairs, controls whether the phone, contacts and plate fields are clickable, opens the source,
 * type, date, time and region pickers, saves, and navigates. It also gets a Context and an
 * Activity for work that needs them.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.app.Activity;
import android.content.Context;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.OrderDetailBean;

public interface IOrderDetailView extends BaseMvpView{
    Context getContext();
    Activity getActivity();
    //=======================获取设置 数据============================
   void setCarArea(String carArea);

    String getDate();
    String getTime();

    void setDate(String date);
    void setTime(String time);
    void setCar(String car);

    String getCar();

    String getCarArea();

    /**
     * The plate has two parts: getCarNumOne and setCarNumOne handle one part, and getCarNum and
     * setCarNum handle the other. The presenter combines them.
     */
    String getCarNumOne();
    void setCarNumOne(String car);

    String getCarNum();
    void setCarNum(String carNum);

    String getContact();
    void setContact(String contact);

    String getMartainNet();
    void setMartainNet(String martainNet);
    String getPhone();
    void setPhone(String phone);

    String getOrderMessage();
    void setOrderMessage(String orderMessage);

    OrderDetailBean getIntentData();
    /**
     * The type travels as a string, unlike the int type codes used by the check screens.
     */
    String getType();
    void setType(String type);
    //=======================设置 点击事件============================
    /**
     * 设置是否可点击
     */
    void setPhoneClickable(boolean clickable);
    void setContactslickalbe(boolean clickable);
    /**
     * 设置是否可点击
     */
    void setCarNumClickalbe(boolean clickable);

    void showSourse(Adapter adapter);
    void showTpye(Adapter adapter);
    void showDateDialog();
    /**
     * showDatePick receives a date to preset, while showDateDialog takes none.
     */
    void showDatePick(String date);
    void showTimeDialog();


    //-----------------弹窗---------------
    void showCarArea();

    void gotoActivity(Class<?> classType, IntentBean dataObject, boolean isFinish);
    void saveData();
    /**
     * Hides the keyboard so the presenter can clear it before a dialog or navigation.
     */
    void hideSoftInput();
}

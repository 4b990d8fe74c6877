/*
 * Defines the vehicle-check information screen. The presenter fills fields through the set and
 * show methods, reads them back through the get methods when saving, and drives photo picking,
 * picker dialogs and navigation to the next screen. Field values pass as strings in both
 * directions.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.content.Context;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.CheckCarBean;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.OrderBean;
import com.yancy.gallerypick.config.GalleryConfig;

import java.util.ArrayList;

public interface ICheckCarInfoView extends BaseMvpView{
    //------------初始化数据-------------------------------
    void initAdapter(Adapter adapter);
    void showCarNum(String carNum);
    void showCar(String car);
    /**
     * showDateDialog gets the date to preset, while showTimeDialog takes none, so the implementer
     * must choose the initial time itself.
     */
    void showDateDialog(String date);
    void showTimeDialog();

    //------------初始化数据-------------------------------
    void initInfo(OrderBean bean);//显示已存在的数据
    void save();//保存

    //--------获取信息------
    String getDate();
    /**
     * getRegistData and setRegistData carry the registration date as a string. It is separate from
     * getDate and setdate.
     */
    String getRegistData();
    String getCarNum();
    String getCar();
    String getOrderId();
    String getChassisNo();//车架号
    String getMotoNumb();//发动机号
    String getMileage();//里程上传
    String getTime();//预计完成通成时间
    String getUserNature();//使用性质
    //-------------设置信息-----------------------
    void setTime(String time);
    void setRegistData(String registData);
    void setCarArea(String area);
    void setChassisNo(String no);
    void setMotoNumb(String no);
    /**
     * setUerNature is the setter that pairs with getUserNature despite the spelling. Implementers
     * must keep both names exactly as declared.
     */
    void setUerNature(String nature);
    void setMileage(String mileage);
    void setOwner(String owner);//所有人确定的依据
    //-------------获取控件中的信息-----------------------
    String getCarArea();
    String getCarSort();
    String getOwner();
    //-------------设置控件中的信息-----------------------
    void setCarSort(String sort);

    //--------------保存时会用到-----
     int getType();
     /**
      * Spelled setdate in lower case. An implementer that writes setDate does not implement this
      * method.
      */
     void setdate(String date);//保存日期

     //-----------------------------照相------------------------
    void checkPermitionPhoto();
    void openGalleryPick(GalleryConfig config);
    /**
     * position is an index into pathList and chooses the photo shown first.
     */
    void previewPhoto(ArrayList<String> pathList, int position);

    //-----------------------------进入下个页面------------------------------
    void sentRefreshMsg(int orderId);//发送刷新数据的命令
    //------------页面跳转--------------
    void gotoActivity(Class<?> classType, CheckCarBean dataObject, boolean isFinish);
    /**
     * The two gotoActivity overloads differ only in payload type, so a call that passes a bare
     * null literal is ambiguous and needs a cast.
     */
    void gotoActivity(Class<?> classType, IntentBean dataObject, boolean isFinish);
    void finishActivity();//界面关闭

    //-------------------弹窗---------------------
    void showCarNumDialog();
    void showDrivingLicenseDialog();
    /**
     * Each picker dialog lists the entries of the adapter it is given.
     */
    void showCarType(Adapter adapter);
    void showUseType(Adapter adapter);
    void showModifyCarInfoView();//登记证
    void showRegistDateDialog();

    Context getContext();
}

/*
 * Defines a read-only order preview. The presenter reads the incoming OrderBean and pushes each
 * field to the screen through one show or set call per field. It installs two adapters: a grid one
 * for photos and a second one, and it opens the photo preview.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.OrderBean;

import java.util.ArrayList;

public interface IOrderDetailPreviewView extends BaseMvpView {
    //--------------------初始化--------------------
    OrderBean getIntentData();
    /**
     * The set methods here take a string that the screen must turn into the displayed text.
     */
    void setUseNature(String nature);

    /**
     * initGridAdapter and iniAdapter are separate calls, so a screen implementing both holds two
     * adapters.
     */
    void initGridAdapter(Adapter adapter);
    void previewPhoto(ArrayList<String> pathList, int position);
    //--------------------初始化--------------------
    void showAdviserName(String name);
    void setChannel(String channelType);
    /**
     * Each show method fills the field named by the method.
     */
    void showIntoFactoryMileage(String intoFactoryMileage);
    void showDotName(String dotName);
    void showIntoFactoryTime(String intoFactoryTime);
    void showOrderDate(String orderDate);
    void showOrderTime(String orderTime);
    void showCarType(String carType);
    void showEngineNum(String engineNum);
    void showChassisNo(String chassisNo);
    void showCarNum(String carNum);
    void showPhone(String phone);
    void showPicId(String picId);
    void showContacts(String contacts);
    /**
     * Receives a picture URL rather than text, so the implementer must load the image.
     */
    void showDriverLicensePic(String picUrl);

    void setOrderMessage(String orderMessage);
    void setOwer(String owerType);

    void iniAdapter(Adapter adapter);
}

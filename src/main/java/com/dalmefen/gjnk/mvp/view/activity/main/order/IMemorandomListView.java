/*
 * Defines the memo list for an order. The presenter installs the list adapter or the empty state
 * and signals when a refresh ends. It also fills the order header, previews photos, offers a phone
 * call after a permission check, and shows or hides the write-report button.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.app.Activity;
import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.MemonrandomTitleBean;

import java.util.ArrayList;

public interface IMemorandomListView extends BaseMvpView {


    void showListView(Adapter orderAdapter);

    void showEmpty(boolean is);

    Handler getHandle();

    String getOrderId();

    void refreshComplete();

    //---------------例行检测

    void iniOrderInfo(MemonrandomTitleBean info);
    Activity getActivity();
    //--------------进入写检测报告-------------
    boolean hasQuestion();//是否进入写检测报告
    //---------------电话------------------
    void checkCallPhonePermission();
    void showPhoneDialog(String phone);
    //-------------显示照片------------------------

    void previewPhoto(ArrayList<String> pathList, int position);

    /**
     * Takes the visibility as a boolean. The presenter may call it repeatedly as state changes.
     */
    void setVisiableWriteBtn(boolean visiable);
}

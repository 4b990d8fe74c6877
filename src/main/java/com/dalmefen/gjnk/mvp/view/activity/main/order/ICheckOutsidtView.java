/*
 * Defines a screen that records an outside check of a vehicle. It gives the presenter the
 * CheckCarBean it was opened with and takes a photo adapter. The presenter switches edit mode by
 * showing or hiding the save, edit and delete buttons, can confirm success, and can close the
 * order detail screen or move to a wait-check detail screen.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.CheckCarBean;
import com.dalmefen.gjnk.bean.WaitCheckListBean;
import com.yancy.gallerypick.config.GalleryConfig;

import java.util.ArrayList;

public interface ICheckOutsidtView extends BaseMvpView {
    //--------------系统设置---------------
    void checkPermitionPhoto();
    void openGalleryPick(GalleryConfig config);
    /**
     * position is an index into pathList and chooses the photo shown first.
     */
    void previewPhoto(ArrayList<String> pathList, int position);
    void finishOrderDetailActivity();
    //============初始化数据==============================================
    CheckCarBean getIntentData();
    //-------------设置适配器------------
    void initAdapter(Adapter adapter);


    //============编辑保存取消==============================================

    void showSave();//显示保存按钮
    /**
     * getSave and setSave, and getEdit and setEdit, read and replace a string kept by the screen,
     * so the presenter can both query and change these controls.
     */
    String getSave();//保存
    void setSave(String save);
    String getEdit();
    void setEdit(String edit);
    void hindSave();
    //============删除保存全部==============================================
      int getType();//是出库还是入库
    //============显示删除按钮==============================================

    void showDeleteButtom();

    //============隐藏删除按钮==============================================
    void hideDetleteButtom();
    //=============显示成功弹窗====================================
    void showSuccessDialog();

    //============隐藏编辑按钮==============================================

    void hideEdit();
    //============页面跳转==============================================
    void gotoWaitCheckDetailActiviy(Class<?> classType, WaitCheckListBean dataObject, boolean isFinish);
}

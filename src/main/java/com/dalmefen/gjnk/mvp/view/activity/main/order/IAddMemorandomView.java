/*
 * Defines what a presenter needs from a screen that adds a memo to an order. The presenter can
 * show and read back a MemonrandomTitleBean, read the order id and the typed content, open the
 * gallery picker and photo preview, install a list adapter, and offer a phone call after a
 * permission check.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.MemonrandomTitleBean;
import com.yancy.gallerypick.config.GalleryConfig;

import java.util.ArrayList;

public interface IAddMemorandomView extends BaseMvpView {
    /**
     * 显示数据
     */
    void initInfo(MemonrandomTitleBean bean);


    /**
     * 保存信息
     */
    String getOrderNoId();
    String getContent();

    void openGalleryPick(GalleryConfig galleryConfig);

    /**
     * position is an index into photoList, naming the photo the preview opens on.
     */
    void previewPhoto(ArrayList<String> photoList, int position);

    void setAdapter(Adapter adapter);

    //-----------拨打电话--------
    void showPhoneDialog(String phone);
    void checkCallPhonePermission();

    MemonrandomTitleBean getInfo();
}

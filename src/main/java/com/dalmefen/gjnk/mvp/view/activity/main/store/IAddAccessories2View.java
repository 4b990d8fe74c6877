/*
 * Lets the part form presenter read and fill each field of the view through get/set pairs. It can
 * also show the photo from a URL or a file, ask for photo permission, open the gallery picker, and
 * close the form.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.app.Activity;
import android.content.Context;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.AccessoriesBean;
import com.yancy.gallerypick.config.GalleryConfig;

import java.io.File;

/**
 * Catalogue part form contract (AddAccessories2Activity / AddAccessories2Presenter). getStatus 1
 * edits the part getLarId, anything else adds one; resultBack closes the form with RESULT_OK.
 */
public interface IAddAccessories2View extends BaseMvpView {
    /**
     * 1 means edit the part named by getLarId; any other value means add a new one.
     */
    int getStatus();

    int getLarId();

    void setTitle(String title);

    void setType(String type);

    /**
     * The text currently shown in the field, read back when the form is saved.
     */
    String getType();

    void setBrand(String brand);

    String getBrand();

    void setCode(String code);

    String getCode();

    void setName(String name);

    String getName();

    void setPattern(String pattern);

    String getPattern();

    void setPrice(String price);

    String getPrice();

    void setCouponPrice(String couponPrice);

    String getCouponPrice();

    /**
     * Fills the form from a whole bean at once, instead of one setter per field.
     */
    void setInfo(AccessoriesBean bean);

    void setPhoto(String url);

    /**
     * Shows a local image file, next to the URL form above.
     */
    void setPhoto(File file);

    Activity getActivity();

    Context getContext();

    void checkPermitionPhoto();

    /**
     * Starts the gallery picker with a configuration the presenter builds.
     */
    void openGalleryPick(GalleryConfig config);

    void resultBack();
}

package com.dalmefen.gjnk.mvp.view.activity.comment;

import android.app.Activity;
import android.content.Context;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.yancy.gallerypick.config.GalleryConfig;

import java.io.File;

/**
 * The add / edit technician form.
 */
public interface IAddTechView extends BaseMvpView {
    /** The technician edited, or 0 for a new one. */
    int getMechanicId();

    Activity getActivity();

    Context getContext();

    void setName(String name);

    void setPhone(String phone);

    /** Shows the stored photo by its URL. */
    void setPhoto(String url);

    /** Shows the photo just picked. */
    void setPhoto(File file);

    void setRepairType(String repairType);

    void setJob(String job);

    void setSex(String sex);

    void setYear(int year);

    void setRemark(String remark);

    void openGalleryPick(GalleryConfig galleryConfig);

    String getName();

    String getSex();

    String getPhone();

    String getRepairType();

    String getJob();

    String getYear();

    String getRemark();

    /** Closes the form after a save. */
    void back();
}

/*
 * Contract for a settings screen: shows the cancel-account dialog and version, opens the new-phone
 * screen with a bind flag, and exposes its Context and FragmentActivity.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.setting;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.dalmefen.gjnk.base.BaseMvpView;

public interface ISettingView extends BaseMvpView {
    void showCancleAccountDialog();
    void setVersion(String version);
    void gotoNewPhoneActivity(Class<?> cls, boolean isBand, boolean isFinish);
    Context getContext();
    FragmentActivity getActivity();
}

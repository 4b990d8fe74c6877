/*
 * Contract for a screen that reads a boolean intent flag, supplies an entered phone, shows a
 * binding message and navigates with a LocalBean.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.setting;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.LocalBean;

public interface INewPhoneView extends BaseMvpView {
    boolean getIntentData();
    String getPhone();
    void showBandMsg(String msg);
    void gotoActivity(Class<?> clazz, LocalBean localBean, boolean isfinish);
}

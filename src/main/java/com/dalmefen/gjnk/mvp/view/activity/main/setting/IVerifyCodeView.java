/*
 * Contract for a verification screen: supplies its LocalBean and entered codes, shows state and a
 * countdown value, and displays the phone.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.setting;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.LocalBean;

public interface IVerifyCodeView  extends BaseMvpView {
    LocalBean getIntentData();
    void showState(String msg);
    String getVertify();
    String getVerifyCode();
    void showTime(int value);
    void setPhone(String phone);
}

/*
 * View contract through which the phone number to display is pushed with setPhone.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.setting;

import com.dalmefen.gjnk.base.BaseMvpView;

public interface IModifyPhoneView extends BaseMvpView {
    void setPhone(String msg);
}

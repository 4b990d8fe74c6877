/*
 * Contract for a password-reset screen: supplies the code and both new-password entries, fills the
 * phone hint, reports success.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.setting;

import com.dalmefen.gjnk.base.BaseMvpView;

public interface IModifyPwdView extends BaseMvpView {
    String getYzm();
    void setPhone();
    String getNewPwd();
    String getNewPwdAgain();

    void showSucceed();
}

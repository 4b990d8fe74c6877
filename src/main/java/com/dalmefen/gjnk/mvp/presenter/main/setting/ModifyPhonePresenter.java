/*
 * Shows the signed-in account's stored phone number, or an error when it is empty, and opens
 * NewPhoneActivity when the user continues.
 */
package com.dalmefen.gjnk.mvp.presenter.main.setting;

import android.text.TextUtils;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.mvp.view.activity.main.setting.IModifyPhoneView;
import com.dalmefen.gjnk.mvp.view.activity.main.setting.NewPhoneActivity;

public class ModifyPhonePresenter extends BaseMvpPresenter<IModifyPhoneView> implements IModifyPhonePresenter {
    @Override
    public void init() {
        checkViewAttach();
        // toString() is called on the stored phone, so init needs getPhone() to be non-null;
        // SettingPresenter.modifyPhone sends a null phone to NewPhoneActivity instead.
        String phone = BaseApplication.getInstance().getAccount().getPhone().toString();
        if (!TextUtils.isEmpty(phone)){
            mvpView.setPhone(phone);
        }else {
            mvpView.showErr("您还未登记手机号！");
        }

    }

    @Override
    public void newPhone() {
        mvpView.gotoActivity(NewPhoneActivity.class, false);
    }
}

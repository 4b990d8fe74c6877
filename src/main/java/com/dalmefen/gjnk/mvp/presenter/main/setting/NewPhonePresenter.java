/*
 * Checks the number typed on the new-phone screen. If PhoneNumUtil accepts it, the number is
 * passed in a LocalBean to VerifyCodeActivity. The band flag read by initData decides whether the
 * bean is marked for binding.
 */
package com.dalmefen.gjnk.mvp.presenter.main.setting;

import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.LocalBean;
import com.dalmefen.gjnk.mvp.view.activity.main.setting.INewPhoneView;
import com.dalmefen.gjnk.mvp.view.activity.main.setting.VerifyCodeActivity;
import com.dalmefen.gjnk.util.PhoneNumUtil;

public class NewPhonePresenter extends BaseMvpPresenter<INewPhoneView> implements INewPhonePresenter {

    /**
     * Set only by initData; it stays false if next runs before initData.
     */
    private boolean isBand = false;




    @Override
    public void initData() {
        isBand = mvpView.getIntentData();
        if (isBand){
            mvpView.showBandMsg("您还未绑定手机号，请先绑定手机号！");
        }
    }

    @Override
    public void next() {
        checkViewAttach();
        if (PhoneNumUtil.isMobileNO(mvpView.getPhone())) {
            LocalBean bean = new LocalBean();
            bean.setPhone(mvpView.getPhone());
            // Both branches open the same activity. The only difference is the band flag set on
            // the bean.
            if (isBand) {
                bean.setBand(true);
                mvpView.gotoActivity(VerifyCodeActivity.class,bean,false);
            }else {
                mvpView.gotoActivity(VerifyCodeActivity.class,bean,false);
            }
        }else {
            mvpView.showErr("您输入的手机号不对！");
        }
    }
}

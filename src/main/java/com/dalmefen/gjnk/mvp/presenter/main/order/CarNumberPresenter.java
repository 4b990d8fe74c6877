/*
 * Builds a plate number from the view's area prefix and number and upper-cases it. If
 * PhoneNumUtil.isCarNO accepts it, the plate is stored on the intent's OrderBean and broadcast
 * under CARNUMBER; otherwise the view shows an error.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.mvp.view.activity.main.order.ICarNumberView;
import com.dalmefen.gjnk.util.PhoneNumUtil;

public class CarNumberPresenter extends BaseMvpPresenter<ICarNumberView> implements ICarNumberPresenter{
    /**
     * Action key used for the plate broadcast.
     */
    private static String CARNUMBER = "www.dalmefen.carnumber";
    @Override
    public void getCarNumber() {
        String carNum = mvpView.getCarArea() + mvpView.getCarNum();
        carNum = carNum.toUpperCase();
        if (PhoneNumUtil.isCarNO(carNum)) {
            OrderBean bean = mvpView.getIntentData();
            bean.setCarNum(carNum);
            if (bean.isFromCheckCarInfo()){
                mvpView.sendBroadcast(CARNUMBER, carNum);
            }else{
                mvpView.sendBroadcast(CARNUMBER, carNum);
            }
        } else {
            mvpView.showErr("您输入的车牌号码不对");
        }
    }
}

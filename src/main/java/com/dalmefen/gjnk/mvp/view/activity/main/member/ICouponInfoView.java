package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.content.Context;

import com.dalmefen.gjnk.base.BaseMvpView;

/**
 * Coupon form fields are exposed as strings. setUserDay fills the value that getUseDay reads back.
 */
public interface ICouponInfoView extends BaseMvpView {
    Context getContext();

    String getMoney();

    String getUseDay();

    String getName();

    void setMoney(String money);

    void setUserDay(String useDay);

    void setName(String name);

    void setStartTime(String startTime);

    void setEndTime(String endTime);

    String getStartTime();

    String getEndTime();

    String getRemark();

    void setRemark(String remark);

    void showEndTimeDialog();

    void showStartTimeDialog();

    String getCardId();
}

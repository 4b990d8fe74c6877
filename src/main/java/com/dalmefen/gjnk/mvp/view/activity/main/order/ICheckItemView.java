/*
 * Defines a check-item screen. The presenter reads the order id, the order summary and the current
 * CheckStatus list, turns completion on or off with setComplete, and reports an int-coded check
 * result.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.CheckStatus;
import com.dalmefen.gjnk.bean.MemonrandomTitleBean;

import java.util.List;

public interface ICheckItemView extends BaseMvpView {
    //----------------------初始化数据----------------------------------
    String getOrderId();
    MemonrandomTitleBean getInfo();
    //---------------可否开始检测完成----------------
    void setComplete(boolean isComplete);
    /**
     * The presenter reads these statuses, which setComplete does not take, so any rule linking
     * them to completion lives in the presenter.
     */
    List<CheckStatus> getList();

    //----------------------检测结果----------------------------------
    void setCheckResult(int result);
}

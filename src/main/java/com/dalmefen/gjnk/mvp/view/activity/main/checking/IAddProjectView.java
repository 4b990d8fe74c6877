package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.ProjectIntentBean;

/**
 * View side of the add/edit project screen. A repair order id above 0 means an existing project is
 * edited; otherwise the project chosen in the list (the intent bean) is added.
 */
public interface IAddProjectView extends BaseMvpView {
    ProjectIntentBean getIntentData(); // 项目列表带来的数据

    int getRepairOrderId(); // 修改时的维修订单号，新增时为0

    void setType(String type); // 维修类型

    void setSort(String sort); // 工时分类

    void setName(String name); // 项目名称

    void setTime(String time); // 工时费

    void setNum(String num); // 数量

    String getTime();

    String getNum();

    void gotoProjectInfoActivity(); // 保存后回到项目清单
}

/*
 * Contract the presenter uses to drive the wait-check detail screen for one order. It reads the
 * screen's inputs (intent data, return-car time, technician name, total money) and fills the order
 * header through initView and setOrderMessage. It manages three parallel sections, projects,
 * packages and accessories; each has an amount setter, show and hide calls for its amount and its
 * list, a remove method, and a launcher that opens an editing screen for a result. It also sets
 * counts, shows dialogs and closes the screen through isFinish with an action string.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;
import com.dalmefen.gjnk.bean.ApiPackagesListBean;
import com.dalmefen.gjnk.bean.ApiProjectInfosListBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.bean.CheckCarBean;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.RequestTechnologyBean;
import com.dalmefen.gjnk.bean.RequestWaitCheckBean;
import com.dalmefen.gjnk.bean.WaitCheckListBean;

import java.util.List;

/**
 * <p>作用: 接口 - 待检验 - 待检验明细 </p>
 */

public interface IWaitCheckDetailView extends BaseMvpView {

    void gotoPreviewActivity(Class<?> clazz, String content, boolean isComplete); // 进入查看备注界面
    String getReturnCarTime(); // 获取预计还车时间
    void showDatePick(String time); // 显示DatePick
    void setReturnCarTime(String time);
    void showBottom(); // 显示底部
    void hindBottom(); // 隐藏底部

    /**
     * Opens the project editor for a result, given the order and a project list to start from.
     */
    void gotoProjectInfoActivityForResult(Class<?> clazz, ApiWaitCheckOrdersBean bean, List<ApiProjectInfosListBean> list);

    void setProjectMoney(String money); // 设置项目的的金额
    void hindProjectAmount();
    void showProjectAmount();
    void hindProjectList();  // 隐藏项目Listview
    void showProjectList(Adapter adapter); // 显示项目Listview
    void showProjectList(List<ApiProjectInfosListBean> list, boolean showStatus);  // 项目List发生修改

    String getAllMoney(); // 获取全部的金额

    void setAllMoney(String allMoney);
    void gotoPackageInfoActivityForResult(Class<?> clazz, ApiWaitCheckOrdersBean bean, List<ApiPackagesListBean> list); // 进入套餐界面

    void setTecName(String tecName);

    void hindPackageAmount();

    void showPackageList(List<ApiPackagesListBean> list); // 给PackageList 赋值
    void showPackagesList(Adapter adapter); // 显示套餐Listview
    void setPackagesMoney(String amount); // 设置套餐金额
    void showPackageAmount(); // 显示套餐金额
    void hindPackagesList(); // 隐藏套餐Listview
    void showPackageDetail(Class<?> clazz, RequestWaitCheckBean bean); // 查看套餐详情
    void removePackage(int deletePosition, boolean isRefresh); // 移除套餐

    void gotoAccessoriesInfoActivityForResult(Class<?> clazz, ApiWaitCheckOrdersBean bean, List<ApiAccessoriesInfosListBean> list); // 进入配件界面

    void setAccessoriesMoney(String money); // 设置配件金额
    void hindAccessoriesAmount(); // 隐藏配件金额
    void showAccessoriesAmount(); // 显示配件金额
    void hindAccessoriesList(); // 隐藏配件Listview

    void setOrderMessage(String orderMessage); // 设置订单信息
    String getTecName(); // 获取美容师的信息
    void showReturnCarTimeDialog(String returnCarTime); // 显示还车时间对话框
    /**
     * Same shape as removePackage and removeAccessories: an index into the project list plus a
     * refresh flag.
     */
    void removeProject(int deletePosition, boolean isRefresh);

    void removeAccessories(int deletePosition, boolean isRefresh); // 移除配件

    void showAccessoriesList(List<ApiAccessoriesInfosListBean> list, boolean showStatus);  // 显示配件Listview
    void showAccessoriesList(Adapter adapter); // 显示配件Listview

    void setCheckOrderNum(int num); // 设置检验单个数
    void setMemorandomNum(int num); // 设置备注个数
    WaitCheckListBean getIntentData(); // 获取Intent数据
    void isFinish(boolean isFinish, String action); // 是否结束这个界面

    void initView(ApiWaitCheckOrdersBean bean); // 用订单数据初始化界面

    /**
     * isFinish says whether this screen closes after the outside-check screen is opened.
     */
    void gotoCheckOutsideActivity(Class<?> clazz, CheckCarBean carBean, boolean isFinish);

    void showChangeView();

    /**
     * Opens a repair detail screen keyed only by the detail id string.
     */
    void gotoReapairDetailActivity(String detailId);

    /**
     * Unlike the other launchers, takes a RequestTechnologyBean and expects a result back.
     */
    void gotoActivityForResult(Class<?> clazz, RequestTechnologyBean technologyBean);

    void gotoActivity(Class<?> clazz, IntentBean intentBean, boolean isFinish);

}

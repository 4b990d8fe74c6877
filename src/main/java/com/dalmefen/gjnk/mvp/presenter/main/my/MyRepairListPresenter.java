/*
 * Drives a paged repair-order list with three date tabs (indices 0 to 2) and a search tab (index
 * 3), all shown through one adapter over a shared list. Each tab action sets the static
 * current-tab index and the page, then getData asks the model for 20 rows. The callback drops
 * replies for a tab that is no longer current. It merges the other replies into that tab's own
 * cache in switchItem, copies the cache into the shared list and notifies the adapter. Per-tab
 * fresh flags choose between replace and append, and per-tab total records tell loadMoreData when
 * to stop. initData must run first, because it creates the lists, adapter and handler that the
 * other methods use.
 */
package com.dalmefen.gjnk.mvp.presenter.main.my;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.adapter.MyRepairListAdapter;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.MyOrderBean;
import com.dalmefen.gjnk.bean.MyRepairBean;
import com.dalmefen.gjnk.bean.SearchParamBean;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.my.IMyRepairListModel;
import com.dalmefen.gjnk.mvp.model.main.my.MyRepairListModel;
import com.dalmefen.gjnk.mvp.view.activity.main.my.IMyRepairListView;
import com.dalmefen.gjnk.util.Helper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MyRepairListPresenter extends BaseMvpPresenter<IMyRepairListView> implements IMyRepairListPresenter {
    private IMyRepairListModel model = null;
    /**
     * The last successful reply, kept so switchItem can read its data and its SubData.
     */
    private BaseBean<MyOrderBean> base = null;
    private MyOrderBean orderBean = null;
    /**
     * The rows on screen. switchItem refills it from one tab's cache, and onItemClick indexes into
     * it, so adapter positions refer to it.
     */
    private List<MyRepairBean> list = null;
    private MyRepairBean myRepairBean = null;
    private MyRepairListAdapter adapter = null;
    private SubData subData = null;
    /**
     * Per-tab flags: while true, the next response replaces that tab's cached rows; while false,
     * it is appended. Only loadMoreData sets them false; refresh and choosing the tab set them true again.
     */
    private boolean todayFresh = true, monthFresh = true, threeMonthFresh = true, selectFresh = true;
    /**
     * Total record counts that the server reported for each tab's query. loadMoreData compares
     * them with the cached row counts.
     */
    private int todayRecord, monthRecord, threeMonthRecord, selectRecord,todayCount;
    /**
     * Per-tab caches that hold every page loaded so far for that tab, so each append can rebuild
     * list from the full set.
     */
    private List<MyRepairBean> todayList = null, monthList = null, threeMonthList = null, selectList = null;
    /**
     * Index of the current tab: 0 to 2 for the date tabs, 3 for search. It is static, so every
     * instance of this presenter shares it. Callbacks compare their own tab with it to ignore late
     * replies.
     */
    private static int clickItem;
    private static boolean isShow = false;
    /**
     * One page counter shared by all four tabs. Every tab switch and refresh resets it to 1, and
     * only loadMoreData raises it.
     */
    private int page;
    /**
     * The view's handler. loadMoreData uses it to end the pull-to-load state when it sends no
     * request.
     */
    private Handler parentHandler = null;
    /**
     * The account's job id, read in initData. Only the manager id changes the view, through
     * showManege.
     */
    private int jobId = 0;
    /**
     * The search tab's SearchParamBean as JSON, kept for its refresh and load-more.
     */
    private String searchJson = "";

    public MyRepairListPresenter() {
        super();
        model = new MyRepairListModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        page = 1;
        jobId = BaseApplication.getInstance().getAccount().getJobId();
        orderBean = new MyOrderBean();
        myRepairBean = new MyRepairBean();
        // The adapter receives list itself. Every later update clears and refills this same
        // instance before notifyDataSetChanged.
        list = new ArrayList<>();
        adapter = new MyRepairListAdapter(list);
        parentHandler = mvpView.getHandle();
        todayList = new ArrayList<>();
        monthList = new ArrayList<>();
        threeMonthList = new ArrayList<>();
        selectList = new ArrayList<>();
        mvpView.initAdapter(adapter);
        showManege();
        // Type 3 opens on the search panel, with phone and car number prefilled from the intent's
        // extras. Any other type starts on tab 0.
        int type = mvpView.getType();
        Intent intent = mvpView.getIntentData();
        String phone = intent.getStringExtra("phone");
        String carNum = intent.getStringExtra("carNum");
        if (type == 3) {
            showSelectDialog();
            if (!TextUtils.isEmpty(phone)) {
                mvpView.resetPhone(phone);
            }
            if (!TextUtils.isEmpty(carNum)) {
                mvpView.resetCarNum(carNum);
            }
            // The search runs at once only when both extras are present. With just one, the panel
            // waits for the user to confirm.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(carNum)) {
                //=====直接进行查询===//
                selectOk();
            }

        } else {
            clickItem1();
        }
    }
    private void showManege(){
        // Only the manager job id adds the "全部工单" label; other roles leave the header unchanged.
        if (jobId==Constant.GJXCJOBID_MANAGE){
            mvpView.showManage("全部工单");
        }
    }
    @Override
    public void onItemClick(int position) {
        // position indexes the shared list, which holds only the current tab's rows.
        myRepairBean = list.get(position);
        String orderId = myRepairBean.getOrderNoId() + "";
        if (!TextUtils.isEmpty(orderId)) {
            mvpView.gotoReapairDetailPreviewActivity(orderId);
        }
    }

    //==请求网络下载数据=//
    private void getData(String json, String SearchKey, int clickItem) {
        // Both callbacks hide this spinner and end the pull refresh, whatever the outcome.
        mvpView.showLoading("刷新中...");
        // The callback reads the clickItem parameter, not the field, so it keeps the tab that sent
        // the request even after the user switches tabs.
        CallBack callBack = new CallBack() {
            @Override
            public void onSuccess(Object o, boolean flag, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                if (flag) {
                    base = (BaseBean<MyOrderBean>) o;
                    // A reply for a tab that is no longer current changes neither list nor any
                    // cache. For example, tab 0's late reply after the user moved to tab 1 is
                    // ignored.
                    if (base != null && clickItem == MyRepairListPresenter.clickItem) {
                        // Cleared because switchItem copies the tab's whole cache back in,
                        // already-loaded pages included.
                        if (!list.isEmpty()) {
                            list.clear();
                        }
                        orderBean = base.getData();
                        switchItem(clickItem);
                    }
                    // This runs even when the reply was dropped, so the view redraws from list as
                    // it stands.
                    adapter.notifyDataSetChanged();
                } else {
                    // With flag false the server answered but refused the request. Rows stay as
                    // they were, and unlike onFailure the page is not rolled back.
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Every load but a load-more starts at page 1, so a page above 1 was a load-more.
                if (clickItem == MyRepairListPresenter.clickItem && page > 1) {
                    page -= 1;
                }
                mvpView.refreshComplete();
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        };
        if (clickItem == 3) {
            // The search tab sends its SearchParamBean (json), every filter the user filled,
            // which the model Base64-encodes.
            model.getMyRepairList(json, 20, page, callBack);
            return;
        }
        // The date tabs send their code, the index plus one: tab 0 is sent as 1. Phone, car
        // number and order number are read from the view at request time.
        model.getMyAllRepairLists("", SearchKey, clickItem + 1, mvpView.getPhone(),
                mvpView.getCarnum(), mvpView.getOrderNum(), 20, page, callBack);
    }

    /**
     * Folds one reply into tab clickItem's cache and rebuilds list from that cache. With the tab's
     * fresh flag true, the cache is emptied first and page is reset to 1; otherwise the rows are
     * appended. Example, with a total of 45 and pages of 20: a fresh load caches 20, a load-more
     * brings 40, and another brings 45. Each reply also replaces the tab's total record count from
     * its SubData.
     */
    private void switchItem(int clickItem) {
        switch (clickItem) {
            case 0:
                //刷新数据
                if (todayFresh) {
                    page = 1;
                    todayList.clear();
                }
                //请求更多数据
                todayList.addAll(orderBean.getList());
                subData = base.getSubData();
                todayRecord = subData.getTotalRecord();
                // The header shows the reply's own count and period, not the number of cached
                // rows.
                mvpView.showNum("进场量：" + orderBean.getCount());
                mvpView.showDuriation("" + orderBean.getTimePeriod());
                list.addAll(todayList);
                break;
            case 1:
                //刷新数据
                if (monthFresh) {
                    page = 1;
                    monthList.clear();
                }
                //请求更多数据
                monthList.addAll(orderBean.getList());
                subData = base.getSubData();
                monthRecord = subData.getTotalRecord();
                mvpView.showNum("进场量：" + orderBean.getCount());
                mvpView.showDuriation("" + orderBean.getTimePeriod());
                list.addAll(monthList);
                Log.i("info", "刷新数据" + new Gson().toJson(list));
                break;
            case 2:
                //刷新数据
                if (threeMonthFresh) {
                    page = 1;
                    threeMonthList.clear();
                }
                //请求更多数据
                threeMonthList.addAll(orderBean.getList());
                subData = base.getSubData();
                threeMonthRecord = subData.getTotalRecord();
                mvpView.showNum("进场量：" + orderBean.getCount());
                mvpView.showDuriation("" + orderBean.getTimePeriod());
                list.addAll(threeMonthList);
                break;
            // The search tab also closes the filter dialog on any successful reply. It warns when
            // nothing matched, that is, when list is still empty after the copy.
            case 3:
                if (selectFresh) {
                    page = 1;
                    selectList.clear();
                }
                mvpView.hideSelectDailog();
                selectList.addAll(orderBean.getList());
                subData = base.getSubData();
                selectRecord = subData.getTotalRecord();
                mvpView.showNum("进场量：" + orderBean.getCount());
                mvpView.showDuriation("" + orderBean.getTimePeriod());
                list.addAll(selectList);
                if (list.isEmpty()){
                    mvpView.showErr("没有此工单！");
                }
        }
    }

    @Override
    public void clickItem1() {
        // Tab 0. clickItem is set before the request so the callback accepts the reply, and the
        // fresh flag makes that reply replace the cache.
        mvpView.hindItems();
        mvpView.showItem1();
        isShow = false;
        mvpView.hideSelectDailog();
        clickItem = 0;
        todayFresh = true;
        page = 1;
        SearchParamBean paramBean = new SearchParamBean();
        paramBean.setSearchDateType(1);
        String json = new Gson().toJson(paramBean);
        getData(json, "", clickItem);

    }

    @Override
    public void clickItem2() {
        mvpView.hindItems();
        mvpView.showItem2();
        isShow = false;
        mvpView.hideSelectDailog();
        clickItem = 1;
        monthFresh = true;
        page = 1;
        SearchParamBean paramBean = new SearchParamBean();
        paramBean.setSearchDateType(2);
        String json = new Gson().toJson(paramBean);
        getData(json, "", clickItem);
    }

    @Override
    public void clickItem3() {
        mvpView.hindItems();
        mvpView.showItem3();
        isShow = false;
        mvpView.hideSelectDailog();
        clickItem = 2;
        threeMonthFresh = true;
        page = 1;
        SearchParamBean paramBean = new SearchParamBean();
        paramBean.setSearchDateType(3);
        String json = new Gson().toJson(paramBean);
        getData(json, "", clickItem);
    }

    //*=====显示选择框==*//*
    @Override
    public void showSelectDialog() {
        // Highlights the search tab and opens its panel, but leaves clickItem unchanged. The
        // current tab becomes 3 only after selectOk passes and calls clicItem4, so a refresh in
        // the meantime reloads the previous tab.
        mvpView.hindItems();
        mvpView.showItem4();
        mvpView.showSelectDialog();
    }

    @Override
    public void hideSelectDialog() {
        mvpView.hideSelectDailog();
    }

    @Override
    public void showDateBeginDialog() {
        // Opens the picker with no preset date. true sends the pick to the begin field;
        // showDateEndDailog passes false for the end field.
        mvpView.showDatePick("", true);
    }

    @Override
    public void showDateEndDailog() {
        mvpView.showDatePick("", false);
    }

    @Override
    public void setDateBegin(String dateStr) {
        mvpView.setDateBegin(dateStr);
    }

    @Override
    public void setDateEnd(String dateStr) {
        mvpView.setDateEnd(dateStr);
    }

    @Override
    public void reset() {
        // Clears only the search form. It sends no request and leaves the search cache and
        // searchJson unchanged.
        mvpView.resetSelectItem();
    }

    @Override
    public void clicItem4(SearchParamBean paramBean) {
        // The search tab queries with every filter of the bean that selectOk built.
        clickItem = 3;
        selectFresh = true;
        page = 1;
        // Saving the JSON lets refresh and loadMoreData repeat this exact search even after the
        // form is edited.
        searchJson = new Gson().toJson(paramBean);
        getData(searchJson, "", clickItem);
    }


    //*====刷新数据====*//
    @Override
    public void refresh() {
        // page is reset before the switch so every tab reloads from its first page. Each case
        // marks its tab fresh so the reply replaces the cache rather than extending it.
        page = 1;
        switch (clickItem) {
            case 0://刷新今日
                todayFresh = true;
                SearchParamBean paramBean = new SearchParamBean();
                paramBean.setSearchDateType(1);
                String json = new Gson().toJson(paramBean);
                getData(json, "", clickItem);
                break;
            case 1://刷新本月
                monthFresh = true;
                SearchParamBean paramBean1 = new SearchParamBean();
                paramBean1.setSearchDateType(2);
                getData(new Gson().toJson(paramBean1), "", clickItem);
                break;
            case 2://刷新三个月的
                threeMonthFresh = true;
                SearchParamBean paramBean2 = new SearchParamBean();
                paramBean2.setSearchDateType(3);
                getData(new Gson().toJson(paramBean2), "", clickItem);
                break;
            case 3:
                selectFresh = true;
                SearchParamBean paramBean3 = new SearchParamBean();
                paramBean3.setSearchDateType(3);
                // The search tab resends the saved searchJson, so the last submitted filters are
                // kept even if the form has changed since.
                getData(searchJson, "", clickItem);
                break;
            default:
        }
    }


    @Override
    public void loadMoreData() {
        // A next page is requested only while the tab's server total exceeds its cached row count.
        // Clearing the fresh flag makes switchItem append. Example: with todayRecord 45 and 40
        // rows cached, page 3 is sent; with 45 cached, a toast is shown instead.
        switch (clickItem) {
            case 0://上拉刷新今日的
                if (todayRecord > todayList.size()) {//大于表示还有
                    todayFresh = false;
                    page += 1;
                    SearchParamBean paramBean = new SearchParamBean();
                    paramBean.setSearchDateType(1);
                    getData(new Gson().toJson(paramBean), "", clickItem);
                } else {
                    Helper.showToast("没有更多内容了!");
                    // No request is made here, so the callbacks' refreshComplete does not run; the
                    // view's handler gets message REFRESH_COMPLETE after 300 ms instead.
                    parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
            case 1:
                if (monthRecord > monthList.size()) {//大于表示还有
                    monthFresh = false;
                    page += 1;
                    SearchParamBean paramBean1 = new SearchParamBean();
                    paramBean1.setSearchDateType(2);
                    getData(new Gson().toJson(paramBean1), "", clickItem);
                } else {
                    Helper.showToast("没有更多内容了!");
                    parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
            case 2:
                if (threeMonthRecord > threeMonthList.size()) {//大于表示还有
                    threeMonthFresh = false;
                    page += 1;
                    SearchParamBean paramBean2 = new SearchParamBean();
                    paramBean2.setSearchDateType(3);
                    getData(new Gson().toJson(paramBean2), "", clickItem);
                } else {
                    Helper.showToast("没有更多内容了!");
                    parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
            case 3://搜索的上拉加载
                if (selectRecord > selectList.size()) {//大于表示还有
                    selectFresh = false;
                    page += 1;
                    SearchParamBean paramBean3 = new SearchParamBean();
                    paramBean3.setSearchDateType(3);
                    // The search tab pages with the saved searchJson and the raised page.
                    getData(searchJson, "", clickItem);
                } else {
                    Helper.showToast("没有更多内容了!");
                    parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
        }
    }

    @Override
    public void selectOk() {
        //  判断查询是否为空
        if (TextUtils.isEmpty(mvpView.getPhone()) && TextUtils.isEmpty(mvpView.getCarnum())
                && TextUtils.isEmpty(mvpView.getOrderNum())) {
            Helper.showToast("请输入您要查询的内容");
            return;
        }
        // When the search field has text, an order number alone is not enough; a phone or car
        // number is also required.
        if (!TextUtils.isEmpty(mvpView.getSearch())) {
            if (TextUtils.isEmpty(mvpView.getPhone()) && TextUtils.isEmpty(mvpView.getCarnum())) {
                Helper.showToast("请输入手机号或者车牌号");
                return;
            }
        }
        //  添加查询条件
        SearchParamBean paramBean = new SearchParamBean();
        // Only the filled fields are set, so the empty ones stay unset on the bean that clicItem4
        // serializes.
        if (!TextUtils.isEmpty(mvpView.getDateBegin())) {
            paramBean.setStartDate(mvpView.getDateBegin());
        }
        if (!TextUtils.isEmpty(mvpView.getDateEnd())) {
            paramBean.setEndDate(mvpView.getDateEnd());
        }
        if (!TextUtils.isEmpty(mvpView.getPhone())) {
            paramBean.setCustomerPhone(mvpView.getPhone());
        }
        if (!TextUtils.isEmpty(mvpView.getCarnum())) {
            paramBean.setCarNum(mvpView.getCarnum());
        }
        if (!TextUtils.isEmpty(mvpView.getOrderNum())) {
            paramBean.setOrderNo(mvpView.getOrderNum());
        }
        if (!TextUtils.isEmpty(mvpView.getTechName())) {
            paramBean.setTecName(mvpView.getTechName());
        }
        if (!TextUtils.isEmpty(mvpView.getAdvice())) {
            paramBean.setAdviser(mvpView.getAdvice());
        }
        // Switches to tab 3 and stores this bean's JSON for later refreshes and pages.
        clicItem4(paramBean);
    }

    @Override
    public void resetPhone() {
        // Each reset method clears one form field by writing an empty string to it. None of them
        // sends a request.
        mvpView.resetPhone("");
    }

    @Override
    public void resetCarNum() {
        mvpView.resetCarNum("");
    }

    @Override
    public void resetId() {
        mvpView.resetId("");
    }

    @Override
    public void resetTech() {
        mvpView.resetTech("");
    }

    @Override
    public void resetAdviser() {
        mvpView.resetAdviser("");
    }

}

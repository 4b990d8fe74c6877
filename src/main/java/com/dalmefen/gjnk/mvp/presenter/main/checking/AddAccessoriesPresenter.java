/*
 * Backs the accessory search screen: it pages search results into list through the model, ten rows
 * per page, and on a row tap either adds that accessory to the order or, when the order came from
 * the general-accessories list, binds the order's general accessory to the picked one. page,
 * isRefrsh and totalRecord are shared by refresh, loadMoreData and getData's callback: a refresh
 * starts at page 1 and replaces the list, a load-more advances page and appends, and a failed
 * load-more steps page back. Search terms are also kept as a history of up to ten entries stored
 * through SpfUtil under the keys "0" to "9" and shown in a popup. initData must run first, as it
 * creates the request, lists and adapters.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

import android.os.Handler;
import android.text.TextUtils;

import com.dalmefen.gjnk.adapter.AddAccessoriesAdapter;
import com.dalmefen.gjnk.adapter.DeleteAccessoriesHistoryAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.bean.SearchAccessoriesRequestBean;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.checking.AddAccessoriesMode;
import com.dalmefen.gjnk.mvp.model.main.checking.IAddAccessoriesMode;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.IAddAccessoriesView;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.SpfUtil;

import java.util.ArrayList;
import java.util.List;

public class AddAccessoriesPresenter extends BaseMvpPresenter<IAddAccessoriesView> implements IAddAccessoriesPresenter {

    private SearchAccessoriesRequestBean requestBean = null;
    private List<ApiAccessoriesInfosListBean> list = null;
    private AddAccessoriesAdapter adapter = null;
    private BaseBean<List<ApiAccessoriesInfosListBean>> baseBean = null;
    private SubData subData = null;
    private ApiAccessoriesInfosListBean apiAccessoriesInfosBean = null;
    private ApiWaitCheckOrdersBean ordersBean = null;
    /**
     * Last submitted search text, also the value compared with and saved into the history.
     */
    private String searchContent = "";
    /**
     * Page number sent with the next request; starts at 1.
     */
    private int page = 1;
    /**
     * Total matching rows from the last response's subData; loadMoreData compares it with
     * list.size().
     */
    private int totalRecord = 0;
    /**
     * True when the next result should replace list, false when it should be appended to it.
     */
    private boolean isRefrsh = true;
    /**
     * Handler from the view, used to send REFRESH_COMPLETE when there is nothing more to load.
     */
    private Handler parentHandler = null;
    private DeleteAccessoriesHistoryAdapter historyAdapter = null;
    private List<String> historyList = null;
    /**
     * Static, so the number of saved history entries is shared by every instance of this
     * presenter, while the entries themselves are written through SpfUtil.
     */
    private static int count = 0; // 记录保存几条数据

    /**
     * Copied from the order in initData; decides which request a row tap sends.
     */
    private boolean isFromeGeneralAccessories = false;

    public AddAccessoriesPresenter() {
        // Field initializers, including mode = null below, run before this body, so this
        // assignment is not undone.
        mode = new AddAccessoriesMode();
    }

    private IAddAccessoriesMode mode = null;


    @Override
    public void initData() {
        checkViewAttach();
        parentHandler = mvpView.getHandle();
        requestBean = new SearchAccessoriesRequestBean();
        baseBean = new BaseBean<>();
        list = new ArrayList<>();
        apiAccessoriesInfosBean = new ApiAccessoriesInfosListBean();
        ordersBean = mvpView.getIntentData();
        isFromeGeneralAccessories = ordersBean.isGeneralAccessories();
        subData = new SubData();
        adapter = new AddAccessoriesAdapter(list);
        mvpView.initAdapter(adapter);
        // Seeds the request with searchContent before the first load, which uses page 1 and
        // isRefrsh true from the field defaults.
        requestBean.setAccessoriesNumOrName(searchContent);
        getData();
        historyList = new ArrayList<>();
        historyAdapter = new DeleteAccessoriesHistoryAdapter(historyList);
        mvpView.initPopupWindow(historyAdapter);
    }


    @Override
    public void onItemClick(int position) {
        // Remembers the tapped row; both follow-up requests read their ids from it.
        apiAccessoriesInfosBean = list.get(position);
        if (isFromeGeneralAccessories) {
            //如果是工单列表的通用配件列表进来的，那就执行该方法
            changeReaLAccessories();
        } else {
            addRequest();
        }
    }

    /**
     * 通用配件与实际配件物料绑定
     */
    private void changeReaLAccessories() {
        mvpView.showLoading("请稍等...");
        // Sends the general accessory's id taken from the order, then the picked row's accessory
        // id.
        mode.changeReaLAccessories(ordersBean.getAccessoriesId() + "",
                apiAccessoriesInfosBean.getAccessoriesId() + "",
                new CallBack() {
                    @Override
                    public void onSuccess(Object obj, boolean success, String msg) {
                        mvpView.hideLoading();
                        if (success) {
                            //刷新通用配件的列表
                            mvpView.refreshGeneralAccessoriesActivity();
                            // The server message is shown through showErr on success too.
                            mvpView.showErr(msg);
                        } else {
                            mvpView.showErr(msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.hideLoading();
                        mvpView.showErr(msg);
                    }
                });
    }


    @Override
    public void add(int position) {

    }

    @Override
    public void search() {
        // 隐藏历史记录
        mvpView.hindPopwindow();


        // 开始搜索
        searchContent = mvpView.getSearchContent();
        requestBean.setAccessoriesNumOrName(mvpView.getSearchContent());
        // A new search restarts paging and replaces the list.
        page = 1;
        isRefrsh = true;
        getData();


        // 保存历史记录
        for (int i = 0; i < count; i++) {
            if (SpfUtil.getInstance().get(i + "").equals(searchContent)) {
                return;
            }
        }
        // Blank terms are searched but never recorded.
        if (!TextUtils.isEmpty(searchContent)) {
            // With ten stored, keys 1 to 9 move down one, dropping key 0, and the new term goes to
            // key 9; e.g. entries a to j plus k leave b to j then k.
            if (count >= 10) {
                for (int i = 0; i < 9; i++) {
                    SpfUtil.getInstance().put(i + "", SpfUtil.getInstance().get((i + 1) + ""));
                }
                SpfUtil.getInstance().put("9", searchContent);
                count = 10;
            } else {
                // Otherwise the term takes the next free key, so keys 0 to count-1 hold the
                // entries oldest first.
                SpfUtil.getInstance().put(count + "", searchContent);
                count++;
            }
        }
    }

    /**
     * 获取历史记录
     */
    List<String> getHistory() {
        // Rebuilt in place because historyAdapter holds this same list.
        if (!historyList.isEmpty()) {
            historyList.clear();
        }
        for (int i = 0; i < count; i++) {
            historyList.add(SpfUtil.getInstance().get(i + ""));
        }
        return historyList;
    }

    @Override
    public void showHistory() {
        //显示历史记录
        getHistory();
        historyAdapter.notifyDataSetChanged();
        // The popup appears only when at least one term is stored.
        if (historyList.size() > 0) {
            mvpView.showPopwindow();
        }

    }

    /*
    清除查询历史数据
     */
    @Override
    public void deleteAllHistory() {
        mvpView.hindPopwindow();
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
        // Removes keys 0 to count-1 before count is reset, so the loop still knows how many to
        // remove.
        for (int i = 0; i < count; i++) {
            SpfUtil.getInstance().remove(i + "");
        }
        count = 0;
    }

    @Override
    public void deleteHistory() {
    }

    @Override
    public void seleteHistory(int i) {
        // Only a non-empty entry is copied into the search box; no search is run here.
        if (!TextUtils.isEmpty(historyList.get(i))) {
            mvpView.setText(historyList.get(i));
            mvpView.hindPopwindow();
        }
    }

    @Override
    public void refresh() {
        page = 1;
        isRefrsh = true;
        getData();
    }


    @Override
    public void loadMoreData() {
        // More pages exist while fewer rows are loaded than the total; e.g. 23 total with 20
        // loaded asks for page 3.
        if (totalRecord > list.size()) {
            isRefrsh = false;
            page++;
            getData();
        } else {
            Helper.showToast("没有更多内容了!");
            // No request is made, so the view is still signalled after 300 ms to end its loading
            // state.
            parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
        }
    }

    private void addRequest() {
        mvpView.showLoading("添加中....");

        // The shared requestBean also carries the search text and paging; these three ids are
        // added on top for the add call.
        requestBean.setSupplierId(apiAccessoriesInfosBean.getSupplierId());
        requestBean.setAccessoriesId(apiAccessoriesInfosBean.getAccessoriesId());
        requestBean.setOrderNoId(ordersBean.getOrderNoId());
        mode.addAccessories(requestBean, new CallBack() {
            @Override
            public void onSuccess(Object obj, boolean success, String msg) {
                mvpView.hideLoading();
                if (success) {
                    mvpView.sendBroadcatMsg();
                    mvpView.showErr(msg);
                } else {
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        });
    }

    private void getData() {
        mvpView.showLoading("正在刷新...");
        // Each request asks for 10 rows of the current page.
        requestBean.setPageSize(10);
        requestBean.setPageNum(page);
        mode.searchAccessories(requestBean, new CallBack() {
            @Override
            public void onSuccess(Object obj, boolean success, String msg) {
                mvpView.hideLoading();
                // Called on success and on every failure, so the view's refresh state always ends.
                mvpView.refreshComplete();
                if (success) {
                    if (isRefrsh) {
                        // A refresh resets page to 1 and drops the old rows before the new page is
                        // added.
                        page = 1;
                        list.clear();
                    }
                    // Unchecked cast of the model's result; its data gives the rows and its
                    // subData the total.
                    baseBean = (BaseBean<List<ApiAccessoriesInfosListBean>>) obj;
                    list.addAll(baseBean.getData());
                    subData = baseBean.getSubData();
                    totalRecord = subData.getTotalRecord();
                    adapter.notifyDataSetChanged();

                } else {
                    // A failed load-more undoes loadMoreData's page++, so the next attempt asks
                    // for the same page again; a refresh leaves page alone.
                    if (!isRefrsh) {
                        page--;
                    }
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                if (!isRefrsh) {
                    page--;
                }
                mvpView.showErr(msg);
            }
        });
    }


}
